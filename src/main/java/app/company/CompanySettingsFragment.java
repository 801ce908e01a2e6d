/*
 * Base screen for a searchable company list. A subclass supplies the view model, which is created
 * and initialised in onCreate and bound to the inflated layout and its adapter in onCreateView.
 * Its search handler runs from onViewCreated until onDestroyView. Search-box submits and list
 * scrolls reach that handler through SearchEditorActionListener and the inner ScrollListener. Both
 * read binding49, so they only work while the view exists.
 */
package app.company;

import app.binding.SearchBarBinding2;
import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;

import app.navigation2.ActivityHooks;

import companylist.CompanyListener;

import ui.BaseFragment;
import ui.Dismissible;

public abstract class CompanySettingsFragment extends BaseFragment
        implements Dismissible, ActivityHooks {
    public static final int DEFAULT_FLAG = 0;
    /**
     * A single shared instance, so the listener removed in onDestroyView is the same one added in
     * onViewCreated.
     */
    public final ScrollListener scrollListener = new ScrollListener();
    public CompanyListener viewModel;
    /**
     * Set in onCreateView and nulled in onDestroyView; only valid in between.
     */
    public SearchBarBinding2 binding49;

    public abstract CompanyListener createViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.init();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding49 = (SearchBarBinding2) DataBindingUtil.inflate(inflater, R.layout.select_company_fragment, container, false);
        binding49.setSearch(viewModel);
        binding49.recyclerView.setAdapter(viewModel.adapter);
        binding49.searchView.setOnQueryTextFocusChangeListener(new FocusRequestListener());
        return binding49.getRoot();
    }

    @Override
    public final void onDestroyView() {
        viewModel.searchHandler.stop();
        binding49.recyclerView.removeOnScrollListener(scrollListener);
        // Detaching the adapter, which belongs to the view model, unregisters this RecyclerView
        // from it, so the adapter does not keep the dead view alive.
        binding49.recyclerView.setAdapter(null);
        super.onDestroyView();
        binding49 = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding49.recyclerView.addOnScrollListener(scrollListener);
        // search_src_text is the SearchView's inner EditText, the widget that receives the IME
        // search action.
        EditText editTextFindViewById = (EditText) binding49.searchView.findViewById(R.id.search_src_text);
        editTextFindViewById.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        viewModel.searchHandler.start();
    }

    @Override
    public final void dismiss() {
        viewModel.dismiss();
    }

    // Reports the visible range once a drag settles; hides the keyboard when a drag starts.
    private class ScrollListener extends RecyclerView.OnScrollListener {
        private boolean dragging = false;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // State 0 is idle and 1 is dragging. A drag released into a fling goes 1, 2, 0, so the
            // visible range is reported once, when motion stops.
            if (newState == 0 && dragging) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    viewModel.searchHandler.onScrolled(
                            linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                }
                dragging = false;
            }
            if (newState == 1) {
                dragging = true;
                binding49.searchView.clearFocus();
                AutoApplication.hideKeyboard();
            }
        }
    }
}
