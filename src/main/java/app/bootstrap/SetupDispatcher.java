/*
 * One class serves as several callback types: a fragment Creator, and an RxJava Function,
 * Predicate, Consumer and Action. kind is fixed at construction and picks the body where a method
 * has more than one. create builds a new fragment or dialog, and apply maps values; test, accept
 * and run ignore kind. A kind no switch lists falls to its default branch. create then opens the
 * legal screen, and apply passes the value on unchanged, instead of failing.
 */
package app.bootstrap;

import com.github.terrakok.cicerone.androidx.Creator;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.talnedor.auto.view.main.MainFragment;

import java.util.Optional;

import address.map.settings.BasketAddressMapSettingsFragment;
import app.auth2.BasketAuthSimpleFragment;
import app.basket.ui2.BasketClearConfirmationDialogFragment;
import app.checkout.CollectionSupplier;
import app.legal.web.OpenLegalScreen;
import app.menusearch.MenuSearchFragment;
import app.product2.BasketRegularProductDialogFragment;
import app.profile.ordercancel.ProfileOrderCancelDialog;
import app.status.IndexedStatus;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import ui.paymentcarderror.BasketAddPaymentCardErrorDialog;

/**
 * The app's merged lambda class without a captured object: {@code kind} selects what each
 * callback does. Kinds 7 to 16 build the fragment of a screen. The first commit holds the same
 * lambdas in app.bootstrap.ListDataSource, merged there with Facebook crash-shield and Crashlytics
 * parser internals (that file stays out of the build).
 */
public final class SetupDispatcher implements Creator, Function, Predicate, Consumer, Action {
    public final int kind;

    public SetupDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Object factory) {
        // Each call returns a new instance, and the factory argument is not used.
        switch (kind) {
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
                return new BasketRegularProductDialogFragment();
            case 14:
                return new MenuSearchFragment();
            default:
                // Covers kinds 15 and 16 and every unlisted kind: the licence agreement page under
                // the privacy_policy title.
                return new OpenLegalScreen("/docs/licence_agreement.html", R.string.privacy_policy, false);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 6:
                // An empty value becomes the list CollectionSupplier(1) gives.
                return ((Optional) value).orElseGet(new CollectionSupplier(1));
            case 17:
                // A status becomes the count it carries.
                return ((IndexedStatus) value).index;
            default:
                // Kind 3: the registration response goes on as it is.
                return value;
        }
    }

    /**
     * Kind 5: only a successful confirmation goes on.
     */
    @Override
    public final boolean test(Object value) {
        // Ignores kind, so every instance filters by isSuccess, and a false result stops the
        // value.
        return ((SuccessResponse) value).isSuccess();
    }

    /**
     * Kind 19: the result of a delivery time check; the check's outcome is kept by the
     * repository, so nothing is left to do here.
     */
    @Override
    public final void accept(Object value) {
    }

    /**
     * Does nothing whatever the kind; it lets an instance stand where an Action is required.
     */
    @Override
    public final void run() {
    }
}
