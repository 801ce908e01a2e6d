/*
 * A Predicate that reads one boolean or null check off the value, with kind choosing which. Kinds
 * 0 and 1 check whether a modifier set is required or has added modifiers, kind 2 checks FieldData
 * validity, kind 3 checks for a non-null Product, kinds 4 and 6 check whether a ChargedProduct is
 * enabled, and kind 5 checks whether News is shown this session. Kind 7 and any other kind check
 * for a card-type PaymentMethod.
 */
package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.payment.PaymentMethod;

import java.util.Objects;
import java.util.function.Predicate;

public final class FlagPredicate implements Predicate {
    public final int kind;

    public FlagPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return ((IntermediateModifierSetProperties) obj).isModifierSetRequired();
            case 1:
                return ((IntermediateModifierSetProperties) obj).hasAddedModifiers();
            case 2:
                return ((FieldData) obj).isValid();
            case 3:
                // The cast lets null through, so a null element yields false rather than an
                // exception.
                return Objects.nonNull((Product) obj);
            case 4:
                return ((ChargedProduct) obj).isEnabled();
            case 5:
                return ((News) obj).isShowingThisSession();
            case 6:
                return ((ChargedProduct) obj).isEnabled();
            default:
                return ((PaymentMethod) obj).isCardType();
        }
    }
}
