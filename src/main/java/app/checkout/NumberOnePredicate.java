/*
 * Predicate that accepts only profile fields whose number equals 1.
 */
package app.checkout;

import com.talnedor.auto.model.object.module.profilefields.ProfileField;

import java.util.function.Predicate;

public final class NumberOnePredicate implements Predicate {
    @Override
    public final boolean test(Object it) { return ((ProfileField) it).getNumber() == 1; }
}
