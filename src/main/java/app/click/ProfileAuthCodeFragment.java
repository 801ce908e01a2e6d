/*
 * Binds the code screen to TertiaryFormViewModel and registers it as a navigation screen under the
 * key ProfileAuthCodeFragment.
 */
package app.click;

import androidx.lifecycle.ViewModelProvider;

import form.TertiaryFormViewModel;
import form.FormViewModel;

import app.bridge.ValueMapper;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public class ProfileAuthCodeFragment extends AuthCodeFragment {

  public static final FragmentScreen LOGGER;

  static {
    LOGGER = new FragmentScreen("ProfileAuthCodeFragment", new ValueMapper(17));
  }

  @Override
  public final FormViewModel createViewModel() {
    // A ViewModelProvider scoped to this fragment returns the same instance across recreation,
    // built by the inherited viewModelFactory.
    return new ViewModelProvider(this, this.viewModelFactory).get(TertiaryFormViewModel.class);
  }
}
