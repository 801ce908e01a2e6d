/*
 * Injection provider that builds one of two view models according to kind. Kind 0 builds a
 * NavigationModel and any other value builds a DeliveryTypeKey. Both draw their four constructor
 * arguments from the same four provider slots, but each kind casts a slot to a different type.
 * Each get() call asks every provider once and returns a new instance.
 */
package provider.navigation;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.analytics.venue2.VenueDialogTracker;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;
import app.screen2.PlacePresenter;
import app.tracking.DialogTrackerImpl;
import venuemodel.DeliveryTypeKey;

public final class ServiceProvider implements javax.inject.Provider {
    /**
     * Only 0 is special-cased; every other value selects the DeliveryTypeKey branch.
     */
    public final int kind;
    public final javax.inject.Provider hostProvider;
    public final javax.inject.Provider modelProvider;
    public final javax.inject.Provider tokenProvider;
    public final javax.inject.Provider dataProvider;

    /**
     * The kind comes last in the argument list, after the four providers.
     */
    public ServiceProvider(javax.inject.Provider host, javax.inject.Provider model, javax.inject.Provider token, javax.inject.Provider dataSource, int i3) {
        this.kind = i3;
        this.hostProvider = host;
        this.modelProvider = model;
        this.tokenProvider = token;
        this.dataProvider = dataSource;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider dataSourceProvider = this.dataProvider;
        javax.inject.Provider tokenProvider = this.tokenProvider;
        javax.inject.Provider modelProvider = this.modelProvider;
        javax.inject.Provider hostProvider = this.hostProvider;
        // The provider wiring must match the kind: a slot holding the wrong type fails its cast
        // with a ClassCastException when get() is called.
        switch (kind) {
            case 0:
                HostActivity host = (HostActivity) hostProvider.get();
                ColorModel model = (ColorModel) modelProvider.get();
                CurrencyPhoneFormatter formatter = (CurrencyPhoneFormatter) tokenProvider.get();
                DialogTrackerImpl dialogTracker = (DialogTrackerImpl) dataSourceProvider.get();
                // Slots are read in order: host activity, color model, formatter, dialog tracker.
                return new NavigationModel(host, model, formatter, dialogTracker);
            default:
                PlacePresenter presenter = (PlacePresenter) hostProvider.get();
                ColorModel colorModel = (ColorModel) modelProvider.get();
                CurrencyPhoneFormatter currencyFormatter = (CurrencyPhoneFormatter) tokenProvider.get();
                VenueDialogTracker dialogTrackerImpl = (VenueDialogTracker) dataSourceProvider.get();
                // The same slots are read here as a place presenter, color model, formatter and
                // venue dialog tracker.
                return new DeliveryTypeKey(presenter, colorModel, currencyFormatter, dialogTrackerImpl);
        }
    }
}
