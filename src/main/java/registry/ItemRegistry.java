/*
 * Registry of ValueBinding objects keyed by field value id. Lookups go through find; the two
 * factory methods only build bindings, one from a FieldValue and one from a bare id, and neither
 * puts the new binding into items.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

import ui.field.FieldValue;
import ui.field.ValueBinding;

/**
 * Keeps one binding per field, by the field's value id. Subclasses choose the binding type.
 */
public class ItemRegistry {
    /**
     * Field value id to its ValueBinding; callers read it as a HashMap.
     */
    public Map<String, ValueBinding> items = new HashMap<>();

    /**
     * The binding of the field with this value id, or null when there is none.
     */
    public ValueBinding find(String id) {
        // A plain map lookup: an id never stored and an id stored with a null binding both give
        // null.
        return items.get(id);
    }

    public <V> ValueBinding<V> createBinding(FieldValue<V> fieldValue) {
        return new ValueBinding<>(fieldValue);
    }

    /**
     * A binding known only by its id; its field is set later.
     */
    public <V> ValueBinding<V> createNamedBinding(String name) {
        return new ValueBinding<>(name);
    }
}
