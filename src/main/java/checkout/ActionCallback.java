/*
 * Adapts one object to RxJava's Consumer and Action, so a single class serves many subscription
 * callbacks. accept() handles emitted values and run() handles completions. Each switches on kind,
 * casts target and applies the matching update. Callers must pair each kind with a target of the
 * type its branch casts to, or a ClassCastException follows.
 */
package checkout;

import android.util.ArrayMap;

import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import app.screen2.ActionRouter;
import app.screen2.HistoryPresenter;
import app.status.NamedStatus;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import cart.CartItem;

import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.position.City;

import java.util.Optional;

import venue.VenueAction;

import tracking.TrackingDependencies;

// One callback class for several targets; kind selects which target and action apply.
public final class ActionCallback implements Consumer, Action
{
    /**
     * Fixed per instance. accept handles 0, 1, 2 and 24 and sends any other kind to the analytics
     * branch. run handles 3, 5 and 6 and sends any other kind to HistoryPresenter.goNext().
     */
    public final int kind;
    /**
     * Its runtime type must match the kind: for example, kind 1 needs a CartItem and kind 3 a
     * CompletableEmitter.
     */
    public final Object target;

    @Override
    public final void accept(final Object obj)
    {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final PaymentViewModel paymentViewModel = (PaymentViewModel) target;
                final Optional optional = (Optional) obj;
                // An empty Optional falls back to Client.Empty, so the flag then follows that
                // object's isAuthorized(). Property 91 is the same id PaymentViewModel raises
                // after seeding this flag.
                paymentViewModel.isAuthorized = ((Client) optional.orElse(Client.Empty)).isAuthorized();
                paymentViewModel.notifyPropertyChanged(91);
                return;
            }
            case 1: {
                final CartItem cartItem = (CartItem) target;
                cartItem.status = (NamedStatus) obj;
                // Modifiers are recounted before the total is read, so the price text includes the
                // modifiers that just changed.
                cartItem.properties.onAddedModifiersChanged();
                cartItem.priceText = cartItem.formatPrice(cartItem.properties.getTotalProductPrice());
                cartItem.notifyPropertyChanged(161);
                final double size;
                if (cartItem.product.getInfo().isBeverage()) {
                    size = cartItem.product.getInfo().getVolume();
                } else {
                    size = cartItem.product.getInfo().getWeight();
                }
                // Amount is the modifier weight plus the product's volume for beverages or its
                // weight otherwise. For example, a product weighing 300 with 20 of modifiers gives
                // 320.
                cartItem.amount = cartItem.properties.getAddedModifiersWeight() + size;
                cartItem.notifyPropertyChanged(162);
                return;
            }
            case 2: {
                final BaseOrderViewModel baseOrderViewModel = (BaseOrderViewModel) target;
                // An empty Optional stores null as the city rather than keeping the previous one.
                baseOrderViewModel.city = (City) ((Optional) obj).orElse(null);
                baseOrderViewModel.notifyPropertyChanged(32);
                return;
            }
            case 24: {
                // The menu's selected tags changed: the category tabs are filtered by them again.
                ((app.menu.MenuViewModel) target).notifyPropertyChanged(0);
                return;
            }
            default: {
                // Logs each search input as one event with two parameters: the fixed meta tag and
                // the typed query.
                final TrackingDependencies trackingDependencies = (TrackingDependencies) target;
                final String str = (String) obj;
                final ArrayMap arrayMap = new ArrayMap<>(2);
                arrayMap.put("meta_tag", "screen_menu_search");
                arrayMap.put("menu_search_query_text", str);
                trackingDependencies.analytics.logEvent("menu_search_query_on_input", arrayMap);
                return;
            }
        }
    }

    @Override
    public final void run()
    {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 3:
                ((CompletableEmitter) target).onComplete();
                return;
            case 5:
                ((ActionDispatcher) ((ActionRouter) target).dispatcher).addRequest(VenueAction.OPEN);
                return;
            case 6:
                // The news refresh of the menu finished; the news already went to its source.
                return;
            default:
                ((HistoryPresenter) target).goNext();
                return;
        }
    }

    public ActionCallback(final int kind, final Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
