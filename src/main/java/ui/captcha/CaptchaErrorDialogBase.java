/*
 * Base bottom sheet for a captcha error dialog that binds a label card layout to a navigation view
 * model and logs analytics. Subclasses supply the view model in onCreate and populateContent binds
 * it. onViewCreated logs an opened event and onDestroyView a closed event, both built from the
 * same timer name.
 */
package ui.captcha;

import app.binding.HmsUtils;
import app.binding.LabelCardBinding2;
import app.tracking.DialogTrackerImpl;
import analytics2.TimeTracker;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q0;

import provider.navigation.BaseNavigationModel;

import ui.BottomSheetFragment;

public abstract class CaptchaErrorDialogBase extends BottomSheetFragment {

    public BaseNavigationModel viewModel;
    public LabelCardBinding2 errorBinding;

    public abstract BaseNavigationModel createViewModel();

    @Override
    public final void populateContent(final LayoutInflater inflater, final FrameLayout contentContainer) {
        // Passing true attaches the inflated layout to the container directly, so no separate
        // addView is needed.
        errorBinding = LabelCardBinding2.inflate(inflater, contentContainer, true);
        errorBinding.setViewModel(viewModel);
        errorBinding.setColorModel(viewModel.colorModel);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before populateContent and the view callbacks, which all dereference
        // viewModel; the fragment lifecycle calls onCreate before any of them.
        viewModel = createViewModel();
    }

    @Override
    public final void onDestroyView() {
        // Log how long the dialog was shown, then drop its timer.
        final DialogTrackerImpl tracker = (DialogTrackerImpl) viewModel.dataSource;
        // The view model's data source must be a DialogTrackerImpl, or the cast above throws
        // ClassCastException.
        final TimeTracker timeTracker = tracker.timeTracker;
        final ArrayMap map = HmsUtils.createMapWithLog(timeTracker, "captcha_error_dialog_time_seconds", 2, "meta_tag", "dialog_captcha_error");
        q0.g(timeTracker, "captcha_error_dialog_time_seconds", map, "captcha_error_dialog_time_seconds");
        tracker.analytics.logEvent("captcha_error_dialog_closed", map);
        // Removed only after the closed event is logged, because the map above is built from this
        // timer.
        timeTracker.remove("captcha_error_dialog_time_seconds");
        super.onDestroyView();
        // Cleared after super so the fragment no longer holds a binding whose views are gone.
        errorBinding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same cast and requirement as in onDestroyView; the timer name matches the one read and
        // removed there.
        final DialogTrackerImpl tracker = (DialogTrackerImpl) viewModel.dataSource;
        final ArrayMap map = android.support.v4.media.a_2.h(tracker.timeTracker, "captcha_error_dialog_time_seconds", 1, "meta_tag",
                "dialog_captcha_error");
        tracker.analytics.logEvent("captcha_error_dialog_opened", map);
    }
}
