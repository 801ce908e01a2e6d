/*
 * Raw Predicate whose test picks one of five checks by kind: venue restriction, category
 * restriction, product parent, news venue, or basket item against a map. Each check casts both
 * operand and candidate to the types it expects.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.news.News;

import java.util.Map;
import java.util.function.Predicate;

// Predicate shared by several filters; kind selects the check applied to the operand.
public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    @Override
    public final boolean test(Object candidate) {
        // The constructor does no type checks, so pairing a kind with the wrong operand or
        // candidate type fails with ClassCastException only when test runs.
        switch (this.kind) {
            case 0:
                // Kind 0 is true when the candidate restriction names the operand as its venue id,
                // ignoring case.
                return OrderField.testVenueRestriction((String)this.operand, (Restriction)candidate);
            case 1:
                return ((CategoryInfo)candidate).notRestrict((String)this.operand);
            case 2:
                return ((Product)candidate).hasParent((String)this.operand);
            case 3:
                return ((News)candidate).hasVenue((String)this.operand);
            default:
                // Any kind outside 0 to 3 lands here. For example, kind 4 with a Map operand keeps
                // an item only if it is non-null, its product id maps to a non-null value, and its
                // quantity is not 0.
                BasketItem item = (BasketItem)candidate;
                return item != null && ((Map<?, ?>)this.operand).get(item.getProductId()) != null && item.getQuantity() != 0;
        }
    }

    public FilterPredicate(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }
}
