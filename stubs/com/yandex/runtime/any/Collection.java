// Stand-in for Yandex MapKit, which no registry serves: a set of metadata items, one per class.
package com.yandex.runtime.any;

import java.util.ArrayList;
import java.util.List;

public class Collection {
    private final List<Object> items = new ArrayList<>();

    public Collection(Object... items) {
        for (Object item : items) {
            if (item != null) this.items.add(item);
        }
    }

    public <T> T getItem(Class<T> type) {
        for (Object item : items) {
            if (type.isInstance(item)) return type.cast(item);
        }
        return null;
    }
}
