/*
 * Predicate whose mode picks the element type and the test applied with one string value.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.module.feedback.LinksForVenues;

import java.util.function.Predicate;

public final class ProductFilter implements Predicate {
    public final int mode;
    public final String value;

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        String str = this.value;
        switch (i) {
            case 0:
                // True when the product lacks the text, which suits removeIf dropping products
                // that do not match.
                return !((ChargedProduct) obj).hasString(str);
            case 1:
                return ((Product) obj).notRestrict(str);
            case 2:
                return ((Product) obj).hasParent(str);
            default:
                // equalsIgnoreCase returns false for a null value, while a null venue id throws
                // NullPointerException.
                return ((LinksForVenues) obj).getVenueId().equalsIgnoreCase(str);
        }
    }

    public ProductFilter(String str, int i) {
        this.mode = i;
        this.value = str;
    }
}
