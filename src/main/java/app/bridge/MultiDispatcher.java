package app.bridge;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import anr.AnrDetector;
import anr.AnrHandler;

import appevents.AppEventsSettingsCallback;
import appevents.AppEventsStarter;

import app.click.BasketAuthCodeFragment;

import authphone.BasketAuthPhoneFragment;

import ui.bugreport.ProfileBugReportDialogFragment;

import app.checkout.MenuViewModel;

import client.fragment.BasketClientFragment;

import com.talnedor.auto.model.arraywrap.Products;
import com.talnedor.auto.model.arraywrap.PromoCodes;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.response.order.OrderStatusResponse;
import com.talnedor.auto.view.main.MainActivity;

import crashshield.CrashShield;

import details.DetailsFragment;

import encoding.DataEncoder;

import features.AppSettingsManager;

import ui.field.FieldValue;

import history.HistoryFragment;

import http.HttpResponse;

import info.InfoFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import legal.LegalDocumentFragment;

import overview.OverviewFragment;

import reactive.DeliveryTypeInfo;
import reactive.ReactiveSource;

import report.BinaryImage;
import report.CrashReport;

import sdk.SdkCore;
import sdk.UserSettings;

import serialization.ReportJsonTransform;

import status.StatusResult;

import summary.SummaryFragment;

import welcome.WelcomeFragment;

/**
 * One class serves as many small callbacks. The variant fixed at construction picks which body
 * each interface method runs.
 */
public final class MultiDispatcher implements arch.MapFunction, features.FeatureManager.Callback, persistence.EventStore.Function, serialization.ReportJsonTransform.ObjectParser, rx.Predicate, rx.Function, rx.BiFunction, navigation.Creator, androidx.activity.result.ActivityResultCallback, rx.Action {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public MultiDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        // Variants without their own case, including any unlisted number, fall through to reading
        // IndexedStatus.index, so the argument must then be that type.
        switch (this.variant) {
            case 0:
                return ((sqlite.SqlDatabase) obj).queryState();
            case 3:
                // Yields false once the cursor has no more rows, true while it advanced.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 6:
                Integer num = (Integer) obj;
                // The delay is three seconds times the count squared: 1 gives 3 s, 2 gives 12 s, 4
                // gives 48 s. The 3L makes the product long, so large counts do not wrap at int
                // range.
                return ReactiveSource.timer(num.intValue() * 3L * num.intValue(), TimeUnit.SECONDS);
            case 8:
                return ((OrderStatusResponse) obj).getOrder();
            case 10:
                return (DeliveryTypeInfo) obj;
            case 11:
                return ((PromoCodes) obj).getPromoCodes();
            case 12:
                return ((Products) obj).getItems();
            case 13:
                return (Boolean) ((FieldValue) obj).getValue();
            case 28:
                return ((app.status.IndexedStatus) obj).index;
            default:
                return ((app.status.IndexedStatus) obj).index;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean result = (Boolean) obj;
        WeakReference<MainActivity> weakReference = MainActivity.instance;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Variant 1 starts app-events settings loading. Every other variant runs the ANR setup
        // below.
        if (this.variant == 1) {
            SdkCore sdkCore = SdkCore.INSTANCE;
            if (enabled) {
                int initState = AppEventsStarter.INIT_STATE;
                // This is skipped while CrashShield marks the class as crashing, and a failure
                // inside goes to CrashShield instead of out of the callback.
                if (!CrashShield.isObjectCrashing(AppEventsStarter.class)) {
                    try {
                        AppEventsSettingsCallback callback = new AppEventsSettingsCallback();
                        AppSettingsManager.callbacks.add(callback);
                        AppSettingsManager.loadAsync();
                    } catch (Throwable error) {
                        CrashShield.handleThrowable(AppEventsStarter.class, error);
                    }
                }
            }
            return;
        }
        if (enabled) {
            AtomicBoolean anrEnabled = AnrHandler.enabled;
            // Locking on the class keeps concurrent callbacks from interleaving the enable check
            // with scheduling.
            synchronized (AnrHandler.class) {
                if (CrashShield.isObjectCrashing(AnrHandler.class)) {
                    return;
                }
                try {
                    // getAndSet makes setup run once. The first caller flips the flag, and later
                    // calls return here, even if the first one stopped early below.
                    if (AnrHandler.enabled.getAndSet(true)) {
                        return;
                    }
                    SdkCore sdkCore = SdkCore.INSTANCE;
                    if (UserSettings.autoLogEnabled()) {
                        AnrHandler.sendReports();
                    }
                    int initState = AnrDetector.INIT_STATE;
                    if (CrashShield.isObjectCrashing(AnrDetector.class)) {
                        return;
                    }
                    try {
                        // Runs the detector immediately and then every 500 ms.
                        AnrDetector.scheduler.scheduleAtFixedRate(AnrDetector.detectorRunnable, 0L, 500, TimeUnit.MILLISECONDS);
                    } catch (Throwable error) {
                        CrashShield.handleThrowable(AnrDetector.class, error);
                    }
                } catch (Throwable outerError) {
                    // Failures from sending reports or scheduling are handed to CrashShield rather
                    // than propagated to the caller.
                    CrashShield.handleThrowable(AnrHandler.class, outerError);
                }
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        return ((HttpResponse) obj).isSuccessful();
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.REPORT_JSON_ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "uuid":
                    // The uuid arrives Base64-encoded and is stored as its decoded UTF-8 text.
                    builder.uuid = new String(Base64.decode(reader.nextString(), 2), CrashReport.UTF_8);
                    break;
                case "size":
                    long nextLong = reader.nextLong();
                    builder.size = Long.valueOf(nextLong);
                    break;
                case "baseAddress":
                    long baseAddress = reader.nextLong();
                    builder.baseAddress = Long.valueOf(baseAddress);
                    break;
                case "name":
                    String nextString = reader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final Object apply(Object obj, Object other) {
        switch (this.variant) {
            case 7:
                StatusResult statusResult = (StatusResult) obj;
                NamespaceSettings namespaceSettings = (NamespaceSettings) other;
                // Passes the settings through only when the status succeeded and settings exist.
                // Otherwise the result is null.
                return (namespaceSettings == null || !statusResult.success) ? null : namespaceSettings;
            default:
                // Both lists go to mapTagsToItems, and the first list is returned as the result.
                MenuViewModel.mapTagsToItems((List) obj, (List) other);
                return (List) obj;
        }
    }

    @Override
    public final Object create(androidx.fragment.app.s_2 factory) {
        // Variant 24 yields no fragment, and any variant not listed builds the legal document
        // fragment.
        switch (this.variant) {
            case 14:
                return new WelcomeFragment();
            case 15:
                return new BasketAuthCodeFragment();
            case 16:
                return new BasketAuthPhoneFragment();
            case 17:
                return new OverviewFragment();
            case 18:
                return new ProfileBugReportDialogFragment();
            case 19:
                return new BasketClientFragment();
            case 20:
                return new HistoryFragment();
            case 22:
                return new DetailsFragment();
            case 23:
                return new SummaryFragment();
            case 24:
                return null;
            case 25:
                return new InfoFragment();
            default:
                return new LegalDocumentFragment("https://yandex.ru/legal/maps_termsofuse",
                        com.rubeacon.kofekult.R.string.yandex_map_rules, true);
        }
    }

    @Override
    public final void run() {
    }
}
