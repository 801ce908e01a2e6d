/*
 * Base fragment for the about screen. It creates its view model in onCreate, binds it to the
 * about_fragment layout and toolbar, and logs opened, closed and back-click events through the
 * view model's screenTracker, timed under the about_time_seconds key. Subclasses only supply the
 * view model.
 */
package app.profile.about;

import app.binding.HmsUtils;
import app.binding.ScreenHeaderBinding;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import analytics2.TimeTracker;

import app.navigation2.ActivityHooks;

import com.rubeacon.kofekult.R;

import contacts.base.BaseContactsViewModel;

import app.dependencies.DependencyHolder;

import ui.BaseFragment;
import ui.Dismissible;

public abstract class AboutFragmentBase extends BaseFragment implements Dismissible, ActivityHooks {
    public ScreenHeaderBinding binding;
    public BaseContactsViewModel viewModel;

    public abstract BaseContactsViewModel createViewModel();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here because the fragment lifecycle runs onCreate before onCreateView, and both
        // onCreateView and every tracker call read viewModel.
        this.viewModel = createViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        ScreenHeaderBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.about_fragment, viewGroup, false);
        this.binding = inflate;
        inflate.setViewModel(this.viewModel);
        setupToolbar(this.binding.toolbar, this.viewModel.colorModel.getOnBackgroundColor());
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The cast requires screenTracker to be a DependencyHolder; any other type throws
        // ClassCastException here and in onViewCreated and dismiss.
        DependencyHolder aboutTracker = (DependencyHolder) this.viewModel.screenTracker;
        TimeTracker timeTracker = aboutTracker.store;
        ArrayMap map = HmsUtils.createMapWithLog(timeTracker, "about_time_seconds", 2, "meta_tag", "screen_about");
        q0.g(timeTracker, "about_time_seconds", map, "about_time_seconds");
        aboutTracker.analytics.logEventWithParams("profile_about_screen_closed", map);
        // Logging and the timer reset run before super.onDestroyView. Clearing binding last keeps
        // this fragment from holding the destroyed view hierarchy.
        timeTracker.resetTimer("about_time_seconds");
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DependencyHolder aboutTracker = (DependencyHolder) this.viewModel.screenTracker;
        ArrayMap map = android.support.v4.media.a_2.h(aboutTracker.store, "about_time_seconds", 1, "meta_tag", "screen_about");
        aboutTracker.analytics.logEventWithParams("profile_about_screen_opened", map);
    }

    @Override
    public final void dismiss() {
        BaseContactsViewModel model = this.viewModel;
        DependencyHolder aboutTracker = (DependencyHolder) model.screenTracker;
        ArrayMap map = new ArrayMap<>(1);
        map.put("meta_tag", "screen_about");
        // Only meta_tag is sent; no timer is read or reset here, which is left to onDestroyView.
        aboutTracker.analytics.logEventWithParams("profile_about_back_clicked", map);
        model.dismiss();
    }
}
