package app.click;

import androidx.lifecycle.a0_2;

import form.TertiaryFormViewModel;
import form.FormViewModel;

import app.bridge.ValueMapper;

import logging.Logger;

public class ProfileAuthCodeFragment extends AuthCodeFragment {

  public static final Logger LOGGER;

  static {
    LOGGER = new Logger("ProfileAuthCodeFragment", new ValueMapper(17));
  }

  @Override
  public final FormViewModel createViewModel() {
    // The only difference from the sibling code screens is the view model class,
    // TertiaryFormViewModel.
    return a0_2.a(this, this.binding).a(TertiaryFormViewModel.class);
  }
}
