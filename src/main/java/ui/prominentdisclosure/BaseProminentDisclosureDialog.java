/*
 * A bottom sheet that shows the prominent disclosure layout bound to a ButtonViewModel that
 * subclasses supply through createViewModel. The sheet is made neither cancelable nor hideable.
 * Opening the view logs an opened event and closing it logs a closed event with the elapsed time
 * kept under the key prominent_disclosure_dialog_time_seconds, after which that timer is reset.
 * Dismissal is handed to the view model.
 */
package ui.prominentdisclosure;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import analytics2.TimeTracker;
import app.binding.ActionButtonsBinding;
import app.binding.HmsUtils;
import app.buttons.ButtonViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rubeacon.kofekult.R;

import java.util.Objects;

import ui.BottomSheetFragment;

public abstract class BaseProminentDisclosureDialog extends BottomSheetFragment {

   public ButtonViewModel viewModel;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      viewModel = createViewModel();
      Objects.requireNonNull(viewModel);

      // The flags are set in onCreate, before any content is built; the sheet behavior may not
      // exist yet, so it is updated only if present.
      cancelable = false;
      hideable = false;

      final BottomSheetBehavior sheet = this.sheet;
      if (sheet != null) {
         sheet.setHideable(false);
      }
   }

   @Override
   public final void populateContent(LayoutInflater inflater, FrameLayout container) {
      ActionButtonsBinding binding = DataBindingUtil.inflate(inflater, R.layout.prominent_disclosure_dialog, container, true, null);
      binding.setViewModel(viewModel);
   }

   @Override
   public final void onDestroyView() {
      // The parameters are built from the timer before resetTimer runs, so the closed event
      // carries the time measured since the dialog opened.
      final TimeTracker timer = viewModel.handleHolder.secondaryHandle;
      final ArrayMap params = HmsUtils.createMapWithLog(timer, "prominent_disclosure_dialog_time_seconds", 2, "meta_tag",
            "dialog_prominent_disclosure");
      q0.g(timer, "prominent_disclosure_dialog_time_seconds", params, "prominent_disclosure_dialog_time_seconds");
      viewModel.handleHolder.primaryHandle.logEvent("start_prominent_disclosure_dialog_closed", params);
      // The timer is reset after logging, so a later opening measures from zero again.
      timer.resetTimer("prominent_disclosure_dialog_time_seconds");

      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      final ArrayMap params = android.support.v4.media.a_2.h(viewModel.handleHolder.secondaryHandle, "prominent_disclosure_dialog_time_seconds", 1,
            "meta_tag", "dialog_prominent_disclosure");
      viewModel.handleHolder.primaryHandle.logEvent("start_prominent_disclosure_dialog_opened", params);
   }

   @Override
   public final void dismiss() {
      // Super is not called, so whether the dialog closes depends entirely on the view model.
      viewModel.dismiss();
   }

   // region Abstract

   public abstract ButtonViewModel createViewModel();

   // endregion
}
