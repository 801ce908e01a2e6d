/*
 * Lazily constructs one of four view models, picked by an int fixed at construction, using seven
 * untyped providers that get() reads once each, first to seventh. Case 0 gives a
 * DefaultAddressFormViewModel, case 1 a CheckoutFormViewModel, case 2 a ProfileFormVariantC, and
 * any other value a BrimeRexListViewModel. The meaning of each slot depends on the branch. In the
 * default branch the colour model comes from the third provider rather than the second, so a
 * provider set is only valid for the case it was built for.
 */
package app.editor;

import javax.inject.Provider;

import android.content.SharedPreferences;

import app.address.ClearAddressCommand;

import app.analytics.address.AddressFieldEventTracker;

import app.drarotix.BasketAddressTracker;

import analytics2.ClientListener;

import analytics.authphone.BasketAuthPhoneTracker;

import app.checkout.AddressRepository;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientRegistration;
import app.checkout.PointsModule;

import app.analytics.clientdata.CheckinClientDataTracker;

import app.command.StopCommand;

import app.common.CurrencyPhoneFormatter;

import analytics.CheckinEventLogger;

import app.form.CheckoutFormViewModel;

import app.brimerex.BrimeRexListViewModel;

import analytics.brimerex.BrimeRexProductTracker;

import form.profile.ProfileFormVariantC;

import app.screen2.HostActivity;
import app.screen2.MenuPresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

public final class SwitchingProvider implements Provider {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  public final Provider sixthProvider;

  public final Provider seventhProvider;

  /**
   * Example: 0 builds the address form model, while 4 builds the list model through the default
   * branch.
   */
  public final int caseId;

  public SwitchingProvider(Provider firstProvider, Provider secondProvider,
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
        ClearAddressCommand clearCommand = (ClearAddressCommand) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AddressRepository addressRepository = (AddressRepository) fourthProvider.get();
        AdditionalAddressFieldsModule additionalAddressFields = (AdditionalAddressFieldsModule) fifthProvider.get();
        BasketAddressTracker addressTracker = (BasketAddressTracker) sixthProvider.get();
        AddressFieldEventTracker fieldEventTracker = (AddressFieldEventTracker) seventhProvider.get();
        // Passes the basket trackers to the address form model, in the positions where the sibling
        // factories pass profile or start trackers.
        return new DefaultAddressFormViewModel(clearCommand, colorModel, phoneFormatter, addressRepository, additionalAddressFields, addressTracker, fieldEventTracker);
      }

      case 1: {
        HostActivity hostActivity = (HostActivity) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        AuthenticatedApi authenticatedApi = (AuthenticatedApi) fourthProvider.get();
        Boolean isEnabled = (Boolean) fifthProvider.get();
        SharedPreferences preferences = (SharedPreferences) sixthProvider.get();
        BasketAuthPhoneTracker authPhoneTracker = (BasketAuthPhoneTracker) seventhProvider.get();
        return new CheckoutFormViewModel(hostActivity, colorModel, phoneFormatter, authenticatedApi, isEnabled, preferences, authPhoneTracker);
      }

      case 2: {
        HostActivity hostActivity = (HostActivity) firstProvider.get();
        ColorModel colorModel = (ColorModel) secondProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) thirdProvider.get();
        // From the fourth slot on, this branch differs from case 1: a ClientRegistration, a
        // CheckinEventLogger and a client data tracker replace the API, the flag and the
        // preferences.
        ClientRegistration clientRegistration = (ClientRegistration) fourthProvider.get();
        CheckinEventLogger stopCommand = (CheckinEventLogger) fifthProvider.get();
        CheckinClientDataTracker clientDataTracker = (CheckinClientDataTracker) sixthProvider.get();
        ClientListener clientListener = (ClientListener) seventhProvider.get();
        return new ProfileFormVariantC(hostActivity, colorModel, phoneFormatter, clientRegistration, stopCommand, clientDataTracker, clientListener);
      }

      default: {
        // In this branch the presenter and StopCommand take the first two slots, which shifts the
        // colour model and formatter to the third and fourth.
        MenuPresenter presenter = (MenuPresenter) firstProvider.get();
        StopCommand eventLogger = (StopCommand) secondProvider.get();
        ColorModel colorModel = (ColorModel) thirdProvider.get();
        CurrencyPhoneFormatter phoneFormatter = (CurrencyPhoneFormatter) fourthProvider.get();
        PointsModule pointsModule = (PointsModule) fifthProvider.get();
        // Unboxed to a primitive, so the sixth provider must not return null or this line throws
        // NullPointerException.
        boolean isEnabled = (Boolean) sixthProvider.get();
        BrimeRexProductTracker productTracker = (BrimeRexProductTracker) seventhProvider.get();
        return new BrimeRexListViewModel(presenter, eventLogger, colorModel, phoneFormatter, pointsModule, isEnabled, productTracker);
      }
    }
  }
}
