/*
 * Serves as a one-argument Function for tags 6, 8 and 12, and as a seven-argument combiner for the
 * checkout order. The tag stored at construction picks the branch, and target is cast to the type
 * that branch expects. In apply, every tag other than 6 and 8 falls to the location branch.
 */
package callback;

import app.bridge.ModeHandler;
import app.checkout.AuthenticatedApi;
import app.checkout.ClientErrorSupplier;
import app.checkout.DeliveryEmptySupplier;
import app.checkout.DeliveryOptionMapper;
import app.checkout.LocationProvider;
import app.checkout.MenuViewModel;
import app.dispatch.ActionDispatcher;
import app.status.Status2;

import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.Optional;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function7;

/**
 * One callback class for several checkout steps; the tag selects what each call does with the
 * target.
 */
public final class MultiCallback implements Function, Function7 {
    public final int tag;
    public final Object target;

    public MultiCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.tag) {
            case 6:
                // MenuViewModel: a venue change loads that venue's stop list.
                return ((MenuViewModel) this.target).loadStopList((Optional) value);
            case 8: {
                // AuthenticatedApi: after the phone is confirmed, a stored client access token
                // syncs the client and loads its addresses; without one the client goes on as is.
                AuthenticatedApi api = (AuthenticatedApi) this.target;
                Client client = (Client) value;
                // The token is read from the api's preferences under CLIENT_ACCESS_TOKEN; a
                // missing key yields null.
                String token = api.preferences.getString("CLIENT_ACCESS_TOKEN", null);
                if (token != null) {
                    // The sync and address loading run together, and ModeHandler(11) merges their
                    // results. An error from either is replaced by the unsynced client, so this
                    // step never fails.
                    return Single.zip(api.syncClient(token, client), api.loadAddresses(token), new ModeHandler(11)).onErrorReturnItem(client);
                }
                return Single.just(client);
            }
            default: {
                // LocationProvider (tag 12): once location may be used, the coordinates are
                // fetched from Play services, or from HMS where Play services are missing.
                // Otherwise the last known coordinates are used.
                LocationProvider provider = (LocationProvider) this.target;
                // Anything other than TRUE, null included, counts as no permission, and the last
                // coordinates are returned unchanged.
                if (!Boolean.TRUE.equals(value)) {
                    return Single.just(provider.lastCoordinates);
                }
                if (AutoApplication.instance.isPlayServicesAvailable()) {
                    // Both branches pass a creator object to Single.create, so the location
                    // request starts only when the result is subscribed.
                    return Single.create(new ActionDispatcher(12, provider));
                }
                return Single.create(new app.crashlytics.MultiCallback(12, provider));
            }
        }
    }

    /**
     * CheckoutOrder (tag 4): the order's fields combined into one status, the first failure
     * winning. A missing client or delivery type fails; the delivery type then needs an address
     * (delivery) or a venue (pickup).
     */
    @Override
    public final Object apply(Object client, Object deliveryType, Object deliveryTime, Object address, Object venue, Object payment, Object comment) {
        // A present client counts as success; an empty one takes its failure status from
        // ClientErrorSupplier.
        Status2 clientStatus = ((Optional) client).isPresent() ? Status2.of(true) : (Status2) new ClientErrorSupplier().get();
        // An empty delivery type takes DeliveryEmptySupplier's status; a present one is checked
        // against address and venue by DeliveryOptionMapper.
        Status2 deliveryStatus = (Status2) ((Optional) deliveryType).map(new DeliveryOptionMapper(0, address, venue)).orElseGet(new DeliveryEmptySupplier());
        // The client status is passed first, so when both fail the client error is reported.
        // deliveryTime, payment and comment are accepted but do not affect the status here.
        return Status2.firstUnsuccessful(clientStatus, deliveryStatus);
    }
}
