/*
 * A bottom sheet that shows the payment card error layout bound to a ScreenAction view model,
 * which subclasses supply through createViewModel during onCreate. The view model's screen tracker
 * starts once the view exists and stops before the view is torn down.
 */
package ui.paymentcarderror;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.TwoButtonBinding2;
import app.screen.ScreenAction;

import com.rubeacon.kofekult.R;

import java.util.Objects;

import ui.BottomSheetFragment;

public abstract class BasePaymentCardErrorDialog extends BottomSheetFragment {

   public ScreenAction viewModel;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      viewModel = createViewModel();
      // A subclass returning null makes onCreate fail right away, instead of failing later in
      // populateContent or the tracker calls.
      Objects.requireNonNull(viewModel);
   }

   @Override
   public final void populateContent(LayoutInflater inflater, FrameLayout container) {
      TwoButtonBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.add_payment_card_error_dialog, container, true);
      binding.setViewModel(viewModel);
   }

   @Override
   public final void onDestroyView() {
      // Tracking stops before super tears the view down, pairing with the start in onViewCreated.
      viewModel.screenTracker.stop();

      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      viewModel.screenTracker.start();
   }

   public abstract ScreenAction createViewModel();
}
