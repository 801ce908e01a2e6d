/*
 * A BiConsumer for map iteration whose behaviour is fixed by kind: kind 0 copies entries into a
 * JsonObject, and any other kind collects activated ProductTag values into a List.
 */
package app.checkout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnedor.auto.model.object.menu.ProductTag;

import java.util.List;
import java.util.function.BiConsumer;

import ui.field.ValueBinding;

public final class EntryCollector implements BiConsumer {
    public final int kind;
    public final Object target;

    @Override // java.util.function.BiConsumer
    public final void accept(Object key, Object value) {
        int type = this.kind;
        Object target = this.target;
        switch (type) {
            case 0:
                JsonObject jsonObject = (JsonObject) target;
                String name = (String) key;
                JsonElement element = (JsonElement) value;
                // Null elements are skipped, so the JsonObject gets no entry for that key.
                if (element != null) {
                    jsonObject.add(name, element);
                    return;
                }
                return;
            default:
                List tags = (List) target;
                String tagName = (String) key;
                ValueBinding binding = (ValueBinding) value;
                // The key is unused here. The binding's value must be a ProductTag or the cast
                // throws ClassCastException, and only activated tags are added.
                if (((ProductTag) binding.getValue()).isActivated()) {
                    tags.add((ProductTag) binding.getValue());
                    return;
                }
                return;
        }
    }

    public EntryCollector(int type, Object obj) {
        this.kind = type;
        this.target = obj;
    }
}
