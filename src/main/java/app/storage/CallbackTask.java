/*
 * Implements several RxJava callback interfaces in one object and picks its behavior from the kind
 * code given at construction. The owner and payload fields are cast to a different type in each
 * branch, so a caller must pair each kind with matching owner and payload types or the cast fails
 * with a ClassCastException. The consumer branches forward an error, record finished data updates
 * and toggle a list item's selection. The function branches build a Client from a registration
 * response, add payment data to a request map, or reload an order. The action branches save news
 * or replace venues.
 */
package app.storage;

import android.content.SharedPreferences;

import androidx.databinding.ObservableBoolean;

import analytics2.ErrorReporter;
import app.binding.HmsUtils;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.checkout.AppDataRepository;
import app.checkout.CheckoutOrder;
import app.checkout.AuthenticatedApi;
import app.checkout.ErrorForwarder;
import app.checkout.RequestHelper;
import app.checkout.OrderController;
import app.checkout.WalletBalance;
import app.di2.ExtractorFunction;
import retrofit2.Response;
import app.network.HeaderInterceptor;
import app.network.NamespaceProvider;
import io.reactivex.Completable;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import app.ui.list.SelectableViewModel;
import app.wrapper.NewsWrapper;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.ModelConsumer;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientResponse;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.payment.PaymentOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class CallbackTask implements Action, Function, Consumer, SingleOnSubscribe {
    /**
     * Picks the branch in accept, apply and run. A value with no matching case goes to that
     * method's default branch, so one kind value can mean different work in different methods.
     */
    public final int kind;
    /**
     * Object the chosen branch works on. It is cast to a type that depends on the kind.
     */
    public final Object owner;
    /**
     * Extra argument for the chosen branch, such as a consumer, an identifier string, a request
     * map or an entity.
     */
    public final Object payload;

    @Override // app.callback.ConsumerCallback
    public final void accept(Object obj) throws Exception {
        int i = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            // Kind 3 passes the received Throwable to the consumer held in the payload, through
            // RequestHelper.
            case 3:
                {
                    RequestHelper requestHelper = (RequestHelper) owner;
                    Consumer consumer = (Consumer) payload;
                    Throwable error = (Throwable) obj;
                    RequestHelper.deliverError(consumer, error);
                    return;
                }
            // Kind 5 runs once namespace settings arrive. It marks every key in the repository's
            // pending list as updated in the stored update map for the current namespace, saves
            // that map, and then hands the settings to the consumer.
            case 5:
                {
                    AppDataRepository repository = (AppDataRepository) owner;
                    Consumer consumer = (Consumer) payload;
                    NamespaceSettings settings = (NamespaceSettings) obj;
                    NamespaceProvider namespaceProvider = repository.namespaceSource;
                    String namespace = namespaceProvider.getNamespace();
                    LastDataUpdatesStore lastUpdatesDao = repository.sessionStore;
                    // blockingGet waits on the calling thread for the stored maps. A null result
                    // is replaced by a new empty map, so the loop below can still record the
                    // pending keys.
                    LastDataUpdatesMaps maps = (LastDataUpdatesMaps) lastUpdatesDao.loadUpdates(namespace).blockingGet();
                    if (maps == null) {
                        maps = new LastDataUpdatesMaps();
                    }
                    for (ServerDataKey key : (ArrayList<ServerDataKey>) repository.pendingKeys) {
                        maps.onUpdated(key);
                    }
                    // Errors from the save go to the repository's error reporter with code 7, not
                    // to the consumer. The completion action is empty.
                    Completable saveTask = lastUpdatesDao.saveUpdates(namespaceProvider.getNamespace(), maps);
                    Action onComplete = Functions.EMPTY_ACTION;
                    ErrorReporter errorReporter = repository.errorHandler;
                    RequestHelper.subscribe(saveTask, onComplete, new ErrorForwarder(errorReporter, 7));
                    RequestHelper.deliverResult(consumer, settings);
                    return;
                }
            // Any other kind treats the owner as a list item and the received value as an Optional
            // holding the selected id. The item is marked selected only when the id extracted from
            // the payload equals that value. For example, an id of 7 with Optional.of(7) sets
            // true. Optional.empty() or a null Optional compares against null and sets false. A
            // null payload always sets false.
            default:
                {
                    SelectableViewModel.SelectableHolder item = (SelectableViewModel.SelectableHolder) owner;
                    Optional optional = (Optional) obj;
                    ObservableBoolean selected = item.hasSelection;
                    Object current = optional != null ? optional.orElse(null) : null;
                    selected.set(payload != null && item.idExtractor.apply(payload).equals(current));
                    return;
                }
        }
    }

    @Override // app.callback.ResultCallback
    public final Object apply(Object obj) {
        int i = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            // Kind 2 builds a Client for the identifier. When the response body is present, the
            // returned client id is set on both the Client and the header interceptor, and both
            // tokens are stored in SharedPreferences. With an empty body the Client is returned
            // without a client id being set here.
            case 2:
                {
                    AuthenticatedApi clientProvider = (AuthenticatedApi) owner;
                    String identifier = (String) payload;
                    Response response = (Response) obj;
                    Client client = Client.getClient(identifier, true);
                    if (response.body() != null) {
                        HeaderInterceptor headerInterceptor = clientProvider.sessionStore;
                        String previousClientId = headerInterceptor.clientId;
                        // The old client id is read before setClientId overwrites it. It is handed
                        // through ModelConsumer to the cached push channel, and only if that
                        // channel is present.
                        clientProvider.pushChannelCache.get().ifPresent(new ModelConsumer(5, previousClientId));
                        ClientResponse clientResponse = (ClientResponse) response.body();
                        String clientId = clientResponse.getClientId();
                        client.setClientId(clientId);
                        headerInterceptor.setClientId(clientId);
                        SharedPreferences preferences = clientProvider.preferences;
                        // Each token uses its own editor and apply call, so the two writes are
                        // committed separately and in the background.
                        preferences.edit().putString("CLIENT_ACCESS_TOKEN", clientResponse.getAccessToken()).apply();
                        preferences.edit().putString("CLIENT_REFRESH_TOKEN", clientResponse.getRefreshToken()).apply();
                    }
                    return client;
                }
            // Kind 4 attaches the selected payment option, serialized together with the payment
            // data string, to the map under "payment" and returns that same map.
            case 4:
                {
                    CheckoutOrder checkoutOrder = (CheckoutOrder) owner;
                    HashMap map = (HashMap) payload;
                    String paymentData = (String) obj;
                    Optional<PaymentOption> optional = checkoutOrder.paymentSource.get();
                    PaymentOption option = optional.orElse(null);
                    if (option != null) {
                        WalletBalance walletBalance = checkoutOrder.walletConfig;
                        // The wallet amount counts only when both autoRefresh and enabled are
                        // true; otherwise the wallet is set to 0.0. For example, amount 150.0 with
                        // autoRefresh false gives 0.0.
                        option.setWallet(walletBalance.autoRefresh && walletBalance.enabled ? walletBalance.amount : 0.0);
                    }
                    // With no option selected, the "payment" key is still written, with a null
                    // value.
                    map.put("payment", option != null ? option.serializeWith("payment_data", paymentData) : null);
                    return map;
                }
            // Any other kind reloads the payload order each time a Long arrives. It returns the
            // load as a Completable, which ignores the loaded element.
            default:
                {
                    OrderController resultFragment = (OrderController) owner;
                    Order order = (Order) payload;
                    Long tick = (Long) obj;
                    return resultFragment.loadOrder(order.getOrderId()).ignoreElement();
                }
        }
    }

    @Override // app.callback.ActionCallback
    public final void run() {
        int i = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            // Kind 0 wraps the news item and saves it through the news source.
            case 0:
                {
                    NewsSource newsSource = (NewsSource) owner;
                    News news = (News) payload;
                    newsSource.saveNews(new NewsWrapper(news));
                    return;
                }
            // Any other kind maps each element of the payload list with ExtractorFunction. The
            // resulting list replaces the venues held by the adapter's outer object.
            default:
                {
                    LocationListSource.VenueListAdapter refresher = (LocationListSource.VenueListAdapter) owner;
                    Collection collection = (List) payload;
                    List list = (List) collection.stream().map(new ExtractorFunction(4)).collect(Collectors.toList());
                    refresher.outer.replaceVenues(list);
                    return;
                }
        }
    }

    /**
     * Stores kind, owner and payload as given. Nothing is checked until a callback method casts
     * them.
     */
    public CallbackTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // app.result.ResultSource
    public final void subscribe(SingleEmitter emitter) {
        HmsUtils.requireNull(this.owner);
        throw null;
    }
}
