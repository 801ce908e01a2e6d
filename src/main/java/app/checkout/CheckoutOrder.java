/*
 * Gathers checkout state kept in separate repositories and turns it into reactive streams and JSON
 * request maps. loadConfig joins a wallet status stream with the latest value of seven repository
 * subjects, so observers get a new result whenever any of them changes. getPaymentState and
 * validateOrder each read every repository's current Optional into a String-to-JsonElement map
 * with the same client, delivery, venue, address, time, slot and comment keys, and both use
 * putDeliverySlot and putComment. validateOrder then picks a path by payment type: it fetches a
 * Google Pay token, looks up a card binding, or serializes the option directly.
 */
package app.checkout;

import analytics2.ErrorReporter;
import app.bridge.ValueMapper;
import data.cache.BaseRepository;
import callback.MultiCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.payment.PaymentType;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.validation.Validation;
import app.status.Status2;
import app.storage.CallbackTask;

import java.util.HashMap;
import java.util.Optional;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class CheckoutOrder extends RequestHelper implements CheckoutGateway {
    public final WalletBalance walletConfig;
    public final BaseRepository<Address> addressSource;
    public final PaymentOptionsPresenter paymentApi;
    public final ErrorReporter errorSink;
    public final BaseRepository<DeliveryTypeId> deliveryTypeSource;
    public final BaseRepository<Client> clientSource;
    public final BaseRepository<Venue> venueSource;
    /**
     * When true, venue_id is written as a JSON null in both request maps even if a venue is
     * selected.
     */
    public boolean venueIgnored = false;
    public final BaseRepository<PaymentOption> paymentSource;
    public final BaseRepository<Comment> commentSource;
    public final BaseRepository<DeliveryTime> deliveryTimeSource;
    public final BaseRepository<PushChannels> pushChannelsSource;
    public final GooglePayContext validator;

    public CheckoutOrder(PaymentOptionsPresenter paymentOptionsPresenter, GooglePayContext googlePayContext, WalletBalance walletBalance, BaseRepository<Comment> commentRepository, BaseRepository<Address> addressRepository, BaseRepository<Venue> venueRepository, BaseRepository<Client> clientRepository, BaseRepository<DeliveryTypeId> deliveryTypeRepository, BaseRepository<PaymentOption> paymentRepository, BaseRepository<DeliveryTime> deliveryTimeRepository, BaseRepository<PushChannels> pushChannelsRepository, ErrorReporter errorReporter) {
        this.paymentApi = paymentOptionsPresenter;
        this.validator = googlePayContext;
        this.walletConfig = walletBalance;
        this.addressSource = addressRepository;
        this.clientSource = clientRepository;
        this.venueSource = venueRepository;
        this.paymentSource = paymentRepository;
        this.deliveryTypeSource = deliveryTypeRepository;
        this.deliveryTimeSource = deliveryTimeRepository;
        this.commentSource = commentRepository;
        this.pushChannelsSource = pushChannelsRepository;
        this.errorSink = errorReporter;
    }

    @Override
    public final Observable<Status2> loadConfig() {
        Observable reactiveSource;
        // With autoRefresh, the wallet updater stream drives the result; otherwise a single
        // Status2.of(true) is emitted, so the outer combineLatest can still fire once the
        // repository states have values.
        if (this.walletConfig.autoRefresh) {
            reactiveSource = this.walletConfig.updater;
        } else {
            reactiveSource = Single.just(Status2.of(true)).toObservable();
        }
        BehaviorSubject<Optional<Client>> clientState = this.clientSource.state;
        BehaviorSubject<Optional<DeliveryTypeId>> deliveryTypeState = this.deliveryTypeSource.state;
        BehaviorSubject<Optional<DeliveryTime>> deliveryTimeState = this.deliveryTimeSource.state;
        BehaviorSubject<Optional<Address>> addressState = this.addressSource.state;
        BehaviorSubject<Optional<Venue>> venueState = this.venueSource.state;
        BehaviorSubject<Optional<PaymentOption>> paymentState = this.paymentSource.state;
        BehaviorSubject<Optional<Comment>> commentState = this.commentSource.state;
        MultiCallback combiner = new MultiCallback(4, this);
        // Every combined source has to be present
        if (clientState == null) {
            throw new NullPointerException("source1 is null");
        }
        if (deliveryTypeState == null) {
            throw new NullPointerException("source2 is null");
        }
        if (deliveryTimeState == null) {
            throw new NullPointerException("source3 is null");
        }
        if (addressState == null) {
            throw new NullPointerException("source4 is null");
        }
        if (venueState == null) {
            throw new NullPointerException("source5 is null");
        }
        if (paymentState == null) {
            throw new NullPointerException("source6 is null");
        }
        if (commentState == null) {
            throw new NullPointerException("source7 is null");
        }
        // combineLatest emits nothing until each of the seven subjects has a value; a
        // BehaviorSubject replays its latest value to new subscribers, so subjects already holding
        // one count at once.
        Observable mergeObservable = Observable.combineLatest(clientState, deliveryTypeState, deliveryTimeState, addressState, venueState, paymentState, commentState, combiner);
        ValueMapper objectConsumer = new ValueMapper(8);
        // The outer combine re-emits on every wallet status and on every repository change,
        // pairing the latest of both through ValueMapper(8).
        return Observable.combineLatest(reactiveSource, mergeObservable, objectConsumer);
    }

    /**
     * The map is filled when this method is called and wrapped with Single.just, so it reflects
     * state at call time, not at subscription.
     */
    @Override
    public final Single getPaymentState() {
        HashMap<String, JsonElement> hashMap = new HashMap<>();
        // A missing client is replaced by Client.Empty before serializing, instead of writing
        // null.
        hashMap.put("client", ((Client) this.clientSource.getOptional().orElse(Client.Empty)).serialize());
        BaseRepository<DeliveryTypeId> baseRepository = this.deliveryTypeSource;
        DeliveryTypeId deliveryTypeId = baseRepository.getOptional().orElse(null);
        // HashMap accepts null values, so absent data leaves the key present with a null value.
        hashMap.put("delivery_type", deliveryTypeId != null ? new JsonPrimitive(Integer.valueOf(deliveryTypeId.getValue())) : null);
        Venue venue = (Venue) this.venueSource.getOptional().orElse(null);
        hashMap.put("venue_id", (this.venueIgnored || venue == null) ? null : new JsonPrimitive(venue.getId()));
        // The address key is added only for DELIVERY; for other types the key is absent, while
        // DELIVERY with no stored address gives a null value.
        if (((DeliveryTypeId) baseRepository.getOptional().orElse(null)) == DeliveryTypeId.DELIVERY) {
            Address address = (Address) this.addressSource.getOptional().orElse(null);
            hashMap.put("address", address != null ? address.serialize() : null);
        }
        DeliveryTime deliveryTime = (DeliveryTime) this.deliveryTimeSource.getOptional().orElse(null);
        hashMap.put("time_picker_value", deliveryTime != null ? new JsonPrimitive(deliveryTime.getTime()) : null);
        putDeliverySlot(hashMap);
        putComment(hashMap);
        PaymentOption paymentOption = (PaymentOption) this.paymentSource.getOptional().orElse(null);
        if (paymentOption != null) {
            // Wallet is walletConfig.amount only when autoRefresh and enabled are both true; for
            // example, autoRefresh true, enabled false and amount 150.0 still gives 0.0.
            paymentOption.setWallet((this.walletConfig.autoRefresh && this.walletConfig.enabled) ? this.walletConfig.amount : 0.0d);
        }
        hashMap.put("payment", paymentOption != null ? paymentOption.serialize() : null);
        return Single.just(hashMap);
    }

    /**
     * Fills the same keys as getPaymentState up to the comment; the payment step then depends on
     * the selected option's type.
     */
    @Override
    public final Single<HashMap<String, JsonElement>> validateOrder(Validation validation) {
        HashMap<String, JsonElement> hashMap = new HashMap<>();
        hashMap.put("client", ((Client) this.clientSource.getOptional().orElse(Client.Empty)).serialize());
        BaseRepository<DeliveryTypeId> baseRepository = this.deliveryTypeSource;
        DeliveryTypeId deliveryTypeId = baseRepository.getOptional().orElse(null);
        hashMap.put("delivery_type", deliveryTypeId != null ? new JsonPrimitive(Integer.valueOf(deliveryTypeId.getValue())) : null);
        Venue venue = this.venueSource.getOptional().orElse(null);
        hashMap.put("venue_id", (this.venueIgnored || venue == null) ? null : new JsonPrimitive(venue.getId()));
        if (baseRepository.getOptional().orElse(null) == DeliveryTypeId.DELIVERY) {
            Address address = this.addressSource.getOptional().orElse(null);
            hashMap.put("address", address != null ? address.serialize() : null);
        }
        DeliveryTime deliveryTime = this.deliveryTimeSource.getOptional().orElse(null);
        hashMap.put("time_picker_value", deliveryTime != null ? new JsonPrimitive(deliveryTime.getTime()) : null);
        putDeliverySlot(hashMap);
        putComment(hashMap);
        BaseRepository<PaymentOption> paymentRepository = this.paymentSource;
        PaymentOption paymentOption = paymentRepository.getOptional().orElse(null);
        // Google Pay also needs a venue ID on the validation; a GOOGLE_PAY option with a null
        // venue ID fails the CARD test too, so it ends in the plain serialize branch.
        if (paymentOption != null && paymentOption.getType().equals(PaymentType.GOOGLE_PAY) && validation.getVenueId() != null) {
            // Double.toString gives "12.5" for 12.5 but switches to exponent form from 10^7 up,
            // for example "1.0E7".
            String amount = Double.toString(validation.getPayment());
            String venueId = validation.getVenueId();
            GooglePayContext googlePayContext = this.validator;
            // The token request subscribes on the io scheduler and its result is delivered on the
            // Android main thread before the two mapping steps; the map built above goes to
            // CallbackTask without a payment key added here.
            return googlePayContext.session.getGooglePayToken(amount, venueId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new app.callback.CallbackDispatcher(5, googlePayContext)).map(new CallbackTask(4, this, hashMap));
        } else if (paymentOption != null && paymentOption.getType().equals(PaymentType.CARD)) {
            PaymentOptionsPresenter paymentOptionsPresenter = this.paymentApi;
            paymentOptionsPresenter.getClass();
            // firstOrError keeps only the first result of the per-emission flatMapSingle and
            // errors if the card-binding stream completes without one; no payment key is added to
            // the map here either.
            return paymentOptionsPresenter.cardBindingMapper.observe().flatMapSingle(new app.dispatch2.CallbackDispatcher(12, paymentOption.getId())).firstOrError().map(new com.facebook.login.i_2(3, this, hashMap));
        } else {
            // Only this branch sets the wallet in validateOrder, using the same rule as
            // getPaymentState.
            PaymentOption selectedOption = paymentRepository.getOptional().orElse(null);
            if (selectedOption != null) {
                selectedOption.setWallet((this.walletConfig.autoRefresh && this.walletConfig.enabled) ? this.walletConfig.amount : 0.0d);
            }
            hashMap.put("payment", selectedOption != null ? selectedOption.serialize() : null);
            return Single.just(hashMap);
        }
    }

    /**
     * delivery_slot_id is null when no delivery time is stored or it has no chosen slot.
     */
    public final void putDeliverySlot(HashMap<String, JsonElement> hashMap) {
        DeliveryTime deliveryTime = this.deliveryTimeSource.getOptional().orElse(null);
        hashMap.put("delivery_slot_id", (deliveryTime == null || deliveryTime.getChosenSlot() == null) ? null : new JsonPrimitive(deliveryTime.getChosenSlot().getId()));
    }

    /**
     * The comment key gets a JSON string, the empty string when no comment is stored.
     */
    public final void putComment(HashMap<String, JsonElement> hashMap) {
        Comment comment = (Comment) this.commentSource.getOptional().orElse(null);
        hashMap.put("comment", new JsonPrimitive(comment != null ? comment.getCommentText() : ""));
    }
}
