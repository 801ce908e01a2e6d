/*
 * A Room-backed store for a single settings row, the one with id 0. Each observe method builds a
 * one-column SELECT on SettingsEntity and wraps it in a Maybe whose callable runs the query only
 * on subscription. Each save method wraps one per-column callable in a Completable, and nothing is
 * written until that Completable is subscribed. saveOrderOptions instead writes a whole row
 * synchronously inside a transaction. The update helpers are built once in the constructor against
 * the same database, and each callable receives this DAO.
 */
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
import io.reactivex.Completable;
import io.reactivex.Maybe;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class SettingsDao extends OrderOptionsSource {

    public final RoomDatabase database;

    public final SettingsInsertAdapter settingsWriter;

    /**
     * This field holds a SelectedCommentUpdate; the helper field names differ from their types, so
     * pick helpers by type.
     */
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
    public Maybe observeAddresses() {
        final String _sql = "SELECT selected_address FROM SettingsEntity WHERE id = ?";
        // acquire takes the placeholder count, which is 1, and returns a pooled statement; the
        // placeholder is then bound to 0, the only id these queries read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        // The query is deferred to subscription; in RxJava 2 a null result from the callable
        // completes the Maybe empty instead of emitting.
        return Maybe.fromCallable(new AddressQuery(SettingsDao.this, _statement));
    }

    @Override
    public Maybe observeCities() {
        final String _sql = "SELECT selected_city FROM SettingsEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        return Maybe.fromCallable(new CityQuery(SettingsDao.this, _statement));
    }

    @Override
    public Maybe observeComments() {
        final String _sql = "SELECT selected_comment FROM SettingsEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        return Maybe.fromCallable(new CommentQuery(SettingsDao.this, _statement));
    }

    @Override
    public Maybe observeDeliveryTimes() {
        // Same pattern as the other observers, for the delivery-time column.
        final String _sql = "SELECT selected_delivery_time FROM SettingsEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        return Maybe.fromCallable(new DeliveryTimeLoader(SettingsDao.this, _statement));
    }

    @Override
    public Maybe observeDeliveryTypes() {
        final String _sql = "SELECT selected_delivery FROM SettingsEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        return Maybe.fromCallable(new DeliveryTypeLoader(SettingsDao.this, _statement));
    }

    @Override
    public Maybe observePaymentOptions() {
        final String _sql = "SELECT selected_payment FROM SettingsEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        return Maybe.fromCallable(new PaymentOptionQuery(SettingsDao.this, _statement));
    }

    @Override
    public Maybe observeVenues() {
        final String _sql = "SELECT selected_venue FROM SettingsEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        return Maybe.fromCallable(new VenueQuery(SettingsDao.this, _statement));
    }

    @Override
    public void saveOrderOptions(final IntHolder source) {
        // Room rejects this blocking call inside a coroutine transaction, and beginTransaction
        // also asserts off the main thread unless the database allows main-thread queries.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.settingsWriter.insert(source);
            // If insert throws, this is skipped and endTransaction rolls the write back; without
            // it even a successful insert would be undone.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Completable saveAddress(final Address newAddress) {
        // Each subscription reruns the update, so subscribing twice writes twice.
        return Completable.fromCallable(new AddressUpdateCallable(SettingsDao.this, newAddress));
    }

    @Override
    public Completable saveCity(final City newCity) {
        return Completable.fromCallable(new CityUpdateCallable(SettingsDao.this, newCity));
    }

    @Override
    public Completable saveComment(final Comment newComment) {
        return Completable.fromCallable(new CommentInsertTask(SettingsDao.this, newComment));
    }

    @Override
    public Completable saveDeliveryTime(final DeliveryTime newDeliveryTime) {
        return Completable.fromCallable(new DeliveryTimeUpdateCallable(SettingsDao.this, newDeliveryTime));
    }

    @Override
    public Completable saveDeliveryType(final DeliveryTypeId newDeliveryType) {
        // The delivery-type save follows the same lazy Completable pattern as the other column
        // updates.
        return Completable.fromCallable(new DeliveryTypeUpdateCallable(SettingsDao.this, newDeliveryType));
    }

    @Override
    public Completable savePaymentOption(final PaymentOption newPaymentOption) {
        return Completable.fromCallable(new PaymentOptionUpdateCallable(SettingsDao.this, newPaymentOption));
    }

    @Override
    public Completable saveVenue(final Venue newVenue) {
        // The venue column is updated the same way; errors from the callable reach the subscriber
        // as onError.
        return Completable.fromCallable(new VenueUpdateCallable(SettingsDao.this, newVenue));
    }
}
