/*
 * Bundles a response check, two startup switches, list and status mappers, a JSON reader and a
 * fragment factory into one class whose methods each switch on the final kind set at construction.
 * In setActive, kind 0 enables and initializes SessionFlag, while other kinds install a
 * process-wide uncaught-exception handler and, when CrashShield is enabled, send stored crash logs
 * as one batch of requests. That path writes static state in UncaughtHandler, CrashState and
 * CrashGuard. Kinds a switch does not list take its default branch.
 */
package app.bootstrap;

import android.util.JsonReader;
import android.util.Log;

import app.checkout.CollectionSupplier;
import app.ui.callbacks.FeatureFlags;
import app.ui.callbacks.RequestQueue;
import app.ui.callbacks.Utils;
import app.logs.CrashLog;
import app.logs.CrashLogFilter;
import app.status.IndexedStatus;
import app.tasks.BatchTask;
import app.tasks.DialogOwner;
import app.tasks.InstrumentCallback;
import app.tasks.RequestBatch;
import app.tasks.SdkState;
import app.auth2.BasketAuthSimpleFragment;
import app.basket.ui2.BasketClearConfirmationDialogFragment;
import app.menusearch.MenuSearchFragment;
import app.profile.ordercancel.ProfileOrderCancelDialog;
import app.screens.ScreenFragment;
import ui.paymentcarderror.BasketAddPaymentCardErrorDialog;
import address.map.settings.BasketAddressMapSettingsFragment;
import com.talnedor.auto.view.main.MainFragment;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.rubeacon.kofekult.R;
import com.facebook.GraphRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.SessionFlag;
import app.reports.CrashPaths;
import app.reports.CrashState;
import app.exceptions.UncaughtHandler;
import app.crash.CrashGuard;
import app.payload.KeyValue;
import app.json.TypeAdapters2;
import app.threads.ThreadChecker;
import app.logging.Logger;
import app.support.SupportFragment;
import app.reactive.ActionCallback;
import app.reactive.ConsumerCallback;
import app.reactive.ProgressObserver;
import app.navigation.ValueSubscriber;
import app.legal.web.OpenLegalScreen;
import app.source.ReactiveSource;
import app.operators.ItemCombiner;
import app.operators.ItemTransformer;

public final class ListDataSource implements FeatureFlags.FlagCallback, TypeAdapters2.AdapterFactory, ConsumerCallback, ProgressObserver, ValueSubscriber, ActionCallback {
    public final int kind;

    public ListDataSource(int i) {
        this.kind = i;
    }

    @Override // ProgressObserver
    public final boolean test(Object obj) {
        // Only a default branch exists, so every kind passes exactly the responses whose isSuccess
        // is true.
        switch (this.kind) {
            default:
                return ((SuccessResponse) obj).isSuccess();
        }
    }

