/*
 * Consumer that files each received item into a target collection, with its behaviour picked by
 * the mode fixed at construction. Mode 0 turns a ChargedProduct into a binding made by a
 * BasketViewModel and stores it in a HashMap. Any other mode maps a ValueBinding's observers
 * through a CallbackDispatcher tied to a ModifierSetState and appends that stream to a List.
 * Source and target are cast per mode, so a mismatched pairing throws ClassCastException.
 */
package app.basket2;

import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import app.dispatch2.CallbackDispatcher;

import registry.ItemRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import ui.field.ValueBinding;

import io.reactivex.Observable;

public final class BasketProductCollector implements Consumer
{
    public final int mode;
    public final ItemRegistry source;
    public final Object target;

    public BasketProductCollector(ItemRegistry registry, Object target, int mode)
    {
        this.mode = mode;
        this.source = registry;
        this.target = target;
    }

    @Override
    public final void accept(Object o)
    {
        ValueBinding binding;

        int i = this.mode;
        ItemRegistry itemRegistry = this.source;
        Object obj = this.target;

        switch (i)
        {
            case 0:
                BasketViewModel basketViewModel = (BasketViewModel) itemRegistry;
                HashMap map = (HashMap) obj;
                ChargedProduct product = (ChargedProduct) o;

                IntermediateProductProperties properties = product.getIntermediateProductProperties();

                // Keyed by field value id, so a later product with the same id replaces the
                // earlier binding.
                map.put(properties.getFieldValueId(), basketViewModel.createBinding(properties));

                break;

            default:
                ModifierSetState modifierSetState = (ModifierSetState) itemRegistry;
                List list = (List) obj;
                binding = (ValueBinding) o;

                Observable subject = binding.observers;
                CallbackDispatcher mapper = new CallbackDispatcher(17, modifierSetState);

                list.add(subject.map(mapper));

                break;
        }
    }
}
