/*
 * The basket version of the payment card error dialog, whose view model is a HomeScreenAction
 * taken from a ViewModelProvider scoped to this fragment and built with the inherited factory.
 */
package ui.paymentcarderror;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.SetupDispatcher;
import app.navigation2.ListRequest;
import app.screen.HomeScreenAction;
import app.screen.ScreenAction;

public class BasketAddPaymentCardErrorDialog extends BasePaymentCardErrorDialog {

   public static final ListRequest logger =
         new ListRequest("BasketAddPaymentCardErrorDialog", new SetupDispatcher(7));

   @Override
   public final ScreenAction createViewModel() {
      return new ViewModelProvider(this, viewModelFactory).get(HomeScreenAction.class);
   }
}
