/*
 * A BiConsumer that combines each accepted pair with two objects fixed at construction, with kind
 * choosing the work. Kind 0 forwards both lists, a modifier set id and its properties to
 * IntermediateProductProperties.addModifierItems. Any other kind serializes a list of fields
 * through the AdditionalData and stores the result in the JsonObject under the group name.
 */
package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;

import java.util.List;
import java.util.function.BiConsumer;

public final class PairConsumer implements BiConsumer {

    public final int kind;
    public final Object first;
    public final Object second;

    public PairConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object a, Object b) {
        switch (kind) {
            case 0: {
                List modifierItems = (List) first;
                List properties = (List) second;
                String modifierSetId = (String) a;
                IntermediateModifierSetProperties modifierSetProps = (IntermediateModifierSetProperties) b;

                IntermediateProductProperties.addModifierItems(modifierItems, properties, modifierSetId, modifierSetProps);
                return;
            }
            default:
                AdditionalData additionalData = (AdditionalData) first;
                com.google.gson.JsonObject serializer = (com.google.gson.JsonObject) second;
                String groupName = (String) a;
                List fields = (List) b;

                // Each call adds one member to the same JsonObject, so calling once per group
                // builds one object keyed by group name.
                serializer.add(groupName, additionalData.serialize(fields));
                return;
        }
    }
}
