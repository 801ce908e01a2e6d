/*
 * Picks one of five constructions by a kind set at construction: the profile navigation screen, a
 * contacts view model, the check-in bill view model, a time-slot object, or a settings view model.
 * The five providers are positional, so what each one must supply changes with the kind, and the
 * field names fit only some cases. Every get() builds a new object, and a provider returning the
 * wrong type throws ClassCastException.
 */
package app.screen2;

import ui.checkin.viewmodel.CheckinBillViewModel;
import app.checkout.ChargedBasketPresenter;
import app.checkout.ClientStore;
import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.model.object.about_company.CompanyContacts;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.common.CurrencyPhoneFormatter;
import contacts.base.ContactsViewModel;
import app.core.TrackedScreenModule;
import app.dependencies.DependencyHolder;
import app.navigation2.ActionDispatcher;
import app.service.pairing.HandlePair;
import viewmodel.SettingsViewModel;
import app.basket.suggestion.BasketSuggestionDialogTracker;
import checkin.TimeSlotKey;
import control.TrackingController;
import javax.inject.Provider;

public final class ScreenFactoryD implements Provider {

    public final int kind;
    /**
     * Supplies an ActionDispatcher for kind 0, an AppContext for kind 1, a CheckInPresenter for
     * kind 2, a ColorModel for kind 3 and a TrackingController otherwise.
     */
    public final Provider sourceProvider;
    /**
     * Supplies the AppSection for kind 0, a CurrencyPhoneFormatter for kind 3 and a ColorModel for
     * every other kind.
     */
    public final Provider colorProvider;
    public final Provider stateProvider;
    /**
     * Supplies OrderContext for kind 0, CompanyContacts for kind 1, ClientStore for kinds 2 and 3,
     * and the basket presenter for any other kind.
     */
    public final Provider contactsProvider;
    public final Provider extraProvider;

    public ScreenFactoryD(
            Provider sourceProvider,
            Provider color,
            Provider state,
            Provider contactsProvider,
            Provider extras,
            int kind
    ) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
        this.colorProvider = color;
        this.stateProvider = state;
        this.contactsProvider = contactsProvider;
        this.extraProvider = extras;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ProfileNavigationScreen(
                        (ActionDispatcher)sourceProvider.get(),
                        (AppSection) colorProvider.get(),
                        (ProfileContext) stateProvider.get(),
                        (OrderContext) contactsProvider.get(),
                        (PlacePresenter) extraProvider.get()
                );
            case 1:
                return new ContactsViewModel(
                        (AppContext)sourceProvider.get(),
                        (ColorModel) colorProvider.get(),
                        (CurrencyPhoneFormatter) stateProvider.get(),
                        (CompanyContacts) contactsProvider.get(),
                        (DependencyHolder) extraProvider.get()
                );
            case 2: {
                CheckInPresenter checkIn = (CheckInPresenter) sourceProvider.get();
                ColorModel colorModel = (ColorModel) colorProvider.get();
                CurrencyPhoneFormatter formatter = (CurrencyPhoneFormatter) stateProvider.get();
                // Kind 2 still calls the contacts provider and casts its result to ClientStore, so
                // a wrong type there throws even though the view model takes only four arguments.
                ClientStore clientStore = (ClientStore) contactsProvider.get();
                return new CheckinBillViewModel(
                        checkIn,
                        colorModel,
                        formatter,
                        (HandlePair) extraProvider.get()
                );
            }
            case 3:
                // Kind 3 shifts the order: the color model comes from sourceProvider and the
                // CheckInPresenter from stateProvider.
                return new TimeSlotKey(
                        (ColorModel)sourceProvider.get(),
                        (CurrencyPhoneFormatter) colorProvider.get(),
                        (CheckInPresenter) stateProvider.get(),
                        (ClientStore) contactsProvider.get(),
                        (TrackedScreenModule) extraProvider.get()
                );
            default:
                // Every kind outside 0 to 3, including negative values, lands here.
                return new SettingsViewModel(
                        (TrackingController)sourceProvider.get(),
                        (ColorModel) colorProvider.get(),
                        (CurrencyPhoneFormatter) stateProvider.get(),
                        (ChargedBasketPresenter) contactsProvider.get(),
                        (BasketSuggestionDialogTracker) extraProvider.get()
                );
        }
    }
}
