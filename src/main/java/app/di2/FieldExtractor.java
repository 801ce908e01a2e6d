/*
 * Function whose branch is fixed by kind at construction; apply casts the input to the type that
 * branch expects and returns an id, a NewsWrapper, a status, a list copy or a required flag.
 */
package app.di2;

import app.status.Status2;
import app.wrapper.NewsWrapper;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.module.address.AddressField;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class FieldExtractor implements Function {
    /**
     * Values 0 to 5 select the matching branches, and any other value, negative ones included,
     * falls to the AddressField required-flag branch.
     */
    public final int kind;

    @Override
    public final Object apply(Object o) {
        return switch (kind) {
            case 0 -> ((PaymentMethod) o).getId();
            case 1 -> ((CategoryInfo) o).getId();
            case 2 -> new NewsWrapper((News) o);
            // The cast rejects a non-null input that is not a Venue with ClassCastException, but
            // every Venue yields Status2.of(true).
            case 3 -> {
                Venue venue = (Venue) o;
                yield Status2.of(true);
            }
            case 4 -> ((Venue) o).getId();
            // Shallow copy into a new ArrayList, so later adds or removes on either list leave the
            // other unchanged.
            case 5 -> new ArrayList<>((List) o);
            default -> ((AddressField) o).isRequired();
        };
    }

    public FieldExtractor(int kind) {
        this.kind = kind;
    }
}
