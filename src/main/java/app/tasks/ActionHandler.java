/*
 * Turns one numeric kind into many small RxJava callbacks and Cicerone screen creators, so one
 * class can serve as a consumer, function, bi-function, action or fragment factory. Each interface
 * method switches on kind, and a given instance is only meaningful for the kinds its callers pass
 * it under. Kinds 9 and 10 together make a bounded retry with growing delays. Kind 6 marks the
 * menu as updated in the stored last-update record and saves it again, using kind 5 as its no-op
 * completion action.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.github.terrakok.cicerone.androidx.Creator;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import address.BasketAddressDataFragment;
import analytics2.ErrorReporter;
import auth.container.CheckinAuthContainerFragment;
import app.bridge.ModeHandler;
import app.bridge.MultiTaskHandler;
import app.checkout.ErrorLogConsumer;
import app.checkout.OrderController;
import app.checkout.PeriodicRefresher;
import app.checkout.RequestHelper;
import app.company.StartCompanySettingsFragment;
import ui.field.FieldValue;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import app.legal.web.LegalScreen;
import app.common.NetworkErrorReporter;
import paymentcard.ProfilePaymentCardFragment;
import promo.banner.MenuPromoBannerDialogFragment;
import app.result.ResponseData;
import app.status.Status2;
import app.storage.LastDataUpdatesStore;
import venue.DeliveryVenueSettingsDialogFragment;

public final class ActionHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.BiFunction, io.reactivex.functions.Function, Creator, io.reactivex.functions.Action {
    /** Selects which of the merged callbacks this instance performs. */
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    /**
     * Falls back to an empty string when the context has no application info, so callers always
     * receive a non-null value.
     */
    public final String getTargetSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void accept(Object obj) {
        ResponseData responseData = (ResponseData) obj;
    }

    /**
     * Returns the Integer unchanged; the Throwable cast only enforces the argument type, so the
     * result is the attempt number from the paired source.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                Throwable th = (Throwable) obj;
                Integer num = (Integer) obj2;
                return num;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                boolean isValid = ((FieldValue) obj).isValid();
                // The field error resource is passed even when the field is valid; Status2
                // receives both the validity flag and the message to use on failure.
                return new Status2(isValid, com.rubeacon.kofekult.R.string.field_error);
            case 7:
                Throwable th = (Throwable) obj;
                // Connection errors are emitted as ordinary items so the stream keeps going and
                // can be retried, while any other error is rethrown and ends the stream.
                return NetworkErrorReporter.isConnectionError(th) ? Flowable.just(th) : Flowable.error(th);
            case 9:
                Flowable reactiveSource = (Flowable) obj;
                int i = OrderController.VERSION;
                // Zipping with range(1, 3) numbers each error as 1, 2 or 3, and zip completes when
                // the range runs out, so at most three errors pass on to the flatMap.
                return reactiveSource.zipWith(Flowable.range(1, 3), new MultiTaskHandler(9)).flatMap(new ModeHandler(7));
            case 10:
                // the delay grows with the square of the attempt number
                return Flowable.timer(((Integer) obj).intValue() * 3L * ((Integer) obj).intValue(), TimeUnit.SECONDS);
            case 11:
                Completable deliveryTypeInfo = (Completable) obj;
                return deliveryTypeInfo;
            default:
                FieldValue fieldValue = (FieldValue) obj;
                // Returns null for any other FieldValue, so callers must handle a missing result.
                return fieldValue instanceof IntermediateProductProperties ? (IntermediateProductProperties) fieldValue : null;
        }
    }

    @Override
    public final Object create(Object factory) {
        switch (this.kind) {
            case 13:
                return new BasketAddressDataFragment();
            case 14:
                return new StartCompanySettingsFragment();
            case 15:
                return new CheckinAuthContainerFragment();
            case 17:
                return new ProfilePaymentCardFragment();
            case 18:
                return new MenuPromoBannerDialogFragment();
            case 19:
                return new DeliveryVenueSettingsDialogFragment();
            default:
                // Any kind not listed above, including 16, opens the legal web screen for the
                // licence agreement page.
                return new LegalScreen("/docs/licence_agreement.html", com.rubeacon.kofekult.R.string.privacy_policy, false);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                AutoApplication autoApplication = AutoApplication.instance;
                ServerDataKey serverDataKey = ServerDataKey.MENU;
                String namespace = autoApplication.appComponent.getNamespace();
                PeriodicRefresher periodicRefresher = autoApplication.sessionTimer;
                LastDataUpdatesStore lastDataUpdatesStore = periodicRefresher.cache;
                // blockingGet waits for storage on the calling thread, so this action must not run
                // where blocking is a problem.
                LastDataUpdatesMaps lastDataUpdatesMaps = (LastDataUpdatesMaps) lastDataUpdatesStore.loadUpdates(namespace).blockingGet();
                // With no saved record for the namespace there is nothing to mark, and nothing is
                // written.
                if (lastDataUpdatesMaps != null) {
                    lastDataUpdatesMaps.onUpdated(serverDataKey);
                    Completable saveUpdates = lastDataUpdatesStore.saveUpdates(namespace, lastDataUpdatesMaps);
                    // Kind 5 falls into the empty default of run, so a successful save triggers no
                    // further work; failures go to the error consumer.
                    ActionHandler actionHandler = new ActionHandler(5);
                    ErrorReporter errorReporter = periodicRefresher.scheduler;
                    RequestHelper.subscribe(saveUpdates, actionHandler, new ErrorLogConsumer(errorReporter, 3));
                }
                return;
            default:
                return;
        }
    }
}
