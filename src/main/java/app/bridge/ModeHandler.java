/*
 * Combines RxJava operators, Cicerone screen factories and an OkHttp authenticator behind one
 * integer kind set at construction. apply(Object) maps statuses to Singles, unwraps news and
 * product lists or builds timed delays, apply(Object, Object) returns one of its two arguments,
 * test reports a response's success flag, and create returns a new screen. a(Context) classifies
 * the device by hardware feature and does not read kind.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;

import com.talnedor.auto.model.arraywrap.NewsList;
import com.talnedor.auto.model.arraywrap.Products;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.response.success.SuccessResponse;

import com.github.terrakok.cicerone.androidx.Creator;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import address.StartAddressDataFragment;
import app.checkout.OrderController;
import app.status.Status2;
import app.orderrate.OrderRateSuccessSheet;
import app.ui.dialog.DeleteProfileConfirmationDialog;
import app.legal.web.LegalScreen;
import auth.container.ProfileAuthContainerFragment;
import basket.BasketSuccessDialogFragment;
import lordalix.LordaLixDialog;
import client.fragment.ProfileClientFragment;
import promo.banner.PopupPromoBannerDialogFragment;
import ui.timepicker.ChooseTimeBottomDialogFragment;
import venue.ProfileVenueSettingsDialogFragment;

public final class ModeHandler implements io.reactivex.functions.BiFunction, io.reactivex.functions.Function, io.reactivex.functions.Predicate, Creator, io.reactivex.functions.Action, okhttp3.Authenticator {
    public final int kind;

    public final String a(Context context) {
        int i = Build.VERSION.SDK_INT;
        // Checks run television, watch, automotive, then embedded, and the first feature present
        // wins; embedded is only tested on API 26 and above, and a device with none of them yields
        // an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5: {
                // A successful status returns at once; a failed one yields false, subscribed and
                // observed on the io scheduler.
                if (((Status2) obj).success) {
                    return Single.just(Status2.of(true));
                }
                Single single = Single.just(Status2.of(false));
                io.reactivex.Scheduler scheduler = Schedulers.io();
                return single.subscribeOn(scheduler).observeOn(scheduler);
            }
            case 6:
                return ((NewsList) obj).getNews();
            case 7: {
                Integer num = (Integer) obj;
                int version = OrderController.VERSION;
                // Same 3·n² second delay as kind 9, e.g. n = 2 waits 12 seconds.
                return Flowable.timer(((long) num.intValue()) * 3 * ((long) num.intValue()), TimeUnit.SECONDS);
            }
            case 8:
                return ((Products) obj).getItems();
            case 9:
                return Flowable.timer(((long) ((Integer) obj).intValue()) * 3 * ((long) ((Integer) obj).intValue()), TimeUnit.SECONDS);
            // Kinds 5 to 9 have their own arms; any other kind maps every input to a successful
            // status.
            default:
                return Status2.of(true);
        }
    }

    @Override
    public final Object create(Object factory) {
        int i = this.kind;
        switch (i) {
            case 13:
                return new StartAddressDataFragment();
            case 14:
                return new BasketSuccessDialogFragment();
            case 15:
                return new LordaLixDialog();
            case 16:
                return new ProfileClientFragment();
            case 17:
                return new DeleteProfileConfirmationDialog();
            case 18:
                return new ProfileAuthContainerFragment();
            case 19:
                return new OrderRateSuccessSheet();
            case 20:
                return new PopupPromoBannerDialogFragment();
            case 21:
                return new ChooseTimeBottomDialogFragment();
            case 22:
                return new ProfileVenueSettingsDialogFragment();
            // Kinds 13 to 22 each have a screen; all others open the legal terms screen.
            default:
                return new LegalScreen("https://yandex.ru/legal/maps_termsofuse", com.rubeacon.kofekult.R.string.yandex_map_rules, true);
        }
    }

    public ModeHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kind 4 casts the first argument to Throwable and returns the second as an Integer; every
        // other kind returns the first argument cast to Client and ignores the second.
        if (this.kind != 4) {
            return (Client) obj;
        }
        Throwable th = (Throwable) obj;
        return (Integer) obj2;
    }

    @Override
    public final boolean test(Object obj) {
        // As a filter this passes only responses whose isSuccess is true, whatever the kind.
        return ((SuccessResponse) obj).isSuccess();
    }

    @Override
    public final okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        // Returning null from an OkHttp authenticator tells the client not to retry, so a
        // challenged request ends with its original response.
        return null;
    }

    @Override
    public final void run() {
    }
}
