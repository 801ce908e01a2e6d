package app.storage;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;

import data.repository.BaseRepository;

import app.wrapper.IntHolder;

/**
 * Abstract source for the chosen order options. Each nested class exposes one option through
 * BaseRepository.
 */
public abstract class OrderOptionsSource {
    public abstract vp.e observeAddresses();

    public abstract vp.e observeCities();

    public abstract vp.e observeComments();

    public abstract vp.e observeDeliveryTimes();

    public abstract vp.e observeDeliveryTypes();

    public abstract vp.e observePaymentOptions();

    public abstract vp.e observeVenues();

    public abstract void saveOrderOptions(IntHolder holder);

    public abstract tp.h_2 saveAddress(Address address);

    public abstract tp.h_2 saveCity(City city);

    public abstract tp.h_2 saveComment(Comment comment);

    public abstract tp.h_2 saveDeliveryTime(DeliveryTime deliveryTime);

    public abstract tp.h_2 saveDeliveryType(DeliveryTypeId deliveryType);

    public abstract tp.h_2 savePaymentOption(PaymentOption paymentOption);

    public abstract tp.h_2 saveVenue(Venue venue);

    /**
     * These are inner classes, not static ones. Each instance is bound to an enclosing
     * OrderOptionsSource and forwards every call to it.
     */
    public final class CitySource implements BaseRepository {
        @Override
        public final kp.h_2<City> get() {
            return OrderOptionsSource.this.observeCities();
        }
        @Override
        public final kp.a_2 save(Object o) {
            // o must be a City, or the cast throws ClassCastException.
            City city = (City) o;
            return OrderOptionsSource.this.saveCity(city);
        }
        @Override
        public final kp.a_2 delete() {
            // Delete is a save with null. There is no separate remove call, so saveCity is handed
            // null here.
            return OrderOptionsSource.this.saveCity(null);
        }
    }

    public final class CommentSource implements BaseRepository {
        @Override
        public final kp.h_2<Comment> get() {
            return OrderOptionsSource.this.observeComments();
        }
        @Override
        public final kp.a_2 save(Object o) {
            Comment comment = (Comment) o;
            return OrderOptionsSource.this.saveComment(comment);
        }
        @Override
        public final kp.a_2 delete() {
            return OrderOptionsSource.this.saveComment(null);
        }
    }

    public final class DeliveryTimeSource implements BaseRepository {
        @Override
        public final kp.h_2<DeliveryTime> get() {
            return OrderOptionsSource.this.observeDeliveryTimes();
        }
        @Override
        public final kp.a_2 save(Object o) {
            DeliveryTime deliveryTime = (DeliveryTime) o;
            return OrderOptionsSource.this.saveDeliveryTime(deliveryTime);
        }
        @Override
        public final kp.a_2 delete() {
            // Clearing the delivery time also means saving null, as in every nested source.
            return OrderOptionsSource.this.saveDeliveryTime(null);
        }
    }

    public final class UserAddressSource implements BaseRepository {
        @Override
        public final kp.h_2<Address> get() {
            return OrderOptionsSource.this.observeAddresses();
        }
        @Override
        public final kp.a_2 save(Object o) {
            Address address = (Address) o;
            return OrderOptionsSource.this.saveAddress(address);
        }
        @Override
        public final kp.a_2 delete() {
            // Removing the chosen address passes null to saveAddress, not a delete call.
            return OrderOptionsSource.this.saveAddress(null);
        }
    }

    public final class PaymentOptionSource implements BaseRepository {
        @Override
        public final kp.h_2<PaymentOption> get() {
            return OrderOptionsSource.this.observePaymentOptions();
        }
        @Override
        public final kp.a_2 save(Object o) {
            PaymentOption paymentOption = (PaymentOption) o;
            return OrderOptionsSource.this.savePaymentOption(paymentOption);
        }
        @Override
        public final kp.a_2 delete() {
            return OrderOptionsSource.this.savePaymentOption(null);
        }
    }

    public final class VenueSource implements BaseRepository {
        @Override
        public final kp.h_2<Venue> get() {
            return OrderOptionsSource.this.observeVenues();
        }
        @Override
        public final kp.a_2 save(Object o) {
            Venue venue = (Venue) o;
            return OrderOptionsSource.this.saveVenue(venue);
        }
        @Override
        public final kp.a_2 delete() {
            return OrderOptionsSource.this.saveVenue(null);
        }
    }

    public final class DeliveryTypeSource implements BaseRepository {
        @Override
        public final kp.h_2<DeliveryTypeId> get() {
            return OrderOptionsSource.this.observeDeliveryTypes();
        }
        @Override
        public final kp.a_2 save(Object o) {
            DeliveryTypeId deliveryType = (DeliveryTypeId) o;
            return OrderOptionsSource.this.saveDeliveryType(deliveryType);
        }
        @Override
        public final kp.a_2 delete() {
            // Same pattern: clearing the delivery type means saving null.
            return OrderOptionsSource.this.saveDeliveryType(null);
        }
    }
}
