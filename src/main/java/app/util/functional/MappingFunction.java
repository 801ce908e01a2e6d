/*
 * A Function whose kind picks the mapping. Kind 0 turns a ChargedModifierSet into editing
 * properties for the product properties held in context. Any other kind maps each item of an
 * Observable through ActionHandler(12) and returns the new Observable without subscribing to it.
 * The context must match the type the kind expects, or the cast throws.
 */
package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;

import java.util.function.Function;


import app.tasks.ActionHandler;
import app.basket2.BasketViewModel;

import io.reactivex.Observable;

public final class MappingFunction implements Function {

    public final int kind;
    public final Object context;

    public MappingFunction(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                IntermediateProductProperties properties = (IntermediateProductProperties) context;
                var modifierSet = (ChargedModifierSet) obj;
                return IntermediateProductProperties.createEditingModifierSetProperties(properties, modifierSet);

            default:
                BasketViewModel viewModel = (BasketViewModel) context;
                Observable upstream = (Observable) obj;
                return upstream.map(new ActionHandler(12));
        }
    }
}
