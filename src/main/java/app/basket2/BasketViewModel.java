/*
 * Holds the basket's products as bindings keyed by field value id and publishes their properties
 * list through a BehaviorSubject. The constructor seeds the subject with the products' properties,
 * then refreshTotals combines the latest value of every binding into one stream that feeds that
 * subject. replaceProducts swaps the binding map and runs refreshTotals again; the stored
 * subscription lets each run replace the one before it. valueBindingFor lets rows fetch a binding
 * from the same map, or add one lazily.
 */
package app.basket2;

import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import app.callback.MultiCallback;

import app.callbacks.ResultHandlingConsumer;

import app.combiner.ArrayCombiner;

import app.di2.ExtractorFunction;
import app.di2.ItemMapper;
import app.di2.KeyExtractor;

import app.util.functional.MappingFunction;

import registry.ItemRegistry;

import ui.field.ValueBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class BasketViewModel extends MenuProductsHolder
{
    public Disposable subscription;

    public BasketViewModel(List<ChargedProduct> items)
    {
        List<IntermediateProductProperties> productProperties = (List) items.stream()
                                                           .map(new ItemMapper(10))
                                                           .collect(Collectors.toList());
        productProperties.forEach(new ResultHandlingConsumer(3, this));

        // createDefault means any later subscriber gets this list at once, before any binding has
        // emitted.
        properties = BehaviorSubject.createDefault(productProperties);

        refreshTotals();
    }

    public List<IntermediateProductProperties> toProductProperties(Object [] itemArray)
    {
        return (List) Arrays.stream(itemArray).map(new ExtractorFunction(7)).collect(Collectors.toList());
    }

    public final void refreshTotals()
    {
        // Drop the previous combination before subscribing to the current products.
        if (subscription != null)
            subscription.dispose();

        // combineLatest emits only after every binding stream has emitted at least once, and with
        // no bindings it completes without emitting at all.
        Observable combined = Observable.combineLatest((List) ((HashMap) items).values().stream().map(new KeyExtractor(10))
                                 .map(new MappingFunction(1, this)).collect(Collectors.toList()),
                        new ArrayCombiner(15, this));

        subscription = combined.subscribe(new MultiCallback(13, properties), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final void replaceProducts(List<ChargedProduct> products)
    {
        HashMap newProducts = new HashMap<>();
        products.forEach(new BasketProductCollector(this, newProducts, 0));

        items = newProducts;

        refreshTotals();
        // An empty map gives a combination that never emits, so the empty list is pushed here by
        // hand and subscribers see the cleared basket.
        if (newProducts.isEmpty())
            properties.onNext(toProductProperties(new Object[0]));
    }

    /**
     * The quantity binding of this row in the registry, made and registered when it is missing;
     * the rows' steppers bind to it.
     */
    public final ValueBinding<Integer> valueBindingFor(IntermediateProductProperties props)
    {
        // Two properties with the same field value id share one binding.
        ValueBinding<Integer> binding = items.get(props.getFieldValueId());
        if (binding == null)
        {
            binding = createBinding(props);
            items.put(props.getFieldValueId(), binding);
        }
        return binding;
    }
}
