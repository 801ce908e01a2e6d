/*
 * Menu search screen. onCreate obtains SearchMenuViewModel and loads it. onCreateView subscribes a
 * SearchAdapter to the debounced query combined with the menu's categories and products, and
 * stores that subscription on the view model. onViewCreated logs the screen-opened event, focuses
 * the search view and attaches the scroll listener. onDestroyView logs the timed close event,
 * clears the timer, detaches the listener and adapter, and disposes the subscription. Scrolling by
 * drag clears the search focus and hides the keyboard.
 */
package app.menusearch;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.q0;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HmsUtils;
import app.binding.SearchListBinding;
import app.bootstrap.SetupDispatcher;
import bridge.CallbackDispatcher;
import app.checkout.ErrorConsumer3;
import app.checkout.MenuRepositoryTask;
import app.checkout.MenuViewModel;
import app.checkout.RequestHelper;
import app.ui.list.SearchAdapter;

import analytics2.TimeTracker;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import tracking.TrackingDependencies;

import io.reactivex.Observable;


import search.SearchMenuViewModel;

import io.reactivex.disposables.Disposable;

import ui.BaseFragment;
import ui.Dismissible;

import logging.Logger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MenuSearchFragment extends BaseFragment implements Dismissible {

	public static final Logger logger = new Logger("MenuSearchFragment", new SetupDispatcher(14));

	public SearchListBinding binding17;
	public SearchMenuViewModel viewModel;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchMenuViewModel.class);
		viewModel.loadContent();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because onCreateView returns the root and the fragment attaches it
		// itself.
		binding17 = (SearchListBinding) DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false);
		binding17.setViewModel(viewModel);

		final SearchAdapter adapter = new SearchAdapter(viewModel);

		// The debounced query combined with the menu sources feeds the adapter; a previous subscription is disposed
		final CallbackDispatcher onResults = new CallbackDispatcher(28, adapter);
		final MenuViewModel menuViewModel = viewModel.repository;
		// combineLatest emits only after all three sources have emitted once, then on each later
		// emission from any of them. The 400 ms debounce passes a query only after typing pauses:
		// typing "lat" then "te" within 300 ms yields a single "latte" 400 ms after the last key.
		final Observable results = Observable.combineLatest(
				menuViewModel.searchQuery.debounce(400L, TimeUnit.MILLISECONDS),
				menuViewModel.observeCategories(null),
				menuViewModel.observeProducts(null),
				new MenuRepositoryTask(menuViewModel, 0));
		final Disposable subscription = RequestHelper.subscribe(results, onResults, new ErrorConsumer3(menuViewModel.errorReporter, 3));
		// The view model outlives the fragment's view, so onCreateView can run again. Disposing
		// the earlier subscription keeps two streams from feeding adapters at once.
		Disposable previous = viewModel.searchDisposable;
		if(previous != null)
			previous.dispose();
		viewModel.searchDisposable = subscription;

		binding17.recyclerView.setAdapter(adapter);
		binding17.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener());

		// The text editor inside searchView is looked up by id so the keyboard's search action can
		// be caught.
		final EditText searchEditor = binding17.searchView.findViewById(R.id.search_src_text);
		searchEditor.setOnEditorActionListener(new SearchEditorActionListener(this));

		return binding17.getRoot();
	}

    @Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TrackingDependencies analyticsHelper = viewModel.analyticsHelper;
		// The opened event here and the closed event in onDestroyView share the
		// menu_search_time_seconds key and the screen_menu_search meta tag.
		ArrayMap map = android.support.v4.media.a_2.h(analyticsHelper.timeTracker, "menu_search_time_seconds", 1, "meta_tag",
				"screen_menu_search");
		analyticsHelper.analytics.logEvent("menu_search_screen_opened", map);

		// requestFocusFromTouch lets the search view take focus even in touch mode, so the screen
		// opens ready for typing.
		binding17.searchView.requestFocusFromTouch();
		binding17.recyclerView.addOnScrollListener(scrollListener);
	}

	@Override
	public final void onDestroyView() {
		TrackingDependencies analyticsHelper = viewModel.analyticsHelper;
		TimeTracker timeTracker = analyticsHelper.timeTracker;
		ArrayMap map = HmsUtils.createMapWithLog(timeTracker, "menu_search_time_seconds", 2, "meta_tag", "screen_menu_search");
		q0.g(timeTracker, "menu_search_time_seconds", map, "menu_search_time_seconds");
		analyticsHelper.analytics.logEvent("menu_search_screen_closed", map);
		// The time key is cleared only after the close event has been logged with it.
		timeTracker.clear("menu_search_time_seconds");

		binding17.recyclerView.removeOnScrollListener(scrollListener);
		binding17.recyclerView.setAdapter(null);

		// Disposing here stops results from reaching an adapter whose list has been detached; the
		// next onCreateView subscribes afresh.
		Disposable searchDisposable = viewModel.searchDisposable;
		if(searchDisposable != null)
			searchDisposable.dispose();
		super.onDestroyView();
		binding17 = null;
	}

	@Override
	public final void dismiss() {
		// Dismissal is handled entirely by the view model.
		viewModel.dismiss();
	}

	/**
	 * A single field instance is kept so the listener removed in onDestroyView is the same one
	 * added in onViewCreated.
	 */
	public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

		@Override
		public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			// Only the start of a user drag reacts; settling and idle states leave focus and
			// keyboard alone.
			if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
				binding17.searchView.clearFocus();
				AutoApplication.hideKeyboard();
			}
		}
	};

}
