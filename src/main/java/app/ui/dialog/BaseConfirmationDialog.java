/*
 * Bottom-sheet base for the delete-profile confirmation. Subclasses inflate the layout and create
 * the view model. onCreate builds the view model and starts loading its content. populateContent
 * inflates the layout and observes the model's loading data through an ActionHandler. The view
 * lifecycle logs opened and closed analytics events against a timer named for the dialog.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q0;

import account.ProfileDialogViewModel;

import analytics2.TimeTracker;

import app.binding.HmsUtils;

import app.bridge.ActionHandler;

import app.pair.ServicePair;

import ui.BottomSheetFragment;

public abstract class BaseConfirmationDialog extends BottomSheetFragment {
    public static final int INITIAL_STATE = 0;

    /**
     * While this is false, dismiss does nothing and the sheet stays open. It starts true.
     */
    public boolean enabled = true;
    public ProfileDialogViewModel viewModel;

    @Override
    public final void dismiss() {
        if (this.enabled) {
            hideSheet();
        }
    }

    @Override
    public final void populateContent(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        inflateLayout(layoutInflater, frameLayout);

        ActionHandler actionHandler = new ActionHandler(8, this);

        // Passing the view lifecycle owner ties the observer to the view rather than to the
        // fragment.
        viewModel.loading.observe(getViewLifecycleOwner(), actionHandler);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model has to be created here, because populateContent and the view callbacks
        // read this.viewModel.
        ProfileDialogViewModel profileDialogViewModel = createViewModel();
        this.viewModel = profileDialogViewModel;
        profileDialogViewModel.loadContent();
    }

    @Override
    public void onDestroyView() {
        // The close params are built from the dialog timer key and meta tag and logged as the
        // closed event. The timer is then reset so the next opening is timed from zero.
        ServicePair analytics = viewModel.analytics;
        TimeTracker timeTracker = analytics.timeTracker;
        ArrayMap params = HmsUtils.createMapWithLog(timeTracker, "delete_profile_confirmation_dialog_time_seconds", 2,
                "meta_tag", "dialog_delete_profile_confirmation");
        q0.g(timeTracker, "delete_profile_confirmation_dialog_time_seconds", params,
                "delete_profile_confirmation_dialog_time_seconds");
        analytics.reporter.logEvent("delete_profile_confirmation_dialog_closed", params);
        timeTracker.reset("delete_profile_confirmation_dialog_time_seconds");
        // The parent teardown runs after the analytics, which still need the view model.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ServicePair analytics = viewModel.analytics;
        // Opening logs the opened event with params built from the same timer key and meta tag
        // that the close event uses.
        ArrayMap params = android.support.v4.media.a_2.h(analytics.timeTracker,
                "delete_profile_confirmation_dialog_time_seconds", 1, "meta_tag",
                "dialog_delete_profile_confirmation");
        analytics.reporter.logEvent("delete_profile_confirmation_dialog_opened", params);
    }

    public abstract void inflateLayout(LayoutInflater layoutInflater, FrameLayout frameLayout);

    public abstract ProfileDialogViewModel createViewModel();
}
