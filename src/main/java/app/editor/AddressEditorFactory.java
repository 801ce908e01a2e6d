/*
 * Builds one of three view models on demand for a dependency injector. The int fixed at
 * construction picks which one; get() then pulls a value from each of the seven stored providers
 * in order, casts it to the type that branch needs and passes all seven to a new object. Case 0
 * yields a PersonAddressEditor, case 1 a PrimaryFormViewModel, and any other value a
 * ProfileFormViewModel. The providers are untyped, so a provider returning the wrong type fails
 * with a ClassCastException only when get() runs.
 */
package app.editor;

import javax.inject.Provider;

import android.content.SharedPreferences;

import analytics2.ClientListener;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.drarotix.ProfileAddressTracker;

import app.address.ClearBillingAddressCommand;

import app.analytics.authcode.BasketAuthCodeAnalytics;

import app.checkout.AddressRepository;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;

import app.common.CurrencyPhoneFormatter;

import app.form.ProfileFormViewModel;

import form.PrimaryFormViewModel;

import app.screen2.HostActivity;

import analytics.authphone.CheckinAuthPhoneTracker;

/**
 * Implements raw Provider, so callers receive Object and must cast the result to the view model
 * type that caseId selects.
 */
public final class AddressEditorFactory implements Provider {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  public final Provider sixthProvider;

  public final Provider seventhProvider;

  /**
   * Fixed per instance: 0 and 1 pick the first two branches, and every other value, negative ones
   * included, falls to the default branch.
   */
  public final int caseId;

  public AddressEditorFactory(Provider firstProvider, Provider secondProvider,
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
        ClearBillingAddressCommand clearCommand = (ClearBillingAddressCommand) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AddressRepository addressRepository = (AddressRepository) fourthProvider.get();
        AdditionalAddressFieldsModule additionalAddressFields = (AdditionalAddressFieldsModule) fifthProvider.get();
        ProfileAddressTracker addressTracker = (ProfileAddressTracker) sixthProvider.get();
        // Same simple name as the tracker on the line above but from the analytics package; both
        // are passed, in this order.
        app.analytics.address.ProfileAddressTracker fieldTracker = (app.analytics.address.ProfileAddressTracker) seventhProvider.get();
        return new PersonAddressEditor(clearCommand, colorModel, phoneFormatter, addressRepository, additionalAddressFields, addressTracker, fieldTracker);
      }

      case 1: {
        HostActivity hostActivity = (HostActivity) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AuthenticatedApi authenticatedApi = (AuthenticatedApi) fourthProvider.get();
        // The fifth slot holds a ClientRegistration here but a Boolean in the default branch, so
        // one provider set cannot serve both branches.
        ClientRegistration clientRegistration = (ClientRegistration) fifthProvider.get();
        BasketAuthCodeAnalytics authCodeAnalytics = (BasketAuthCodeAnalytics) sixthProvider.get();
        ClientListener clientListener = (ClientListener) seventhProvider.get();
        return new PrimaryFormViewModel(hostActivity, colorModel, phoneFormatter, authenticatedApi, clientRegistration, authCodeAnalytics, clientListener);
      }

      default: {
        HostActivity hostActivity = (HostActivity) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AuthenticatedApi authenticatedApi = (AuthenticatedApi) fourthProvider.get();
        Boolean isEnabled = (Boolean) fifthProvider.get();
        SharedPreferences preferences = (SharedPreferences) sixthProvider.get();
        CheckinAuthPhoneTracker authPhoneTracker = (CheckinAuthPhoneTracker) seventhProvider.get();
        return new ProfileFormViewModel(hostActivity, colorModel, phoneFormatter, authenticatedApi, isEnabled, preferences, authPhoneTracker);
      }
    }
  }
}
