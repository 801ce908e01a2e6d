/*
 * Shows an entry-code bottom sheet that the user cannot cancel or hide, backed by a view model
 * that each subclass supplies through createViewModel. onCreate builds and loads that view model
 * before populateContent inflates and binds the layout, so the view model must exist by then.
 * Opening and closing the sheet each log an analytics event under the same timer key. Closing also
 * reports the outcome to the request's bannerState, when there is one.
 */
package entrycode;

import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import com.rubeacon.kofekult.R;

import analytics2.TimeTracker;
import app.analytics.bundle.AnalyticsPair;
import app.basket.ui.BasketClickListener;
import app.binding.HmsUtils;
import app.binding.InputButtonBinding;
import app.fields.DialogClickHandler;
import app.ui.callbacks.DispatchRunnable;
import codeentry.ButtonColorModel;
import ui.BottomSheetFragment;

public abstract class BaseEntryCodeBottomSheet extends BottomSheetFragment {
    public InputButtonBinding binding;
    public ButtonColorModel viewModel;

    @Override
    public final void populateContent(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        // With attachToParent set to true, the layout is added straight into frameLayout, so
        // nothing is returned or added afterwards.
        binding = (InputButtonBinding) DataBindingUtil.inflate(layoutInflater, R.layout.entry_code_bottom_sheet, frameLayout, true);
        binding.setInputState(viewModel);
        binding.setInput(viewModel.input);

        binding.closeButton.setOnClickListener(new DialogClickHandler(this, 2));
        binding.confirmButton.setOnClickListener(new BasketClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subclasses build the view model here, and it must be set before populateContent and
        // onViewCreated, because both dereference it.
        this.viewModel = this.createViewModel();
        this.viewModel.loadContent();
        this.cancelable = false;
        this.hideable = false;

        // The two flags are kept in fields either way; the sheet itself is changed only when it
        // already exists at this point.
        if (this.sheet != null)
            this.sheet.setHideable(false);
    }

    public abstract ButtonColorModel createViewModel();

    @Override
    public final void onDestroyView() {
        final ButtonColorModel viewModel = this.viewModel;
        AnalyticsPair analyticsPair = viewModel.analyticsPair;
        TimeTracker timeTracker = analyticsPair.timeTracker;
        // The map is built from the same timer key that opening used, with meta_tag
        // "dialog_entry_code". It is logged under the close event, and only then is the timer key
        // stopped.
        ArrayMap map = HmsUtils.createMapWithLog(timeTracker, "entry_code_dialog_time_seconds", 2, "meta_tag", "dialog_entry_code");
        q0.g(timeTracker, "entry_code_dialog_time_seconds", map, "entry_code_dialog_time_seconds");
        analyticsPair.analytics.logEvent("start_entry_code_dialog_closed", map);
        timeTracker.stop("entry_code_dialog_time_seconds");

        // The bannerState completes only when the code was accepted; any other close, such as
        // dismissal without a code, signals an error. With no bannerState, nothing is reported.
        if (viewModel.entryCodeRequest.bannerState != null && viewModel.codeAccepted) {
            viewModel.entryCodeRequest.bannerState.onComplete();
        } else {
            if (viewModel.entryCodeRequest.bannerState != null)
                viewModel.entryCodeRequest.bannerState.onError(new Exception());
        }

        super.onDestroyView();
        // Cleared after the superclass teardown, so the destroyed view hierarchy is no longer
        // held.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AnalyticsPair analyticsPair = this.viewModel.analyticsPair;
        ArrayMap map = android.support.v4.media.a_2.h(analyticsPair.timeTracker, "entry_code_dialog_time_seconds", 1, "meta_tag",
                "dialog_entry_code");
        analyticsPair.analytics.logEvent("start_entry_code_dialog_opened", map);
        // Focus goes to the code input, and a runnable is then posted with a 300 ms delay on a
        // Handler bound to the current thread's looper.
        this.binding.codeInput.requestFocus();
        (new Handler()).postDelayed(new DispatchRunnable(4, this), 300L);
    }
}
