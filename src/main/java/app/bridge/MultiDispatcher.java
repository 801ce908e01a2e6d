/*
 * Acts as one object for several RxJava roles, an activity result callback and a screen Creator,
 * with the variant chosen at construction selecting each body. The one-argument apply unwraps
 * response wrappers, steps cursors and builds a retry schedule, in which variant 5 zips errors
 * with attempt numbers and hands each wait to a new variant 6 instance. test filters HTTP
 * responses, the two-argument apply gates settings on a status or links two lists, and create maps
 * variants 14 to 25 onto screens.
 */
package app.bridge;

import android.database.Cursor;

import com.github.terrakok.cicerone.androidx.Creator;

import androidx.activity.result.ActivityResultCallback;

import app.click.BasketAuthCodeFragment;

import app.auth.phone.CheckinAuthPhoneFragment;

import ui.bugreport.ProfileBugReportDialogFragment;

import app.checkout.MenuViewModel;

import client.fragment.BasketClientFragment;

import com.talnedor.auto.model.arraywrap.Products;
import com.talnedor.auto.model.arraywrap.PromoCodes;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.response.order.OrderStatusResponse;
import com.talnedor.auto.view.main.MainActivity;

import address.map.settings.StartAddressMapSettingsFragment;

import paymentcard.BasketPaymentCardFragment;

import entrycode.EntryCodeBottomDialogFragment;

import app.auth2.ProfileAuthSimpleFragment;

import ui.field.FieldValue;

import app.basket4.BasketSuggestionProductDialogFragment;

import okhttp3.Response;

import app.legal.web.OpenLegalScreen;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;







import app.status.Status2;



public final class MultiDispatcher implements io.reactivex.functions.Predicate, io.reactivex.functions.Function, io.reactivex.functions.BiFunction, Creator, ActivityResultCallback, io.reactivex.functions.Action {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public MultiDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 3:
                // Moving to the next row both advances the cursor and reports whether a row
                // exists, so repeated calls drive the iteration until false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            // Because range stops at 4, the zipped stream completes after the fourth error.
            case 5:
                // The retry of a failed request: each error is paired with an attempt number; the
                // first three are waited for as case 6 says, and a fourth error is passed on.
                return ((Flowable) obj).zipWith(Flowable.range(1, 4), (error, attempt) -> ((Integer) attempt).intValue() > 3
                        ? Flowable.error((Throwable) error) : new MultiDispatcher(6).apply(attempt)).flatMap(wait -> (Flowable) wait);
            // The wait is three times the square of the attempt: attempt 1 waits 3 seconds, 2
            // waits 12 and 3 waits 27.
            case 6:
                Integer num = (Integer) obj;
                return Flowable.timer(num.intValue() * 3L * num.intValue(), TimeUnit.SECONDS);
            case 8:
                return ((OrderStatusResponse) obj).getOrder();
            case 10:
                return (Completable) obj;
            case 11:
                return ((PromoCodes) obj).getPromoCodes();
            case 12:
                return ((Products) obj).getItems();
            case 13:
                // The field value must be a Boolean, or the cast throws.
                return (Boolean) ((FieldValue) obj).getValue();
            // Variant 28 and every unlisted variant read the same index field.
            case 28:
                return ((app.status.IndexedStatus) obj).index;
            default:
                return ((app.status.IndexedStatus) obj).index;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A result that is not a Boolean throws ClassCastException here.
        Boolean result = (Boolean) obj;
        WeakReference<MainActivity> weakReference = MainActivity.instance;
    }

    @Override
    public final boolean test(Object obj) {
        // OkHttp counts a response as successful when its code is 200 to 299, so redirects and
        // error codes are filtered out.
        return ((Response) obj).isSuccessful();
    }

    @Override
    public final Object apply(Object obj, Object other) {
        switch (this.variant) {
            case 7:
                Status2 statusResult = (Status2) obj;
                NamespaceSettings namespaceSettings = (NamespaceSettings) other;
                // Settings pass only with a successful status: success true with settings present
                // gives the settings, while success false or missing settings gives null.
                return (namespaceSettings == null || !statusResult.success) ? null : namespaceSettings;
            default:
                // The first list is returned after linkEntries, so the caller receives that same
                // list object.
                MenuViewModel.linkEntries((List) obj, (List) other);
                return (List) obj;
        }
    }

    @Override
    public final Object create(Object factory) {
        switch (this.variant) {
            case 14:
                return new StartAddressMapSettingsFragment();
            case 15:
                return new BasketAuthCodeFragment();
            case 16:
                return new CheckinAuthPhoneFragment();
            case 17:
                return new ProfileAuthSimpleFragment();
            case 18:
                return new ProfileBugReportDialogFragment();
            case 19:
                return new BasketClientFragment();
            case 20:
                return new EntryCodeBottomDialogFragment();
            case 22:
                return new BasketPaymentCardFragment();
            case 23:
                return new BasketSuggestionProductDialogFragment();
            case 24:
                // Variants 24 and 25 create no screen and return null.
                return null;
            case 25:
                return null;
            // Unlisted variants, including 21 and 26 onward, open a legal text screen built from a
            // fixed web address, a string resource and a true flag.
            default:
                return new OpenLegalScreen("https://yandex.ru/legal/maps_termsofuse",
                        com.rubeacon.kofekult.R.string.yandex_map_rules, true);
        }
    }

    @Override
    public final void run() {
    }
}
