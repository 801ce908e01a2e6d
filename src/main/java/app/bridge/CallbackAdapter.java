/*
 * Dispatches on the kind given at construction so that one class serves as an RxJava Function,
 * Action and Consumer and as a task failure listener. The fields first and second carry the
 * context for each kind, and each method casts them to what its selected kind expects; the
 * constructor checks nothing. As a Consumer it merges server update dates into the stored
 * per-namespace update maps, or passes an error or an order response on to a callback. As an
 * Action it stores card bindings, emits delivery choices, sets up analytics reporting for loaded
 * namespace settings, or completes an emitter. As a Function it chains an order reload onto a
 * return response, or stamps a card binding with a time-based id.
 */
package app.bridge;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.google.gson.Gson;
import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.ServerDataUpdateDate;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.response.order.OrderResponse;
import com.talnedor.auto.model.response.order.ReturnResponse;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.yandex.metrica.IReporter;
import com.yandex.metrica.ValidationException;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import analytics2.ClientListener;
import app.model.filter.CardBindingStore;
import app.binding.HmsUtils;
import app.checkout.AppDataRepository;
import app.checkout.CheckoutPresenter;
import app.checkout.DeliveryController;
import app.checkout.OrderController;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.ThrowableConsumer;
import app.checkout.RequestHelper;
import androidx.core.app.NotificationManagerCompat;
import app.network.NamespaceProvider;
import app.storage.BasketItemDaoBase;
import app.storage.LastDataUpdatesStore;
import app.storage.MenuDaoBase;
import app.storage.ProductMapper;
import app.viewmodel2.LoadViewModel;
import metrica.DisclosureSettings;
import metrica.ReporterDispatcher;

/**
 * One callback object for several call sites; {@code kind} selects the behaviour.
 */
