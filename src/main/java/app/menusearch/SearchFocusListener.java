package app.menusearch;

import android.view.View;

import bootstrap.RequestFocusAction;

/**
 * When the view gains focus, posts RequestFocusAction(2) to it after 200 ms; losing focus does
 * nothing.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

	@Override
	public final void onFocusChange(final View view, final boolean hasFocus) {
		if (hasFocus) {
            view.postDelayed(new RequestFocusAction(2), 200);
		}
	}
}
