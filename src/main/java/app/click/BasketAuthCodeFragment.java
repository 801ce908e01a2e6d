/*
 * Binds the code screen to PrimaryFormViewModel and registers it as a navigation screen under the
 * key BasketAuthCodeFragment.
 */
package app.click;

import androidx.lifecycle.ViewModelProvider;

import form.PrimaryFormViewModel;
import form.FormViewModel;

import app.bridge.MultiDispatcher;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class BasketAuthCodeFragment extends AuthCodeFragment {

  public static final FragmentScreen LOGGER;

  static {
    LOGGER = new FragmentScreen("BasketAuthCodeFragment", new MultiDispatcher(15));
  }

  @Override
  public final FormViewModel createViewModel() {
    // A ViewModelProvider scoped to this fragment returns the same instance across recreation,
    // built by the inherited viewModelFactory.
    return new ViewModelProvider(this, this.viewModelFactory).get(PrimaryFormViewModel.class);
  }
}
