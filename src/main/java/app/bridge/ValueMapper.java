/*
 * Supplies small RxJava, Java, Cicerone and window-inset callbacks from one class whose only state
 * is kind. test ignores kind and passes Retrofit responses with a successful status. The
 * single-argument apply maps values or builds retry timing: kind 9 turns an attempt number into a
 * growing delay, and the default branch pairs errors with attempt numbers. create maps kinds to
 * new screens, with a legal document screen for any unlisted kind, and the insets listener
 * forwards insets to every child.
 */
package app.bridge;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import agreements.ProfileAgreementsFragment;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.click.ProfileAuthCodeFragment;
import app.company.ProfileCompanySettingsFragment;
import app.slot.SlotSelectionFragment;
import app.status.Status2;
import app.tasks.ActionHandler;
import com.github.terrakok.cicerone.androidx.Creator;
import io.reactivex.Flowable;
import app.legal.web.LegalScreen;
import promo.banner.CheckinPromoBannerDialogFragment;
import retrofit2.Response;
import venue.VenueAction;

import com.talnedor.auto.model.arraywrap.Orders;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class ValueMapper
        implements io.reactivex.functions.Consumer, java.util.function.Function,
        io.reactivex.functions.Predicate,
        io.reactivex.functions.BiFunction,
        io.reactivex.functions.Function,
        io.reactivex.functions.Action,
        Creator,
        OnApplyWindowInsetsListener {

    /**
     * Chooses the branch in apply, the two-argument apply and create; test, the insets listener
     * and run ignore it.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object t) {
        // Retrofit counts codes 200 to 299 as successful, so other responses are filtered out.
        return ((Response) t).isSuccessful();
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 0:
                return null;
            case 9:
                int i = (Integer) t;
                // The delay is 3·i² seconds, computed in long: attempt 1 waits 3 s, attempt 2
                // waits 12 s, attempt 3 waits 27 s.
                return Flowable.timer(i * 3L * i, TimeUnit.SECONDS);
            case 12:
                return ((Orders) t).getOrders();
            default:
                // Each emitted error is paired with an attempt number; the first three are mapped
                // by TaskHandler(10), and a fourth error is passed on.
                return ((Flowable) t)
                        .zipWith(Flowable.range(1, 4), (error, attempt) -> ((Integer) attempt).intValue() > 3
                                ? Flowable.error((Throwable) error) : new ActionHandler(10).apply(attempt))
                        .flatMap(wait -> (Flowable) wait);
        }
    }

    @Override
    public Object apply(Object param1, Object param2) {
        switch (kind) {
            case 8:
                return Status2.firstUnsuccessful((Status2) param1, (Status2) param2);
            case 14:
                // the error is dropped, the attempt number goes on
                return param2;
            default:
                // the client passes through, the list is dropped
                return param1;
        }
    }

    @Override
    public void accept(Object param) {
        switch (kind) {
            default:
                // orders need no handling here
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The view must be a ViewGroup. Each direct child gets the same insets, so a child that
        // consumes them does not hide them from its siblings; the insets are returned unchanged.
        ViewGroup vg = (ViewGroup) view;
        int size = vg.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = vg.getChildAt(i);
            ViewCompat.dispatchApplyWindowInsets(child, windowInsets);
        }
        return windowInsets;
    }

    @Override
    public Object create(Object fragmentFactory) {
        switch (kind) {
            case 16:
                return new ProfileAgreementsFragment();
            case 17:
                return new ProfileAuthCodeFragment();
            case 19:
                return new ProfileCompanySettingsFragment();
            case 20:
                return new CheckinPromoBannerDialogFragment();
            case 21:
                return new SlotSelectionFragment();
            case 22:
                return new VenueAction();
        }
        // Any kind not listed above, including 18, opens the licence agreement document.
        return new LegalScreen("/docs/licence_agreement.html", com.rubeacon.kofekult.R.string.user_agreement, false);
    }

    @Override
    public void run() {
    }
}
