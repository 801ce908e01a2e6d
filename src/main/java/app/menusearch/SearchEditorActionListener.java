/*
 * Handles the search key on the menu search text field. On IME_ACTION_SEARCH it logs the submitted
 * query text with the screen meta tag and hides the keyboard. It always returns false, so the
 * action is never consumed and the TextView's default handling still runs.
 */
package app.menusearch;

import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talnedor.auto.view.main.AutoApplication;

import tracking.TrackingDependencies;

import search.SearchMenuViewModel;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	public final MenuSearchFragment fragment;

	public SearchEditorActionListener(MenuSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(final TextView textView, int actionId, final KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			final SearchMenuViewModel viewModel = fragment.viewModel;
			// The query is read from the text view at submit time, not from the view model's query
			// stream.
			final String query = textView.getText().toString();
			final TrackingDependencies analyticsHelper = viewModel.analyticsHelper;

			ArrayMap map = new ArrayMap(2);
			map.put("meta_tag", "screen_menu_search");
			map.put("menu_search_query_text", query);
			analyticsHelper.analytics.logEvent("menu_search_query_submit_clicked", map);

			AutoApplication.hideKeyboard();
		}
		return false;
	}
}
