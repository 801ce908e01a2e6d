package app.click;

import androidx.lifecycle.a0_2;

import form.PrimaryFormViewModel;
import form.FormViewModel;

import app.bridge.MultiDispatcher;

import logging.Logger;

public class BasketAuthCodeFragment extends AuthCodeFragment {

  public static final Logger LOGGER;

  static {
    LOGGER = new Logger("BasketAuthCodeFragment", new MultiDispatcher(15));
  }

  @Override
  public final FormViewModel createViewModel() {
    // The only difference from the sibling code screens is the view model class,
    // PrimaryFormViewModel.
    return a0_2.a(this, this.binding).a(PrimaryFormViewModel.class);
  }
}
