/*
 * A predicate that reads one boolean flag from an item, with kind fixing both the expected item
 * type and the flag. Kind 0 reads a delivery's default flag, 1 whether news should pop up, 2
 * whether an available payment is selected, and any other kind a product tag's visibility.
 */
package app.checkout;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.promo.AvailablePayment;

import java.util.function.Predicate;

public final class FlagFilter implements Predicate
{

    public final int kind;

    public FlagFilter(int kind)
    {
        this.kind = kind;
    }

    @Override
    public boolean test(final Object object)
    {
        final boolean result;

        switch (this.kind)
        {
            case 0:
                result = ((Delivery) object).isDefault();
                break;
            case 1:
                result = ((News) object).shouldPopup();
                break;
            case 2:
                result = ((AvailablePayment) object).isSelected();
                break;
            default:
                result = ((ProductTag) object).getVisible();
                break;
        }

        return result;
    }
}
