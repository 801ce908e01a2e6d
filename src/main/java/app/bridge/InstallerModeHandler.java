/*
 * One class serves as several RxJava callbacks and Cicerone screen factories, with the kind fixed
 * at construction choosing the branch each interface method takes. apply(Object) builds delayed or
 * capped pipelines or unwraps response models, create(Object) returns a new fragment or dialog,
 * and accept and run do nothing with their input. apply, create and accept all switch on the same
 * kind field, so one instance answers each of them from a different switch arm; a(Context) ignores
 * kind and reports the installing package.
 */
package app.bridge;

import android.content.Context;
import com.github.terrakok.cicerone.androidx.Creator;

import com.talnedor.auto.model.arraywrap.Payments;
import com.talnedor.auto.model.object.wallet.WalletBalances;

import io.reactivex.Flowable;
import java.util.concurrent.TimeUnit;

import app.basket.ui.BasketFragment;
import app.checkin2.CheckinFragmentImpl;
import app.click.AuthCodeFragment;
import app.delivery3.DeliveryTypeSelectionFragment;
import app.orderrate.PopupOrderRateSheet;
import app.points.BasketPointsGiftsProductDialogFragment;
import app.profile.address.ProfileAddressListFragment;
import app.status.Status2;
import app.ui.zalvotra.ProfileZalvoTraFragment;
import app.ui.payment.PaymentTypeSelectionFragment;
import promocode.BasketPromocodeDialog;
import venue.StartVenueSettingsDialogFragment;

public final class InstallerModeHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, Creator, io.reactivex.functions.Action {
    public final int kind;

    public final String a(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Replaces spaces and slashes with underscores, e.g. "a b/c" becomes "a_b_c", and yields
        // an empty string when no installer is recorded.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                return ((Flowable) obj).flatMap(new EventHandler(8)).delay(3, TimeUnit.SECONDS);
            case 8:
                return ((Flowable) obj).flatMap(new EventHandler(12)).delay(3, TimeUnit.SECONDS);
            case 9:
                // The delay grows with the square of the input n, 3·n² seconds, so 1, 2 and 3 wait
                // 3, 12 and 27 seconds; the long casts keep the product in long arithmetic.
                return Flowable.timer(((long) ((Integer) obj).intValue()) * 3 * ((long) ((Integer) obj).intValue()), TimeUnit.SECONDS);
            case 10:
                return ((Payments) obj).getPayments();
            case 11:
                // zipWith over range(1, 3) completes after three pairs, so at most three items
                // reach the flatMap.
                return ((Flowable) obj).zipWith(Flowable.range(1, 3), new EventHandler(10)).flatMap(new MultiTaskHandler(6));
            case 12:
                return ((WalletBalances) obj).getPointsWalletBalance();
            default: {
                Long l = (Long) obj;
                int index = AuthCodeFragment.defaultIndex;
                // Counts down from 60: a tick value of 15 yields 45.
                return Long.valueOf(60 - l.longValue());
            }
        }
    }

    @Override
    public final Object create(Object factory) {
        switch (this.kind) {
            case 14:
                return new ProfileAddressListFragment();
            case 16:
                return new BasketFragment();
            case 17:
                return new CheckinFragmentImpl();
            case 18:
                return new ProfileZalvoTraFragment();
            case 19:
                return new DeliveryTypeSelectionFragment();
            case 20:
                return new PopupOrderRateSheet();
            case 21:
                return new PaymentTypeSelectionFragment();
            case 22:
                return new BasketPointsGiftsProductDialogFragment();
            case 23:
                return new BasketPromocodeDialog();
            // Kinds outside 14 and 16 to 23, including 15, fall through to the venue settings
            // dialog.
            default:
                return new StartVenueSettingsDialogFragment();
        }
    }

    public InstallerModeHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                Status2 status2 = (Status2) obj;
                return;
            default:
                Status2 status22 = (Status2) obj;
                return;
        }
    }

    @Override
    public final void run() {
    }
}
