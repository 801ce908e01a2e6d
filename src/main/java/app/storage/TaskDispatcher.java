/*
 * One callback object serves several Rx, task-failure and tab-layout interfaces. The int kind,
 * fixed at construction, picks the branch, and first and second carry the objects that branch
 * needs, cast on use. Each interface method switches on kind, and its default branch runs for
 * every kind it does not name, so a dispatcher must only be handed to the interface its kind was
 * built for. The fields never change, so one instance can be invoked repeatedly.
 */
package app.storage;

import app.basket2.CombinedBasketSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import app.model.filter.CardBindingStore;
import app.checkout.AppDataRepository;
import app.checkout.LocationProvider;
import app.checkout.OrderController;
import app.checkout.PaymentOptionsMapper;
import app.checkout.RequestHelper;
import com.google.gson.Gson;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.search.Session;
import io.reactivex.SingleEmitter;
import ui.field.FieldValue;
import ui.field.ValidatedBinding;
import ui.field.ValueBinding;
import app.map.QuerySearchListener;
import app.map.YandexSearchFacade;
import app.di2.ObjectIdMapper;
import io.reactivex.SingleOnSubscribe;
import app.status.Status2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import app.wrapper.NamespaceSettingsWrapper;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class TaskDispatcher implements Action, Consumer, Function, OnFailureListener, SingleOnSubscribe, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Branch selector; a value not named in a method's switch takes that method's default branch.
     */
    public final int kind;
    /**
     * Kind-specific payloads, cast in each branch; a wrong pairing of kind and types throws
     * ClassCastException at call time.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // ActionCallback
    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 comes from CityListAdapter.save: each City goes through ObjectIdMapper, and
            // the mapped list replaces the stored cities through the enclosing source.
            case 0:
                LocationListSource.CityListAdapter cityListAdapter = (LocationListSource.CityListAdapter) first;
                Collection collection = (List) second;
                cityListAdapter.getClass();
                List cities = (List) collection.stream()
                        .map(new ObjectIdMapper(8))
                        .collect(Collectors.toList());
                cityListAdapter.outer.replaceCities(cities);
                break;
            default:
                CardBindingStore cardBindingStore = (CardBindingStore) first;
                CardBinding binding = (CardBinding) second;
                Gson gson = CardBindingStore.gson;
                // Needs a mutable list, since remove and add otherwise throw
                // UnsupportedOperationException. Example: stored [A, B, C] with binding B becomes
                // [A, C, B]; a binding not yet stored is just appended, giving [A, B, C, D].
                List<CardBinding> bindings = cardBindingStore.loadBindings();
                // Move the binding to the end of the stored list
                bindings.remove(binding);
                bindings.add(binding);
                // The whole reordered list is written back in one call.
                cardBindingStore.replaceBindings(bindings);
                break;
        }
    }

    @Override
    public final Object apply(Object arg) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 3: the colour from the incoming settings (arg) overwrites the colour on the
            // captured settings, which are then saved under the current namespace; the Single
            // emits those captured settings once the insert completes. A null anywhere along
            // either getCompanyInfo chain throws NullPointerException.
            case 3:
                AppDataRepository appDataRepository = (AppDataRepository) first;
                NamespaceSettings namespaceSettings = (NamespaceSettings) second;
                NamespaceSettings namespaceSettings2 = (NamespaceSettings) arg;
                appDataRepository.getClass();
                ColorModel color = namespaceSettings2.getCompanyInfo()
                        .getAppearance()
                        .getAndroid()
                        .getColor();
                namespaceSettings.getCompanyInfo()
                        .getAppearance()
                        .getAndroid()
                        .setColor(color);
                String namespace = appDataRepository.namespaceSource.getNamespace();
                ConfigDataSource configDataSource = appDataRepository.dataUpdates;
                configDataSource.getClass();
                return configDataSource.insertConfig(
                        new NamespaceSettingsWrapper(namespace, namespaceSettings))
                        .toSingleDefault(namespaceSettings);

            // Default: builds a Status2 from true when the field is valid or its dirty flag is
            // set, plus the field_error string resource. Requires second to be a ValidatedBinding.
            default:
                CombinedBasketSource combinedBasketSource = (CombinedBasketSource) first;
                ValueBinding valueBinding = (ValueBinding) second;
                FieldValue result = (FieldValue) arg;
                combinedBasketSource.getClass();
                ValidatedBinding validatedBinding = (ValidatedBinding) valueBinding;
                return new Status2(
                        validatedBinding.field.isValid() || validatedBinding.dirtyFlag,
                        com.rubeacon.kofekult.R.string.field_error);
        }
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (kind) {
            // Kind 2: the error goes straight to the captured consumer through
            // RequestHelper.notifyError.
            case 2:
                RequestHelper requestHelper = (RequestHelper) first;
                Consumer resultCallback = (Consumer) second;
                Throwable error = (Throwable) obj;
                requestHelper.getClass();
                RequestHelper.notifyError(resultCallback, error);
                return;

            // Kind 4 runs the captured action before publishing the error, so if the action
            // throws, the error is never published.
            case 4:
                OrderController orderController = (OrderController) first;
                Action section = (Action) second;
                Throwable th = (Throwable) obj;
                int version = OrderController.VERSION;
                orderController.getClass();
                section.run();
                orderController.resultMapper.publish(th);
                break;

            // Default follows the same order as kind 4, publishing to the payment mapper's error
            // reporter.
            default:
                PaymentOptionsMapper paymentOptionsMapper = (PaymentOptionsMapper) first;
                Action actionCallback = (Action) second;
                Throwable th2 = (Throwable) obj;
                paymentOptionsMapper.getClass();
                actionCallback.run();
                paymentOptionsMapper.errorReporter.publish(th2);
                break;
        }
    }

    @Override
    public final void subscribe(SingleEmitter eventQueue) {
        switch (kind) {
            // Kind 8 always fails the subscription with an uninitialized-property error naming the
            // property held in first; the throw null after it is never reached.
            case 8:
                Intrinsics.throwUninitializedPropertyAccessException((String) first);
                throw null;

            default:
                // Default: submits the query in second, limited to the facade's bounding box, with
                // a listener that reports to eventQueue. Storing the returned session lets the
                // next subscription cancel this search.
                YandexSearchFacade yandexSearchFacade = (YandexSearchFacade) first;
                String str = (String) second;
                // Cancel the running search before submitting a new one
                Session session = yandexSearchFacade.session;
                if (session != null) {
                    session.cancel();
                }
                yandexSearchFacade.searchListener = new QuerySearchListener(
                        yandexSearchFacade, eventQueue, str);
                yandexSearchFacade.session = yandexSearchFacade.searchManager.submit(
                        str,
                        Geometry.fromBoundingBox(yandexSearchFacade.boundingBox),
                        yandexSearchFacade.searchOptions,
                        yandexSearchFacade.searchListener);
                break;
        }
    }

    /**
     * Ignores kind and the exception: any failure resolves the Single with the provider's last
     * known coordinates instead of an error.
     */
    @Override
    public final void onFailure(Exception exc) {
        LocationProvider locationProvider = (LocationProvider) first;
        SingleEmitter resultEmitter = (SingleEmitter) second;
        Coordinates coordinates = locationProvider.lastCoordinates;
        resultEmitter.onSuccess(coordinates);
    }

    /**
     * Kind 10: the tabs under a product's picture pager only mark which picture is shown, so a
     * tab needs no text or icon.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
