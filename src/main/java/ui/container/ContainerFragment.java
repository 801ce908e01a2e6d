/*
 * Hosts one child fragment in the content container and drives it through a Cicerone router.
 * bindState must run before the view is created, because it sets the router source and the first
 * page that the other callbacks read. onViewCreated shows that page only when no child exists yet.
 * onResume attaches a navigator bound to the child fragment manager, and onPause removes it, so
 * router commands reach fragments only while this container is resumed. Hidden changes, dismiss
 * requests and view lookups are passed on to whichever child is currently in the container.
 */
package ui.container;

import app.binding.FrameContainerBinding;
import app.navigation2.ActionDispatcher;
import app.navigation2.FragmentNavigator;
import app.navigation2.ViewProvider2;
import app.screen2.HistoryPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Screen;

import com.rubeacon.kofekult.R;

import ui.BaseFragment;
import ui.Dismissible;

import java.util.ArrayList;

/**
 * A fragment that displays a child fragment in its content container.
 * 容器片段
 */
public abstract class ContainerFragment extends BaseFragment implements Dismissible, ViewProvider2 {

    /**
     * Created on the first onResume and reused afterwards; because it wraps the child fragment
     * manager, screen changes replace fragments inside this container, not in the activity.
     */
    public FragmentNavigator childNavigator;

    /**
     * Set by bindState; onViewCreated, onResume and onPause all dereference it, so it must be
     * non-null before the view is created.
     */
    public Cicerone<ActionDispatcher> resource;
    /**
     * First screen to show when the container is empty; it is null when the bound state had no
     * page stack.
     */
    public Screen initialPage;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned root
        // itself.
        FrameContainerBinding binding = (FrameContainerBinding) DataBindingUtil.inflate(
                inflater, R.layout.container_fragment, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only publish content if the child fragment manager has not already created the content
        // fragment
        if (getChildFragmentManager().findFragmentById(R.id.content) == null) {
            // This runs before onResume has attached a navigator; Cicerone buffers router commands
            // until a navigator is set, so the replace is applied on the first resume.
            resource.getRouter().replaceScreen(initialPage);  //初始化显示initialPage
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        NavigatorHolder content = resource.getNavigatorHolder();
        if (childNavigator == null) {
            childNavigator = new FragmentNavigator(getActivity(), getChildFragmentManager());
        }
        content.setNavigator(childNavigator); //Sets the navigator of this holder
    }

    @Override
    public void onPause() {
        // Removed before super.onPause so no navigator of a paused fragment stays attached;
        // commands issued meanwhile wait for the next onResume.
        resource.getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment child = getChildFragmentManager().findFragmentById(R.id.content);
        // Child fragments are not told when their parent is hidden, so the same flag is forwarded
        // to the current child.
        if (child != null) { child.onHiddenChanged(hidden); }
    }

    @Override
    public final void dismiss() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
        // Only a child that implements Dismissible reacts; any other child, or an empty container,
        // makes this a no-op.
        if (fragment instanceof Dismissible) { ((Dismissible) fragment).dismiss(); }
    }

    /**
     * Copies the router source and the current page from the state. For example, a stack whose
     * currentIndex is 0 and that holds one page yields that page, and a null stack yields a null
     * initialPage.
     */
    public final void bindState(HistoryPresenter state) {
        this.resource = state.historyProvider;
        PageStack pageStack = state.navigationState;
        initialPage = (pageStack != null) ? pageStack.currentPage() : null;
    }

    @Override
    public final ArrayList<View> getViews() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
        // Returns null when the container is empty or the child does not provide views.
        return (fragment instanceof ViewProvider2) ? ((ViewProvider2) fragment).getViews() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
