/*
 * Predicate that runs one of five tests chosen by caseIndex, reading the captured argument as a
 * different type in each case. The tests check whether a tag belongs to a category, whether two
 * news items share an id, whether a payment option supports a delivery type, whether a suggest
 * item is usable, and whether an order product is left out of an id list.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.yandex.mapkit.search.SuggestItem;

import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int caseIndex;
    public final Object argument;

    @Override
    public final boolean test(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.argument;
        boolean z = true;
        switch (i) {
            case 0:
                // The category is matched by its id against the tag's list of category ids.
                return ((ProductTag) obj).getCategoriesThatContainThisTag().contains(((CategoryInfo) obj2).id);
            case 1:
                return ((News) obj).equalsID((News) obj2);
            case 2:
                return ((PaymentOption) obj).hasDeliveryType((DeliveryTypeId) obj2);
            case 3:
                SuggestItem suggestItem = (SuggestItem) obj;
                // Because && binds tighter than ||, an item is rejected when its search text
                // contains chain_id, or when it is neither a SUBSTITUTE action nor has a URI. For
                // example, a SUBSTITUTE item whose text contains chain_id is still rejected.
                if (!suggestItem.getAction().equals(SuggestItem.Action.SUBSTITUTE) && suggestItem.getUri() == null || suggestItem.getSearchText().contains("chain_id")) {
                    z = false;
                }
                return z;
            default:
                // Keeps only products whose id is absent from the list, so passing the ids to drop
                // filters them out.
                return !((List) obj2).contains(((OrderProduct) obj).getId());
        }
    }

    public FilterPredicate(int i, Object obj) {
        this.caseIndex = i;
        this.argument = obj;
    }
}
