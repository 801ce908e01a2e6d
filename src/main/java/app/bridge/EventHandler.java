/*
 * One class serves as a fragment Creator and as several RxJava callback types, with kind picking
 * each body. create builds a screen per call. The one-argument apply either builds a retry
 * schedule from a stream of errors (kind 14) or sorts errors into retryable and final. The kind 14
 * schedule uses a kind 10 instance to zip each error with its attempt number. The two-argument
 * apply narrows a tag map, or passes on its second argument. test, accept and run ignore kind.
 */
package app.bridge;

import com.github.terrakok.cicerone.androidx.Creator;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.response.success.SuccessResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import address.map.settings.ProfileAddressMapSettingsFragment;
import app.auth.phone.BasketAuthPhoneFragment;
import app.auth2.CheckinAuthSimpleFragment;
import app.common.NetworkErrorReporter;
import app.legal.web.OpenLegalScreen;
import app.product2.MenuRegularProductDialogFragment;
import app.setup.SetupContainerFragment;
import client.fragment.AuthClientFragment;
import com.talnedor.auto.view.menu.RegularMenuFragment;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import orders.list.ProfileOrdersListFragment;
import ui.addresssettings.ProfileAddressSettingsContainerFragment;
import ui.paymentcarderror.ProfileAddPaymentCardErrorDialog;

/**
 * The app's merged lambda class without a captured object: {@code kind} selects what each
 * callback does. Kinds 16 to 27 build the fragment of a screen.
 */
public final class EventHandler implements Creator, Function, BiFunction, Predicate, Consumer, Action {
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Object factory) {
        // Returns a new instance on every call; the factory argument is not used.
        switch (kind) {
            case 16:
                return new ProfileAddPaymentCardErrorDialog();
            case 17:
                return new ProfileAddressMapSettingsFragment();
            case 18:
                return new BasketAuthPhoneFragment();
            case 19:
                return new CheckinAuthSimpleFragment();
            case 20:
                return new AuthClientFragment();
            case 21:
                return new ProfileAddressSettingsContainerFragment();
            case 22:
                return new SetupContainerFragment();
            case 23:
                return new RegularMenuFragment();
            case 24:
                return new ProfileOrdersListFragment();
            case 25:
                return new MenuRegularProductDialogFragment();
            default:
                // Covers kinds 26 and 27 and every unlisted kind: the payment rules page under its
                // own title.
                return new OpenLegalScreen("/docs/payment_rules.html", R.string.payment_rules, false);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            // zipWith pairs each incoming error with 1, 2 and 3 in turn. When a fourth error
            // arrives the range is used up, the zipped stream completes, and no further wait is
            // scheduled.
            case 14:
                // Retries after a connection error: attempts 1 to 3 wait 3, 12 and 27 seconds.
                return ((Flowable) value).zipWith(Flowable.range(1, 3), new EventHandler(10))
                        .flatMap(attempt -> Flowable.timer((Integer) attempt * 3L * (Integer) attempt, TimeUnit.SECONDS));
            default:
                {
                    // Kinds 8 and 12: connection errors go on as a value (so the request is
                    // retried), every other error ends the retries.
                    Throwable error = (Throwable) value;
                    return NetworkErrorReporter.isConnectionError(error) ? Flowable.just(error) : Flowable.error(error);
                }
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 9:
                {
                    // The tag map narrowed to the active tags.
                    Map tagMap = (Map) first;
                    List activeTags = (List) second;
                    // Writes into a new map and leaves the input unchanged. For example, {a=1,
                    // b=2} with tags [b, c] gives {b=2}, and tags missing from the map add
                    // nothing.
                    HashMap result = new HashMap();
                    for (Object entry : tagMap.entrySet()) {
                        Map.Entry tag = (Map.Entry) entry;
                        if (activeTags.contains(tag.getKey())) {
                            result.put(tag.getKey(), tag.getValue());
                        }
                    }
                    return result;
                }
            // Covers kind 10 and every other kind.
            default:
                // Kind 10: the error is dropped and the attempt number goes on.
                return second;
        }
    }

    /**
     * Kind 15: only a successful confirmation goes on.
     */
    @Override
    public final boolean test(Object value) {
        // Ignores kind: every instance keeps only responses whose isSuccess is true.
        return ((SuccessResponse) value).isSuccess();
    }

    /**
     * Kind 11: the result of the data-update request; the load goes on in the request's own
     * callbacks, so nothing is left to do here.
     */
    @Override
    public final void accept(Object value) {
    }

    /**
     * Kind 29: the client is saved; nothing is left to do.
     */
    @Override
    public final void run() {
    }
}
