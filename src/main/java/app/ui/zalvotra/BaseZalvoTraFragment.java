/*
 * Base fragment for a list screen in which subclasses only choose the HeaderPresenter. onCreate
 * gets the presenter from createViewModel and starts its load. onCreateView inflates the list
 * layout, binds the presenter, its adapter and the loading state, and styles the toolbar with the
 * presenter's colour model. The view callbacks report screen open and close to the presenter's
 * tracker, and dismiss is passed on to the presenter.
 */
package app.ui.zalvotra;

import app.binding.ListScreenBinding2;

import ui.BaseFragment;
import ui.Dismissible;

import app.navigation2.ActivityHooks;

import presenters.HeaderPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rubeacon.kofekult.R;

public abstract class BaseZalvoTraFragment extends BaseFragment implements Dismissible, ActivityHooks {
    public HeaderPresenter viewModel;

    public ListScreenBinding2 binding43;

    /**
     * Called once in each onCreate, before any view exists. Both subclasses here fetch the
     * presenter through a ViewModelProvider.
     */
    public abstract HeaderPresenter createViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        this.viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the view is returned to the framework, which adds it
        // itself.
        this.binding43 = (ListScreenBinding2) DataBindingUtil.inflate(inflater, R.layout.city_choice_fragment, container, false);
        this.binding43.setModel(this.viewModel);
        this.binding43.setLoading(this.viewModel.adapter.hasSelection);
        this.binding43.recyclerView.setAdapter(this.viewModel.adapter);
        setupToolbar(this.binding43.toolbar, this.viewModel.colorModel.getOnBackgroundColor());
        // Pending bindings run now, so the view already holds bound values when it is returned.
        this.binding43.executePendingBindings();
        return this.binding43.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel.tracker.onScreenOpened();
    }

    @Override
    public final void onDestroyView() {
        this.viewModel.tracker.onScreenClosed();
        // Detaching the adapter keeps the presenter's adapter from holding on to the destroyed
        // RecyclerView. The binding is then nulled after super.onDestroyView().
        this.binding43.recyclerView.setAdapter(null);
        super.onDestroyView();
        this.binding43 = null;
    }

    @Override
    public final void dismiss() {
        this.viewModel.dismiss();
    }
}
