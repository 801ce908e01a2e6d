/*
 * A key/value BiConsumer whose target is the object it fills and whose behaviour is picked by
 * kind, so it fits calls such as Map.forEach. Kind 0 copies non-null JSON elements into a
 * JsonObject. Kind 1 turns them into string values in a HashMap. Every other kind turns
 * String/Integer pairs into RatingFieldForRequest entries appended to a List.
 */
package app.checkout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.talnedor.auto.model.object.module.feedback.RatingFieldForRequest;

import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

public final class EntryCollector2 implements BiConsumer {
    public final int kind;
    public final Object target;

    public EntryCollector2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                JsonObject jsonObject = (JsonObject) this.target;
                String key = (String) obj;
                JsonElement jsonElement = (JsonElement) obj2;
                // A null value is skipped, so the key stays absent from the target rather than
                // being set to JSON null.
                if (jsonElement != null) {
                    jsonObject.add(key, jsonElement);
                    return;
                }
                return;
            case 1:
                HashMap hashMap = (HashMap) this.target;
                String key2 = (String) obj;
                JsonElement jsonElement2 = (JsonElement) obj2;
                if (jsonElement2 != null) {
                    // A primitive is stored as its bare text, so the JSON string "abc" becomes
                    // abc. An object or array is stored as its JSON text.
                    if (jsonElement2 instanceof JsonPrimitive) {
                        hashMap.put(key2, jsonElement2.getAsString());
                        return;
                    } else {
                        hashMap.put(key2, jsonElement2.toString());
                        return;
                    }
                }
                return;
            default:
                List list = (List) this.target;
                String str = (String) obj;
                // Unboxing with intValue() throws NullPointerException if the value for a key is
                // null.
                Integer num = (Integer) obj2;
                int version = OrderController.VERSION;
                list.add(new RatingFieldForRequest(str, num.intValue()));
                return;
        }
    }
}
