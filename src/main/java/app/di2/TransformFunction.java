/*
 * A java.util.function.Function whose mapping is fixed by kind. Depending on kind, it reads ids
 * from City, BasketItem or Venue, reads a client's phone, wraps basket items, orders, categories
 * and card bindings, builds order-choice properties, or builds a Status2 from a Client. Each kind
 * casts its input, so a mismatched type throws ClassCastException when apply runs.
 */
package app.di2;

import app.status.Status2;
import app.wrapper.BasketItemWrapper;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderChoice;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import com.rubeacon.kofekult.R;
import common.ComparatorUtils;

import java.util.function.Function;

public final class TransformFunction implements Function {
    public final int kind;

    public TransformFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // kind selects which mapping this function applies
        switch (this.kind) {
            case 0:
                return ((City) obj).getId();
            case 1:
                return ((OrderChoice) obj).createProperties();
            case 2:
                return new BasketItemWrapper((BasketItem) obj);
            case 3:
                return new ComparatorUtils((Order) obj);
            case 4:
                Client client = (Client) obj;
                // The first argument is true only if the client is both authorized and filled; for
                // example, an authorized client who is not filled gives false, paired with
                // R.string.client_error.
                return new Status2(client.isAuthorized() && client.isFilled(), R.string.client_error);
            case 5:
                return ((Client) obj).getPhone();
            case 6:
                return new ChargedCategory((CategoryInfo) obj);
            case 7:
                return new PaymentOption((CardBinding) obj);
            case 8:
                // Kind 8 gives the same result as ExtractorFunction kind 6, the product id of a
                // BasketItem.
                return ((BasketItem) obj).getProductId();
            default:
                // Every kind above 8, and any negative kind, returns the Venue id.
                return ((Venue) obj).getId();
        }
    }
}