    @Override // FeatureFlags.FlagCallback
    public final void setActive(boolean z) {
        switch (this.kind) {
            case 0:
                // A false argument does nothing, so nothing set by an earlier call is undone.
                if (z) {
                    SessionFlag sessionFlag = SessionFlag.instance;
                    // Skipped when CrashGuard reports SessionFlag disabled; a throw from set or
                    // initialize goes to CrashGuard.logFailure instead of the caller, and enabled
                    // stays true after such a throw because it is set first.
                    if (!CrashGuard.isDisabled(SessionFlag.class)) {
                        try {
                            SessionFlag.enabled.set(true);
                            SessionFlag.initialize();
                        } catch (Throwable throwable) {
                            CrashGuard.logFailure(SessionFlag.class, throwable);
                        }
                    }
                }
                break;
            default:
                if (z) {
                    // Holding the lock makes checking UncaughtHandler.handler and assigning it one
                    // step, so two concurrent calls cannot both wrap the default handler.
                    synchronized (UncaughtHandler.lock) {
                        SdkState sdkState = SdkState.instance;
                        if (DialogOwner.isReady()) {
                            UncaughtHandler.HandlerInstaller.install();
                        }
                        // A repeated activation only logs a warning; otherwise the current default
                        // handler is passed to a new UncaughtHandler, which becomes the default.
                        if (UncaughtHandler.handler != null) {
                            Log.w("o3.c", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            UncaughtHandler uncaughtHandler = new UncaughtHandler(defaultUncaughtExceptionHandler);
                            UncaughtHandler.handler = uncaughtHandler;
                            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
                        }
                    }
                    FeatureFlags featureFlags = FeatureFlags.instance;
                    if (FeatureFlags.isEnabled(FeatureFlags.Feature2.CrashShield)) {
                        CrashState.active = true;
                        // Logs are gathered only when DialogOwner is ready and Utils.isSupported()
                        // is false, but CrashState.active and CrashGuard.initialized are set
                        // whenever CrashShield is enabled.
                        if (DialogOwner.isReady() && !Utils.isSupported()) {
                            File crashDir = CrashPaths.getCrashDir();
                            File[] files;
                            // A missing directory and a null from listFiles both become an empty
                            // array, so the loop then runs zero times.
                            if (crashDir == null) {
                                files = new File[0];
                            } else {
                                files = crashDir.listFiles(new CrashLogFilter(0));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList requests = new ArrayList();
                            for (File file : files) {
                                CrashLog crashLog = new CrashLog(file);
                                // Invalid logs are skipped; each valid one becomes a request to
                                // "<app id>/instruments" carrying its text under crash_shield,
                                // with an InstrumentCallback for that log. A JSONException drops
                                // only that log.
                                if (crashLog.isValid()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", crashLog.toString());
                                        String graphConstant = GraphRequest.j;
                                        requests.add(GraphRequest.c_2.h(null, String.format("%s/instruments", SdkState.getAppId()), payload, new InstrumentCallback(crashLog)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // No batch is made when no log qualified; otherwise it is registered
                            // with RequestQueue before running as a BatchTask on the SdkState
                            // executor.
                            if (!requests.isEmpty()) {
                                RequestBatch requestBatch = new RequestBatch(requests);
                                String graphConstant2 = GraphRequest.j;
                                RequestQueue.enqueue(requestBatch);
                                new BatchTask(requestBatch).executeOnExecutor(SdkState.getExecutor(), new Void[0]);
                            }
                        }
                        CrashGuard.initialized = true;
                    }
                    FeatureFlags featureFlags2 = FeatureFlags.instance;
                    if (FeatureFlags.isEnabled(FeatureFlags.Feature2.ThreadCheck)) {
                        int threadCheckValue = ThreadChecker.value;
                    }
                }
                break;
        }
    }

    @Override // ConsumerCallback
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return ((ReactiveSource) obj).n(ReactiveSource.j(), new ItemCombiner(4)).h(new ItemTransformer(9));
            case 6:
                Optional optional = (Optional) obj;
                // Kind 6 unwraps the optional, falling back to the list from CollectionSupplier(1)
                // when it is empty.
                List list = (List) optional.orElseGet(new CollectionSupplier(1));
                return list;
            case 17:
                // Kind 17 and every unlisted kind return the same consumedSamples field.
                return ((IndexedStatus) obj).consumedSamples;
            default:
                IndexedStatus indexedStatus = (IndexedStatus) obj;
                return indexedStatus.consumedSamples;
        }
    }

    @Override // TypeAdapters2.AdapterFactory
    public final Object readJson(JsonReader jsonReader) throws IOException {
        Logger logger = TypeAdapters2.logger;
        jsonReader.beginObject();
        String key = null;
        String value = null;
        // Works like Dispatcher.readJson: names other than key and value are skipped, and a name
        // given twice keeps its last value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            name.getClass();
            if (!name.equals("key")) {
                if (!name.equals("value")) {
                    jsonReader.skipValue();
                } else {
                    value = jsonReader.nextString();
                    if (value == null) {
                        throw new NullPointerException("Null value");
                    }
                }
            } else {
                key = jsonReader.nextString();
                if (key == null) {
                    throw new NullPointerException("Null key");
                }
            }
        }
        jsonReader.endObject();
        // Missing names are reported together, e.g. an object with only value gives "Missing
        // required properties: key".
        String missing = "";
        if (key == null) {
            missing = " key";
        }
        if (value == null) {
            missing = missing.concat(" value");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new KeyValue(key, value);
    }

    @Override // ActionCallback
    public final void run() {
    }

    @Override // ValueSubscriber
    public final Object createFragment(androidx.fragment.app.s_2 argument) {
        // The argument is not used; kinds 7 to 15 each build a new screen, and any other kind
        // gives an OpenLegalScreen for the same licence agreement path as Dispatcher's default,
        // but with R.string.privacy_policy.
        switch (this.kind) {
            case 7:
                return new BasketAddPaymentCardErrorDialog();
            case 8:
                return new BasketAddressMapSettingsFragment();
            case 9:
                return new BasketAuthSimpleFragment();
            case 10:
                return new BasketClearConfirmationDialogFragment();
            case 11:
                return new MainFragment();
            case 12:
                return new ProfileOrderCancelDialog();
            case 13:
                return new ScreenFragment();
            case 14:
                return new MenuSearchFragment();
            case 15:
                return new SupportFragment();
            default:
                return new OpenLegalScreen("/docs/licence_agreement.html", R.string.privacy_policy, false);
        }
    }
}
