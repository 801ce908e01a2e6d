/*
 * A Predicate selected by kind. Kind 0 keeps single modifier items by type, kind 1 keeps enabled
 * charged products, kind 2 keeps visible product tags, and any other kind keeps promo banners
 * whose shouldPopup is true.
 */
package app.util.functional;

import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.Predicate;

public final class VisibilityPredicate implements Predicate {
    public final int kind;

    public VisibilityPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                // instanceof is false for null, so null elements are dropped here without an
                // exception.
                return obj instanceof com.talnedor.auto.model.object.basket.IntermediateSingleModifierItemProperties;
            case 1:
                return ((ChargedProduct) obj).isEnabled();
            case 2:
                return ((ProductTag) obj).getVisible();
            default:
                return ((PromoBanner) obj).shouldPopup();
        }
    }
}
