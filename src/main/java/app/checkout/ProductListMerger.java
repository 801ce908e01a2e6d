/*
 * Compares and combines two product lists for the charged basket. test asks
 * ChargedBasketPresenter.hasSameProducts whether the lists match, and apply filters the first list
 * by the ids of the items in the second.
 */
package app.checkout;

import app.di2.ObjectToIdMapper;
import app.util.functional.ConditionalPredicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;


public final class ProductListMerger implements BiPredicate, BiFunction {
    public final ChargedBasketPresenter presenter;

    @Override
    public Object apply(Object a, Object b) {
        List listA = (List) a;
        List listB = (List) b;

        // When either list is empty, the first list is returned as the same instance; otherwise a
        // new filtered list comes back, and both inputs are copied before streaming.
        if (!listB.isEmpty() && !listA.isEmpty()) {
            Set ids = (Set) new ArrayList(listB).stream()
                    .map(new ObjectToIdMapper(7))
                    .collect(Collectors.toSet());
            listA = (List) new ArrayList(listA).stream()
                    .filter(new ConditionalPredicate(4, ids))
                    .collect(Collectors.toList());
        }

        return listA;
    }

    public ProductListMerger(ChargedBasketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object first, Object second) {
        return ChargedBasketPresenter.hasSameProducts(this.presenter, (List) first, (List) second);
    }
}
