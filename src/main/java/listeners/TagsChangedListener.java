/*
 * An Rx Consumer of a tag Map that ignores kind. It copies the map's values, in the map's
 * iteration order and without the keys, into a new list and gives the ProductTagAdapter in target
 * a read-only view of it.
 */
package listeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.ui.list.ProductTagAdapter;

import io.reactivex.functions.Consumer;

/**
 * The app's merged listener lambdas placed in this package (R8); kind picks the body. Kind 20
 * (ProductTagAdapter): when the menu's tags change, the filter dialog lists them anew.
 */
public final class TagsChangedListener implements Consumer<Map> {
    public final int kind;
    public final Object target;

    public TagsChangedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Map tags) {
        ((ProductTagAdapter) this.target).setItems(Collections.unmodifiableList(new ArrayList<>(tags.values())));
    }
}