public final class CallbackAdapter implements io.reactivex.functions.Function, Action, Consumer, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Selects the branch in accept, run and apply; each of those methods has its own default
     * branch, so the same kind can mean different things depending on which interface is called.
     */
    public final int kind;
    /**
     * Context object for the chosen kind, e.g. the AppDataRepository for accept kind 8 or the
     * DeliveryController for run kinds 6 and 7.
     */
    public final Object first;
    /**
     * Second context object, e.g. the completion Action for kind 8, the downstream Consumer for
     * kind 9 and the default accept branch, or the emitter for the default run branch.
     */
    public final Object second;

    public CallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Ignores kind and the exception: first goes to HmsUtils.requireNull, then the method ends
        // by throwing, since throw null raises a NullPointerException.
        HmsUtils.requireNull(this.first);
        throw null;
    }

    @Override
    public final void accept(Object result) throws Exception {
        switch (this.kind) {
            case 8: {
                AppDataRepository repository = (AppDataRepository) this.first;
                Action onComplete = (Action) this.second;
                // The result is the server's list of ServerDataUpdateDate entries; each entry
                // overwrites any earlier value with the same entity type, so for duplicate types
                // the last one in the list wins.
                List list = (List) result;
                HashMap<ServerDataKey, String> map = new HashMap<>();
                for (ServerDataUpdateDate date : (List<ServerDataUpdateDate>) list) {
                    map.put(date.getEntityType(), date.getLastModifiedUtc());
                    // The venues timestamp also covers the venue-only and stoplist-only data.
                    if (date.getEntityType() == ServerDataKey.VENUES) {
                        map.put(ServerDataKey.VENUES_ONLY, date.getLastModifiedUtc());
                        map.put(ServerDataKey.STOPLISTS_ONLY, date.getLastModifiedUtc());
                    }
                }
                NamespaceProvider namespaceProvider = repository.namespaceSource;
                String namespace = namespaceProvider.getNamespace();
                LastDataUpdatesStore store = repository.sessionStore;
                // blockingGet waits on the calling thread for the maps stored under the current
                // namespace; when it yields null, fresh maps for the namespace are created so the
                // remote times are saved either way.
                LastDataUpdatesMaps maps = (LastDataUpdatesMaps) store.loadUpdates(namespace).blockingGet();
                if (maps == null) {
                    maps = new LastDataUpdatesMaps(namespaceProvider.getNamespace());
                }
                // The built map replaces the remote update times on the loaded maps, which are
                // then saved under the namespace they carry.
                maps.setDataUpdateTimeRemote(map);
                Completable task = store.saveUpdates(maps.getNamespace(), maps);
                analytics2.ErrorReporter errorLogger = repository.errorHandler;
                // The save is subscribed through RequestHelper: onComplete runs once it finishes,
                // and a failure goes to a ThrowableConsumer built on the repository's error
                // handler with the value 5.
                RequestHelper.subscribe(task, onComplete, new ThrowableConsumer(errorLogger, 5));
                return;
            }
            // Kind 9 treats the result as a Throwable and hands it, together with the Consumer in
            // second, to RequestHelper.notifyError.
            case 9: {
                Consumer callback = (Consumer) this.second;
                Throwable error = (Throwable) result;
                RequestHelper.notifyError(callback, error);
                return;
            }
            // Every other kind treats the result as an OrderResponse and passes it to the Consumer
            // in second through RequestHelper.notifyResult.
            default: {
                Consumer callback = (Consumer) this.second;
                OrderResponse response = (OrderResponse) result;
                RequestHelper.notifyResult(callback, response);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Starts as true and changes only through the notification check in kind 14; no other
        // branch reads it.
        boolean notificationsEnabled = true;
        switch (this.kind) {
            case 5: {
                CardBindingStore cardStore = (CardBindingStore) this.first;
                List list = (List) this.second;
                Gson gson = CardBindingStore.gson;
                // Kind 5 replaces the bindings in the CardBindingStore with the list held in
                // second.
                cardStore.replaceBindings(list);
                return;
            }
            case 6: {
                DeliveryController deliveryController = (DeliveryController) this.first;
                Delivery delivery = (Delivery) this.second;
                // Optional.of rejects a null delivery with a NullPointerException, so second must
                // hold a Delivery here.
                deliveryController.selectedDelivery.onNext(Optional.of(delivery));
                return;
            }
            case 7: {
                DeliveryController deliveryController = (DeliveryController) this.first;
                Set set = (Set) this.second;
                // The set is copied into a new ArrayList, so the emitted list keeps the set's
                // iteration order and does not change if the set changes later.
                deliveryController.deliveryTypesSource.onNext(new ArrayList<>(set));
                return;
            }
            case 14: {
                LoadViewModel loadViewModel = (LoadViewModel) this.first;
                NamespaceSettings settings = (NamespaceSettings) this.second;
                // Kind 14 decides, from two app preferences, whether the namespace's analytics key
                // is activated as the main key or registered as a separate sub-namespace reporter.
                String appmetricaKey = settings.getConfig().getKeys().getAppmetricaKey();
                boolean unifiedApp = AutoApplication.instance.preferences.getBoolean("UNIFIED_APP", false);
                String unifiedKey = AutoApplication.instance.preferences.getString("UNIFIED_NAMESPACE_APPMETRICA_KEY", null);
                // The main path runs when the app is not unified, or when the stored unified key
                // equals appmetricaKey ignoring case. For example, stored key "A" with settings
                // key "a" activates the main reporter, while stored "A" with settings "B" takes
                // the sub-reporter branch.
                if (unifiedApp && (unifiedKey == null || unifiedKey.isEmpty() || !unifiedKey.equalsIgnoreCase(appmetricaKey))) {
                    // Report the namespace through a separate reporter instead of activating the main one.
                    if (unifiedKey != null && !unifiedKey.isEmpty()) {
                        // Reached only when a non-empty unified key is stored and differs from the
                        // settings key. With a null or empty stored key, the unified branch sets
                        // nothing up, and only the client id at the end is sent.
                        AutoApplication autoApplication = AutoApplication.instance;
                        ReporterDispatcher reporterDispatcher = autoApplication.metricaSessions;
                        Context applicationContext = autoApplication.getApplicationContext();
                        // The reporter is created for the namespace's own key, then stored and
                        // enabled under REPORTER_SUB_NAMESPACE, replacing any earlier entry. After
                        // that the dispatcher resumes its session and a sub-session starts for the
                        // current namespace.
                        IReporter reporter = YandexMetrica.getReporter(applicationContext, appmetricaKey);
                        reporterDispatcher.reporters.put("REPORTER_SUB_NAMESPACE", reporter);
                        reporterDispatcher.enabledReporters.put("REPORTER_SUB_NAMESPACE", Boolean.TRUE);
                        AutoApplication.instance.metricaSessions.resumeSession();
                        AutoApplication current = AutoApplication.instance;
                        current.stateStore.startSubSession(current.appComponent.getNamespace());
                    }
                } else {
                    AutoApplication autoApplication = AutoApplication.instance;
                    // Activates with location tracking off at first, crash reporting on, sessions
                    // not tracked automatically and a session timeout of 180; the session is
                    // therefore resumed by hand just below.
                    YandexMetrica.activate(autoApplication,
                            YandexMetricaConfig.newConfigBuilder(appmetricaKey).withLocationTracking(false)
                            .withCrashReporting(true).withSessionsAutoTrackingEnabled(false).withSessionTimeout(180)
                            .build());
                    try {
                        // Any exception here, including one raised while reading
                        // MainActivity.instance, is reported through the app initializer and does
                        // not stop the rest of the setup.
                        YandexMetrica.resumeSession(MainActivity.instance.get());
                    } catch (Exception e) {
                        AutoApplication.instance.appInitializer.reportError("YandexMetrica.resumeSession(...)",
                                "Failed to resume session", e);
                    }
                    // The activated flag is written asynchronously with apply, whether or not the
                    // session resume succeeded.
                    AutoApplication.instance.appMetricaPrefs.prefs.edit().putBoolean("APPMETRICA_ACTIVATED", true).apply();
                    DisclosureSettings disclosureSettings = AutoApplication.instance.appMetricaPrefs;
                    boolean locationTracking = disclosureSettings.isEnabled();
                    try {
                        // Location tracking is set from the disclosure setting only after
                        // activation; a ValidationException is wrapped and reported through the
                        // settings' config instead of being thrown.
                        YandexMetrica.setLocationTracking(locationTracking);
                    } catch (ValidationException e) {
                        Throwable error = new Throwable("setLocationTracking ValidationException", e);
                        disclosureSettings.config.report(error);
                    }
                    // Any sub-namespace reporter is marked disabled; its instance stays in the
                    // reporters map.
                    AutoApplication.instance.metricaSessions.enabledReporters.put("REPORTER_SUB_NAMESPACE", Boolean.FALSE);
                    AutoApplication mainApplication = AutoApplication.instance;
                    mainApplication.stateStore.startMainSession(mainApplication.appComponent.getNamespace());
                    AutoApplication current = AutoApplication.instance;
                    ClientListener jobScheduler = current.jobScheduler;
                    // Notifications count as enabled only if no channel is blocked.
                    check: {
                        // Notification channels exist only from API level 26; below that,
                        // NotificationManagerCompat gives the app-level setting alone.
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationManager notificationManager = (NotificationManager) current.getApplicationContext()
                                    .getSystemService("notification");
                            // If app notifications are off, control falls through to the false
                            // assignment. Otherwise running out of channels breaks out of the
                            // labelled block with true kept, while a channel with importance 0
                            // ends the loop and falls through to false. For example, importances 3
                            // and 0 give false, 3 and 4 give true, and no channels give true.
                            if (notificationManager.areNotificationsEnabled()) {
                                Iterator<NotificationChannel> iterator = notificationManager.getNotificationChannels()
                                        .iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (iterator.next().getImportance() != 0);
                            }
                            notificationsEnabled = false;
                        } else {
                            Context applicationContext = current.getApplicationContext();
                            notificationsEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled();
                        }
                    }
                    jobScheduler.setLoading(notificationsEnabled);
                }
                // Runs on every kind 14 path: the client id from the HTTP client factory goes to
                // the job scheduler listener's onMessage.
                AutoApplication.instance.jobScheduler.onMessage(loadViewModel.httpClientFactory.clientId);
                return;
            }
            default: {
                // The first field is only cast, so it must hold an OrderViewModel; the work is
                // completing the emitter in second.
                OrderViewModel model = (OrderViewModel) this.first;
                // The wallet has loaded: the waiting source completes.
                ((CompletableEmitter) this.second).onComplete();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Kind 11 ignores nothing of the response: it reloads the order whose id is in second
            // and maps the loaded value with the b_2 function built from 9 and the response,
            // returning that Single.
            case 11: {
                OrderController orderController = (OrderController) this.first;
                String orderId = (String) this.second;
                ReturnResponse response = (ReturnResponse) input;
                int requestCode = OrderController.VERSION;
                Single source = orderController.loadOrder(orderId);
                com.huawei.agconnect.common.api.b_2 mapper = new com.huawei.agconnect.common.api.b_2(9, response);
                return source.map(mapper);
            }
            default: {
                // Every other kind ignores the input and first, and sets the binding's id to the
                // current time in milliseconds as a string (1234 becomes "1234"); the same object
                // is modified and returned.
                CardBinding binding = (CardBinding) this.second;
                binding.setId(Long.toString(System.currentTimeMillis()));
                return binding;
            }
        }
    }
}
