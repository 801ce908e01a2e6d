/*
 * Chooses among four view models by the int fixed at construction and builds a fresh one on each
 * get() call from seven untyped providers, read in order from first to seventh. Case 0 builds a
 * CompanyAddressEditor, case 1 a SecondaryFormViewModel, case 2 a LoginFormViewModel, and any
 * other value an AppConfigViewModel. Every provider is called once per get(), and each result is
 * cast to the type its slot holds in the chosen branch. A provider wired for a different branch
 * therefore fails there with a ClassCastException.
 */
package app.editor;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.drarotix.StartAddressTracker;

import app.analytics.authcode.CheckinAuthCodeAnalytics;

import analytics.authphone.ProfileAuthPhoneTracker;

import app.basket.BasketDialogTracker;

import app.checkout.AddressRepository;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.ChargedBasketPresenter;
import app.checkout.PointsModule;
import app.checkout.ClientRegistration;
import app.checkout.AuthenticatedApi;

import app.common.CurrencyPhoneFormatter;

import app.address.AddressFieldsWithFlag;

import app.screen2.UserSession;
import app.screen2.HostActivity;

import analytics2.ClientListener;

import form.SecondaryFormViewModel;
import app.form.LoginFormViewModel;
import config.AppConfigViewModel;

/**
 * Callers get Object back and cast it to whichever of the four types caseId selects.
 */
public final class AddressEditorSwitchFactory implements Provider {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  public final Provider sixthProvider;

  public final Provider seventhProvider;

  /**
   * Example: 2 builds a LoginFormViewModel, while 3, 7 or -1 all reach the default branch.
   */
  public final int caseId;

  public AddressEditorSwitchFactory(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider, Provider fifthProvider,
      Provider sixthProvider, Provider seventhProvider, int caseId) {
    this.caseId = caseId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  @Override
  public final Object get() {
    switch (caseId){
      case 0: {
        // The first slot holds an AddressFieldsWithFlag here, where AddressEditorFactory takes a
        // ClearBillingAddressCommand; the variable keeps the shared name.
        AddressFieldsWithFlag clearCommand = (AddressFieldsWithFlag) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AddressRepository addressRepository = (AddressRepository) fourthProvider.get();
        AdditionalAddressFieldsModule additionalAddressFields = (AdditionalAddressFieldsModule) fifthProvider.get();
        StartAddressTracker addressTracker = (StartAddressTracker) sixthProvider.get();
        // Fully qualified because it shares its simple name with the StartAddressTracker imported
        // from app.drarotix on the line above.
        app.analytics.address.StartAddressTracker fieldTracker = (app.analytics.address.StartAddressTracker) seventhProvider.get();
        return new CompanyAddressEditor(clearCommand, colorModel, phoneFormatter, addressRepository, additionalAddressFields, addressTracker, fieldTracker);
      }

      case 1: {
        HostActivity hostActivity = (HostActivity) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AuthenticatedApi authenticatedApi = (AuthenticatedApi) fourthProvider.get();
        // Cases 1 and 2 share the first four slots and differ from the fifth on: a
        // ClientRegistration here, a Boolean in case 2.
        ClientRegistration clientRegistration = (ClientRegistration) fifthProvider.get();
        CheckinAuthCodeAnalytics authCodeAnalytics = (CheckinAuthCodeAnalytics) sixthProvider.get();
        ClientListener clientListener = (ClientListener) seventhProvider.get();
        return new SecondaryFormViewModel(hostActivity, colorModel, phoneFormatter, authenticatedApi, clientRegistration, authCodeAnalytics, clientListener);
      }

      case 2: {
        HostActivity hostActivity = (HostActivity) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AuthenticatedApi authenticatedApi = (AuthenticatedApi) fourthProvider.get();
        Boolean isEnabled = (Boolean) fifthProvider.get();
        SharedPreferences preferences = (SharedPreferences) sixthProvider.get();
        ProfileAuthPhoneTracker authPhoneTracker = (ProfileAuthPhoneTracker) seventhProvider.get();
        return new LoginFormViewModel(hostActivity, colorModel, phoneFormatter, authenticatedApi, isEnabled, preferences, authPhoneTracker);
      }

      default: {
        // Unlike the other cases, the first provider must supply a UserSession rather than a
        // HostActivity. The fourth to sixth providers supply presenters and the points module.
        UserSession navigator = (UserSession) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        CheckoutEmptyPresenter checkoutEmptyPresenter = (CheckoutEmptyPresenter) fourthProvider.get();
        PointsModule pointsModule = (PointsModule) fifthProvider.get();
        ChargedBasketPresenter chargedBasketPresenter = (ChargedBasketPresenter) sixthProvider.get();
        BasketDialogTracker dialogTracker = (BasketDialogTracker) seventhProvider.get();
        // The seventh slot carries a BasketDialogTracker into AppConfigViewModel, so this branch
        // needs a provider set unlike the three above.
        return new AppConfigViewModel(navigator, colorModel, phoneFormatter, checkoutEmptyPresenter, pointsModule, chargedBasketPresenter, dialogTracker);
      }
    }
  }
}
