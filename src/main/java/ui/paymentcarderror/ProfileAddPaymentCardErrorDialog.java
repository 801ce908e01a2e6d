/*
 * The profile version of the payment card error dialog, whose view model is an AltScreenAction
 * taken from a ViewModelProvider scoped to this fragment using the inherited factory.
 */
package ui.paymentcarderror;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.EventHandler;
import app.navigation2.ListRequest;
import app.screen.AltScreenAction;
import app.screen.ScreenAction;

public class ProfileAddPaymentCardErrorDialog extends BasePaymentCardErrorDialog {

   public static final ListRequest logger =
         new ListRequest("ProfileAddPaymentCardErrorDialog", new EventHandler(16));

   @Override
   public final ScreenAction createViewModel() {
      return new ViewModelProvider(this, viewModelFactory).get(AltScreenAction.class);
   }
}
