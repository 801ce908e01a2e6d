/*
 * Another kind-switched bundle of RxJava functions and Cicerone factories. apply(Object) caps a
 * stream at three items, builds a 3·n² second timer or adds a three-second delay, the two-argument
 * apply returns one of its arguments, and the three-argument apply merges three statuses. create
 * returns a new screen and a(Context) reports the app's minimum SDK level.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import com.github.terrakok.cicerone.androidx.Creator;

import com.talnedor.auto.model.object.client.Client;

import io.reactivex.Flowable;
import java.util.concurrent.TimeUnit;

import address.ProfileAddressDataFragment;
import app.checkout.OrderController;
import app.delivery2.DeliveryAddressSelectionFragment;
import app.legal.web.LegalScreen;
import app.status.Status2;
import elvanor.ElvaNorDialogFragment;
import venue.MainVenueItemDialogFragment;

public final class MultiTaskHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function,
        io.reactivex.functions.Function3, io.reactivex.functions.BiFunction, Creator, io.reactivex.functions.Action {
    public final int kind;

    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Yields the minSdkVersion number as text, e.g. 21 becomes "21", or an empty string when
        // there is no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final Object create(Object factory) {
        int i = this.kind;
        if (i == 14) {
            return new ProfileAddressDataFragment();
        }
        if (i == 15) {
            return new ElvaNorDialogFragment();
        }
        if (i == 16) {
            return new DeliveryAddressSelectionFragment();
        }
        // Any kind other than 14 to 17 opens the payment rules legal screen.
        if (i != 17) {
            return new LegalScreen("/docs/payment_rules.html", com.rubeacon.kofekult.R.string.payment_rules, false);
        }
        return new MainVenueItemDialogFragment();
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Status2.firstUnsuccessful receives the three statuses in argument order.
        return Status2.firstUnsuccessful((Status2) obj, (Status2) obj2, (Status2) obj3);
    }

    public MultiTaskHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        Status2 status2 = (Status2) obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        // Kinds 9 and 11 both cast the first argument to Throwable and return the second as an
        // Integer; other kinds return the first argument as Client.
        if (i == 9) {
            Throwable th = (Throwable) obj;
            Integer num = (Integer) obj2;
            int version = OrderController.VERSION;
            return num;
        } else if (i != 11) {
            return (Client) obj;
        } else {
            Throwable th2 = (Throwable) obj;
            return (Integer) obj2;
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                return Flowable.timer(((long) ((Integer) obj).intValue()) * 3 * ((long) ((Integer) obj).intValue()), TimeUnit.SECONDS);
            case 8:
                // Pairing with range(1, 3) ends the stream after three items, so
                // MultiDispatcher(6) is reached at most three times.
                return ((Flowable) obj).zipWith(Flowable.range(1, 3), new EventHandler(10)).flatMap(new MultiDispatcher(6));
            case 10:
                return ((Flowable) obj).flatMap(new EventHandler(12)).delay(3, TimeUnit.SECONDS);
            default:
                // Kinds other than 6, 8 and 10 return Boolean true for any input.
                return true;
        }
    }
}
