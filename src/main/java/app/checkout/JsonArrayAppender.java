/*
 * Adds each accepted element to the array it was built with, so the array fills in the order
 * elements arrive; an element that is not a JsonElement fails the cast.
 */
package app.checkout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.function.Consumer;

/**
 * Kind 0: appends each element to the JSON array.
 */
public final class JsonArrayAppender implements Consumer {
    public final int kind;
    public final JsonArray array;

    public JsonArrayAppender(int kind, JsonArray array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final void accept(Object element) {
        this.array.add((JsonElement) element);
    }
}
