package provider.navigation;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.analytics.venue2.VenueDialogTracker;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HostActivity;
import app.screen2.PlacePresenter;
import app.tracking.DialogTrackerImpl;
import delivery.DeliveryTypeKey;

/**
 * Builds a new object on every get. Kind 0 yields a NavigationModel and any other kind yields a
 * DeliveryTypeKey. The four inner providers are read in the same order either way.
 */
public final class ServiceProvider implements kq.a_2 {
    public final int kind;
    public final kq.a_2 hostProvider;
    public final kq.a_2 modelProvider;
    public final kq.a_2 tokenProvider;
    public final kq.a_2 dataProvider;

    public ServiceProvider(kq.a_2 host, kq.a_2 model, kq.a_2 token, kq.a_2 dataSource, int i3) {
        this.kind = i3;
        this.hostProvider = host;
        this.modelProvider = model;
        this.tokenProvider = token;
        this.dataProvider = dataSource;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        kq.a_2 dataSourceProvider = this.dataProvider;
        kq.a_2 tokenProvider = this.tokenProvider;
        kq.a_2 modelProvider = this.modelProvider;
        kq.a_2 hostProvider = this.hostProvider;
        switch (kind) {
            // The inner providers must yield host, color model, formatter and dialog tracker, or
            // the casts throw ClassCastException.
            case 0:
                HostActivity host = (HostActivity) hostProvider.get();
                ColorModel model = (ColorModel) modelProvider.get();
                CurrencyPhoneFormatter formatter = (CurrencyPhoneFormatter) tokenProvider.get();
                DialogTrackerImpl dialogTracker = (DialogTrackerImpl) dataSourceProvider.get();
                return new NavigationModel(host, model, formatter, dialogTracker);
            // Every non-zero kind lands here, so the providers must then yield a place presenter
            // and a venue dialog tracker.
            default:
                PlacePresenter presenter = (PlacePresenter) hostProvider.get();
                ColorModel colorModel = (ColorModel) modelProvider.get();
                CurrencyPhoneFormatter currencyFormatter = (CurrencyPhoneFormatter) tokenProvider.get();
                VenueDialogTracker dialogTrackerImpl = (VenueDialogTracker) dataSourceProvider.get();
                return new DeliveryTypeKey(presenter, colorModel, currencyFormatter, dialogTrackerImpl);
        }
    }
}
