/*
 * A java.util.function.Function whose mapping is fixed by kind at construction. Depending on kind,
 * it extracts an id, a group name or a product id, wraps a News or Venue, or returns the input as
 * is. Inputs are cast per kind, so an object of the wrong type throws ClassCastException only when
 * apply runs.
 */
package app.di2;

import app.wrapper.NewsWrapper;
import app.wrapper.VenueWrapper;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Function;

public final class ExtractorFunction implements Function {
    public final int kind;

    public ExtractorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // kind selects which mapping this function applies
        switch (this.kind) {
            // Kinds 0 and 5 give the same result, the Venue id.
            case 0:
                return ((Venue) obj).getId();
            case 1:
                return ((IntermediateModifierSetProperties) obj).getID();
            case 2:
                return ((FieldData) obj).getGroupName();
            case 3:
                return new NewsWrapper((News) obj);
            case 4:
                return new VenueWrapper((Venue) obj);
            case 5:
                return ((Venue) obj).getId();
            case 6:
                return ((BasketItem) obj).getProductId();
            // Every kind above 6, and any negative kind, returns the input itself once the cast to
            // IntermediateProductProperties succeeds.
            default:
                return (IntermediateProductProperties) obj;
        }
    }
}
