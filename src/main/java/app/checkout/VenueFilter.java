/*
 * Predicate whose mode picks the element type and how the string value is matched against it.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.module.feedback.LinksForVenues;
import com.talnedor.auto.model.object.position.Venue;

import java.util.function.Predicate;

public final class VenueFilter implements Predicate {
    public final int mode;
    public final String value;

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        String str = this.value;
        switch (i) {
            case 0:
                CategoryInfo categoryInfo = (CategoryInfo) obj;
                // Mode 0 compares city ids ignoring case, so a value of "Paris" matches "PARIS"; a
                // null value matches only categories whose city id is also null.
                if (!(str == null)) {
                    return str.equalsIgnoreCase(categoryInfo.getCityId());
                }
                return categoryInfo.getCityId() == null;
            case 1:
                return ((Venue) obj).inCity(str);
            case 2:
                return ((Venue) obj).inCity(str);
            case 3:
                // Modifier set ids use case-sensitive equals, unlike the venue-id modes.
                return ((ChargedModifierSet) obj).getID().equals(str);
            case 4:
                return ((LinksForVenues) obj).getVenueId().equalsIgnoreCase(str);

            // Mode 4 and every other mode match LinksForVenues venue ids ignoring case.
            default:
                return ((LinksForVenues) obj).getVenueId().equalsIgnoreCase(str);
        }
    }

    public VenueFilter(String str, int i) {
        this.mode = i;
        this.value = str;
    }
}
