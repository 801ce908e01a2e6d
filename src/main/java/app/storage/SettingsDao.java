package app.storage;

import app.data.GsonProvider;
import app.wrapper.IntHolder;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.room.DataBase;
import tp.h_2;
import vp.e;
import app.bridge.e0_2;
import app.bridge.g0_2;

/**
 * Field names do not match their types (deliveryTimeDao holds a SelectedCommentUpdate, and so on),
 * so go by the type when wiring a column.
 */
public final class SettingsDao extends OrderOptionsSource {

    public final e0_2 database;

    public final SettingsInsertAdapter settingsWriter;

    public final SelectedCommentUpdate deliveryTimeDao;

    public final SelectedVenueUpdate cityDao;

    public final SelectedCityUpdate addressDao;

    public final SelectedAddressUpdate commentDao;

    public final SettingsPaymentUpdate deliveryTypeDao;

    public final SettingsDeliveryUpdate paymentDao;

    public final SettingsDeliveryTimeUpdate venueDao;
    public final GsonProvider mutex = new GsonProvider();

    public SettingsDao(final DataBase __db) {
        this.database = __db;
        // The writer gets this DAO as well as the database, unlike the update helpers below, which
        // get only the database.
        this.settingsWriter = new SettingsInsertAdapter(SettingsDao.this, __db);
        this.deliveryTimeDao = new SelectedCommentUpdate(__db);
        this.cityDao = new SelectedVenueUpdate(__db);
        this.addressDao = new SelectedCityUpdate(__db);
        this.commentDao = new SelectedAddressUpdate(__db);
        this.deliveryTypeDao = new SettingsPaymentUpdate(__db);
        this.paymentDao = new SettingsDeliveryUpdate(__db);
        this.venueDao = new SettingsDeliveryTimeUpdate(__db);
    }

    @Override
    public e observeAddresses() {
        // Every observe method reads one column of the same SettingsEntity row, passing 0 at index
        // 1 for the single placeholder. Changing that id in one method but not the others would
        // split the settings across rows.
        final String _sql = "SELECT selected_address FROM SettingsEntity WHERE id = ?";
        final g0_2 _statement = g0_2.r(1, _sql);
        int _argIndex = 1;
        _statement.b(_argIndex, 0);
        // The query is only wrapped here; the statement is handed to AddressQuery together with
        // this DAO.
        return new e<>(new AddressQuery(SettingsDao.this, _statement));
    }

    @Override
    public e observeCities() {
        final String _sql = "SELECT selected_city FROM SettingsEntity WHERE id = ?";
        final g0_2 _statement = g0_2.r(1, _sql);
        int _argIndex = 1;
        _statement.b(_argIndex, 0);
        return new e<>(new CityQuery(SettingsDao.this, _statement));
    }

    @Override
    public e observeComments() {
        final String _sql = "SELECT selected_comment FROM SettingsEntity WHERE id = ?";
        final g0_2 _statement = g0_2.r(1, _sql);
        int _argIndex = 1;
        _statement.b(_argIndex, 0);
        return new e<>(new CommentQuery(SettingsDao.this, _statement));
    }

    @Override
    public e observeDeliveryTimes() {
        final String _sql = "SELECT selected_delivery_time FROM SettingsEntity WHERE id = ?";
        final g0_2 _statement = g0_2.r(1, _sql);
        int _argIndex = 1;
        _statement.b(_argIndex, 0);
        return new e<>(new DeliveryTimeLoader(SettingsDao.this, _statement));
    }

    @Override
    public e observeDeliveryTypes() {
        final String _sql = "SELECT selected_delivery FROM SettingsEntity WHERE id = ?";
        final g0_2 _statement = g0_2.r(1, _sql);
        int _argIndex = 1;
        _statement.b(_argIndex, 0);
        return new e<>(new DeliveryTypeLoader(SettingsDao.this, _statement));
    }

    @Override
    public e observePaymentOptions() {
        final String _sql = "SELECT selected_payment FROM SettingsEntity WHERE id = ?";
        final g0_2 _statement = g0_2.r(1, _sql);
        int _argIndex = 1;
        _statement.b(_argIndex, 0);
        return new e<>(new PaymentOptionQuery(SettingsDao.this, _statement));
    }

    @Override
    public e observeVenues() {
        final String _sql = "SELECT selected_venue FROM SettingsEntity WHERE id = ?";
        final g0_2 _statement = g0_2.r(1, _sql);
        int _argIndex = 1;
        _statement.b(_argIndex, 0);
        return new e<>(new VenueQuery(SettingsDao.this, _statement));
    }

    @Override
    public void saveOrderOptions(final IntHolder source) {
        // Both of these calls happen before the try, so if either throws, h() is never reached.
        this.database.b();
        this.database.c();
        try {
            this.settingsWriter.f(source);
            // j() is reached only when the write returns without throwing; h() in the finally runs
            // either way.
            this.database.j();
        } finally {
            this.database.h();
        }
    }

    @Override
    public h_2 saveAddress(final Address newAddress) {
        // Each save method only builds a task around the value and passes it to h_2; the write
        // itself lives in that task, not in this method.
        return new h_2(new AddressUpdateCallable(SettingsDao.this, newAddress));
    }

    @Override
    public h_2 saveCity(final City newCity) {
        return new h_2(new CityUpdateCallable(SettingsDao.this, newCity));
    }

    @Override
    public h_2 saveComment(final Comment newComment) {
        return new h_2(new CommentInsertTask(SettingsDao.this, newComment));
    }

    @Override
    public h_2 saveDeliveryTime(final DeliveryTime newDeliveryTime) {
        return new h_2(new DeliveryTimeUpdateCallable(SettingsDao.this, newDeliveryTime));
    }

    @Override
    public h_2 saveDeliveryType(final DeliveryTypeId newDeliveryType) {
        return new h_2(new DeliveryTypeUpdateCallable(SettingsDao.this, newDeliveryType));
    }

    @Override
    public h_2 savePaymentOption(final PaymentOption newPaymentOption) {
        return new h_2(new PaymentOptionUpdateCallable(SettingsDao.this, newPaymentOption));
    }

    @Override
    public h_2 saveVenue(final Venue newVenue) {
        return new h_2(new VenueUpdateCallable(SettingsDao.this, newVenue));
    }
}
