/*
 * Provider that builds a new CheckoutOrder on every get call. Each of the twelve dependencies
 * comes from its own Provider, and every provider is asked for its instance inside get. The order
 * therefore receives whatever those providers return at that moment, not values captured when the
 * factory was built. The constructor and the static create method take the providers in
 * CheckoutOrder's constructor order, while the fields are declared in a different order.
 */
package app.checkout;

import analytics2.ErrorReporter;
import data.cache.BaseRepository;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.Venue;

import javax.inject.Provider;

public final class CheckoutOrderFactory implements Provider {
    /**
     * All fields hold Providers, not instances, so dependencies are resolved once per get call
     * rather than when the factory is built.
     */
    public final Provider<PaymentOptionsPresenter> paymentApiProvider;
    public final Provider<WalletBalance> walletConfigProvider;
    public final Provider<BaseRepository<Address>> addressSourceProvider;
    public final Provider<ErrorReporter> errorSinkProvider;
    public final Provider<BaseRepository<DeliveryTypeId>> deliveryTypeSourceProvider;
    public final Provider<BaseRepository<Client>> clientSourceProvider;
    public final Provider<BaseRepository<Venue>> venueSourceProvider;
    public final Provider<BaseRepository<PaymentOption>> paymentSourceProvider;
    public final Provider<BaseRepository<Comment>> commentSourceProvider;
    public final Provider<BaseRepository<DeliveryTime>> deliveryTimeSourceProvider;
    public final Provider<BaseRepository<PushChannels>> pushChannelsSourceProvider;
    /**
     * Supplies the GooglePayContext that CheckoutOrder stores as validator and uses to request
     * Google Pay tokens.
     */
    public final Provider<GooglePayContext> validatorProvider;

    /**
     * Each repository is cast to raw BaseRepository, so the compiler does not check its element
     * type; passing, for example, the Address provider's result into the Comment slot would still
     * compile. Argument order must therefore match CheckoutOrder's constructor exactly.
     */
    @Override
    public final Object get() {
        return new CheckoutOrder((PaymentOptionsPresenter) this.paymentApiProvider.get(), (GooglePayContext) this.validatorProvider.get(), (WalletBalance) this.walletConfigProvider.get(), (BaseRepository) this.commentSourceProvider.get(), (BaseRepository) this.addressSourceProvider.get(), (BaseRepository) this.venueSourceProvider.get(), (BaseRepository) this.clientSourceProvider.get(), (BaseRepository) this.deliveryTypeSourceProvider.get(), (BaseRepository) this.paymentSourceProvider.get(), (BaseRepository) this.deliveryTimeSourceProvider.get(), (BaseRepository) this.pushChannelsSourceProvider.get(), (ErrorReporter) this.errorSinkProvider.get());
    }

    /**
     * Only stores each provider; none is called until get runs.
     */
    public CheckoutOrderFactory(Provider<PaymentOptionsPresenter> paymentApiProvider, Provider<GooglePayContext> validatorProvider, Provider<WalletBalance> walletConfigProvider, Provider<BaseRepository<Comment>> commentSourceProvider, Provider<BaseRepository<Address>> addressSourceProvider, Provider<BaseRepository<Venue>> venueSourceProvider, Provider<BaseRepository<Client>> clientSourceProvider, Provider<BaseRepository<DeliveryTypeId>> deliveryTypeSourceProvider, Provider<BaseRepository<PaymentOption>> paymentSourceProvider, Provider<BaseRepository<DeliveryTime>> deliveryTimeSourceProvider, Provider<BaseRepository<PushChannels>> pushChannelsSourceProvider, Provider<ErrorReporter> errorSinkProvider) {
        this.paymentApiProvider = paymentApiProvider;
        this.validatorProvider = validatorProvider;
        this.walletConfigProvider = walletConfigProvider;
        this.commentSourceProvider = commentSourceProvider;
        this.addressSourceProvider = addressSourceProvider;
        this.venueSourceProvider = venueSourceProvider;
        this.clientSourceProvider = clientSourceProvider;
        this.deliveryTypeSourceProvider = deliveryTypeSourceProvider;
        this.paymentSourceProvider = paymentSourceProvider;
        this.deliveryTimeSourceProvider = deliveryTimeSourceProvider;
        this.pushChannelsSourceProvider = pushChannelsSourceProvider;
        this.errorSinkProvider = errorSinkProvider;
    }

    /**
     * Static factory that forwards its twelve providers unchanged to the constructor, in the same
     * parameter order.
     */
    public static CheckoutOrderFactory create(Provider<PaymentOptionsPresenter> paymentApiProvider, Provider<GooglePayContext> validatorProvider, Provider<WalletBalance> walletConfigProvider, Provider<BaseRepository<Comment>> commentSourceProvider, Provider<BaseRepository<Address>> addressSourceProvider, Provider<BaseRepository<Venue>> venueSourceProvider, Provider<BaseRepository<Client>> clientSourceProvider, Provider<BaseRepository<DeliveryTypeId>> deliveryTypeSourceProvider, Provider<BaseRepository<PaymentOption>> paymentSourceProvider, Provider<BaseRepository<DeliveryTime>> deliveryTimeSourceProvider, Provider<BaseRepository<PushChannels>> pushChannelsSourceProvider, Provider<ErrorReporter> errorSinkProvider) {
        return new CheckoutOrderFactory(paymentApiProvider, validatorProvider, walletConfigProvider, commentSourceProvider, addressSourceProvider, venueSourceProvider, clientSourceProvider, deliveryTypeSourceProvider, paymentSourceProvider, deliveryTimeSourceProvider, pushChannelsSourceProvider, errorSinkProvider);
    }
}
