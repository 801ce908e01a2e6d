package app.click;

import androidx.lifecycle.a0_2;

import form.SecondaryFormViewModel;
import form.FormViewModel;

import app.bridge.ClientDispatcher;

import logging.Logger;

public class CheckinAuthCodeFragment extends AuthCodeFragment {

  public static final Logger LOGGER;

  static {
    LOGGER = new Logger("CheckinAuthCodeFragment", new ClientDispatcher(12));
  }

  @Override
  public final FormViewModel createViewModel() {
    // The only difference from the sibling code screens is the view model class,
    // SecondaryFormViewModel.
    return a0_2.a(this, this.binding).a(SecondaryFormViewModel.class);
  }
}
