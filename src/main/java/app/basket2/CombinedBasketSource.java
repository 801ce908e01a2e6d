/*
 * Registry whose bindings are all ValidatedBinding instances, filled from the given fields in the
 * constructor. combineSources builds one stream per registered item through ProductSourceCollector
 * and joins them with combineLatest. The result emits once every source has emitted, and again
 * whenever any of them changes; with no items it completes without emitting.
 */
package app.basket2;

import app.callback.CallbackDispatcher;

import app.callbacks.DispatchingConsumer;

import registry.ItemRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import io.reactivex.Observable;

import ui.field.FieldValue;
import ui.field.ValidatedBinding;
import ui.field.ValueBinding;


public final class CombinedBasketSource<T> extends ItemRegistry
{
    @Override
    public final <V> ValueBinding<V> createNamedBinding(String name)
    {
        return new ValidatedBinding<V>(name);
    }

    @Override
    public final <V> ValueBinding<V> createBinding(FieldValue<V> fieldValue)
    {
        return new ValidatedBinding<V>(fieldValue);
    }

    public CombinedBasketSource(Collection<? extends FieldValue<T>> fields)
    {
        fields.forEach(new DispatchingConsumer(4, this));
    }

    public final Observable combineSources()
    {
        ArrayList targets = new ArrayList<>();
        ((HashMap) items).values().forEach(new ProductSourceCollector(this, targets));

        return Observable.combineLatest(targets, new CallbackDispatcher(13, this));
    }
}
