/*
 * A concrete prominent disclosure dialog whose ButtonViewModel is an OnboardingKey, taken from a
 * ViewModelProvider scoped to this fragment and built with the inherited viewModelFactory.
 */
package ui.prominentdisclosure;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ClientDispatcher;
import app.buttons.ButtonViewModel;
import app.buttons.OnboardingKey;
import app.navigation2.ListRequest;

public class StartProminentDisclosureDialogFragment extends BaseProminentDisclosureDialog {

   public static final ListRequest tag = new ListRequest("StartProminentDisclosureDialogFragment", new ClientDispatcher(21));

   @Override
   public final ButtonViewModel createViewModel() {
      // For the same fragment, ViewModelProvider returns the instance it already holds instead of
      // creating a new one.
      return new ViewModelProvider(this, this.viewModelFactory)
            .get(OnboardingKey.class);
   }
}
