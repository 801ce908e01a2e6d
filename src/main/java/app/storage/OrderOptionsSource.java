/*
 * Declares one observe and one save operation per order option kind, plus seven inner adapters
 * that each present one kind as a BaseRepository. Every adapter forwards get to the matching
 * observe method and save to the matching save method after a cast. delete calls that same save
 * method with null, so saving null is how an option is cleared. The adapters hold no state of
 * their own, so each needs an enclosing OrderOptionsSource and uses whatever its subclass
 * implements. saveOrderOptions takes an IntHolder and is also reached through register.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import data.repository.BaseRepository;

import app.wrapper.IntHolder;

public abstract class OrderOptionsSource {
    public abstract Maybe observeAddresses();

    public abstract Maybe observeCities();

    public abstract Maybe observeComments();

    public abstract Maybe observeDeliveryTimes();

    public abstract Maybe observeDeliveryTypes();

    public abstract Maybe observePaymentOptions();

    public abstract Maybe observeVenues();

    /**
     * Unlike the per-option save methods, it returns nothing, so callers get no Completable to
     * subscribe to or watch for errors.
     */
    public abstract void saveOrderOptions(IntHolder holder);

    /**
     * Implementations must accept null, because each adapter's delete passes null here and to the
     * other save methods.
     */
    public abstract Completable saveAddress(Address address);

    public abstract Completable saveCity(City city);

    public abstract Completable saveComment(Comment comment);

    public abstract Completable saveDeliveryTime(DeliveryTime deliveryTime);

    public abstract Completable saveDeliveryType(DeliveryTypeId deliveryType);

    public abstract Completable savePaymentOption(PaymentOption paymentOption);

    public abstract Completable saveVenue(Venue venue);

    /**
     * Created as outer.new CitySource(); get returns observeCities() as-is with no filtering.
     */
    public final class CitySource implements BaseRepository {
        @Override
        public final Maybe<City> get() {
            return OrderOptionsSource.this.observeCities();
        }
        @Override
        public final Completable save(Object o) {
            // A non-City argument throws ClassCastException before anything is saved.
            City city = (City) o;
            return OrderOptionsSource.this.saveCity(city);
        }
        @Override
        public final Completable delete() {
            // Clearing is a save of null, not a separate delete call on the enclosing source.
            return OrderOptionsSource.this.saveCity(null);
        }
    }

    /**
     * Follows the same forwarding pattern as CitySource, bound to the comment methods.
     */
    public final class CommentSource implements BaseRepository {
        @Override
        public final Maybe<Comment> get() {
            return OrderOptionsSource.this.observeComments();
        }
        @Override
        public final Completable save(Object o) {
            Comment comment = (Comment) o;
            return OrderOptionsSource.this.saveComment(comment);
        }
        @Override
        public final Completable delete() {
            return OrderOptionsSource.this.saveComment(null);
        }
    }

    /**
     * Forwards to the delivery-time methods; delete stores a null DeliveryTime.
     */
    public final class DeliveryTimeSource implements BaseRepository {
        @Override
        public final Maybe<DeliveryTime> get() {
            return OrderOptionsSource.this.observeDeliveryTimes();
        }
        @Override
        public final Completable save(Object o) {
            DeliveryTime deliveryTime = (DeliveryTime) o;
            return OrderOptionsSource.this.saveDeliveryTime(deliveryTime);
        }
        @Override
        public final Completable delete() {
            return OrderOptionsSource.this.saveDeliveryTime(null);
        }
    }

    /**
     * Forwards to observeAddresses and saveAddress, and delete saves a null Address.
     */
    public final class UserAddressSource implements BaseRepository {
        @Override
        public final Maybe<Address> get() {
            return OrderOptionsSource.this.observeAddresses();
        }
        @Override
        public final Completable save(Object o) {
            Address address = (Address) o;
            return OrderOptionsSource.this.saveAddress(address);
        }
        @Override
        public final Completable delete() {
            return OrderOptionsSource.this.saveAddress(null);
        }
    }

    /**
     * Forwards to the payment-option methods; a null PaymentOption clears the option.
     */
    public final class PaymentOptionSource implements BaseRepository {
        @Override
        public final Maybe<PaymentOption> get() {
            return OrderOptionsSource.this.observePaymentOptions();
        }
        @Override
        public final Completable save(Object o) {
            PaymentOption paymentOption = (PaymentOption) o;
            return OrderOptionsSource.this.savePaymentOption(paymentOption);
        }
        @Override
        public final Completable delete() {
            return OrderOptionsSource.this.savePaymentOption(null);
        }
    }

    /**
     * Forwards to observeVenues and saveVenue in the same way.
     */
    public final class VenueSource implements BaseRepository {
        @Override
        public final Maybe<Venue> get() {
            return OrderOptionsSource.this.observeVenues();
        }
        @Override
        public final Completable save(Object o) {
            Venue venue = (Venue) o;
            return OrderOptionsSource.this.saveVenue(venue);
        }
        @Override
        public final Completable delete() {
            return OrderOptionsSource.this.saveVenue(null);
        }
    }

    /**
     * The stored value is a DeliveryTypeId, and save casts its argument to that type.
     */
    public final class DeliveryTypeSource implements BaseRepository {
        @Override
        public final Maybe<DeliveryTypeId> get() {
            return OrderOptionsSource.this.observeDeliveryTypes();
        }
        @Override
        public final Completable save(Object o) {
            DeliveryTypeId deliveryType = (DeliveryTypeId) o;
            return OrderOptionsSource.this.saveDeliveryType(deliveryType);
        }
        @Override
        public final Completable delete() {
            return OrderOptionsSource.this.saveDeliveryType(null);
        }
    }

    /** Puts in the initial settings row (insert-or-ignore), under the name the dependency graph uses. */
    public void register(IntHolder holder) {
        // Delegates directly, so register and saveOrderOptions behave identically.
        saveOrderOptions(holder);
    }
}
