/*
 * Binds the code screen to SecondaryFormViewModel and registers it as a navigation screen under
 * the key CheckinAuthCodeFragment.
 */
package app.click;

import androidx.lifecycle.ViewModelProvider;

import form.SecondaryFormViewModel;
import form.FormViewModel;

import app.bridge.ClientDispatcher;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class CheckinAuthCodeFragment extends AuthCodeFragment {

  public static final FragmentScreen LOGGER;

  static {
    LOGGER = new FragmentScreen("CheckinAuthCodeFragment", new ClientDispatcher(12));
  }

  @Override
  public final FormViewModel createViewModel() {
    // A ViewModelProvider scoped to this fragment returns the same instance across recreation,
    // built by the inherited viewModelFactory.
    return new ViewModelProvider(this, this.viewModelFactory).get(SecondaryFormViewModel.class);
  }
}
