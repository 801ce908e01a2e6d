/*
 * Consumer that turns each registry entry of a CombinedBasketSource into one Observable and
 * appends it to a shared list, to be combined later. A binding contributes its observers stream,
 * mapped through a TaskDispatcher tied to the owner and that binding.
 */
package app.basket2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.storage.TaskDispatcher;

import app.status.Status2;

import io.reactivex.Observable;

import ui.field.ValueBinding;

public final class ProductSourceCollector implements Consumer
{
    public final CombinedBasketSource owner;
    public final List targets;

    public ProductSourceCollector(CombinedBasketSource owner, ArrayList targets)
    {
        this.owner = owner;
        this.targets = targets;
    }

    @Override
    public final void accept(Object o)
    {
        ValueBinding binding = (ValueBinding) o;
        CombinedBasketSource source = owner;
        // A null entry passes the cast but fails instanceof, so it lands in the constant branch
        // below.
        if (!(binding instanceof ValueBinding))
            binding = null;

        Observable valueSource;
        if (binding != null)
        {
            TaskDispatcher mapper = new TaskDispatcher(7, source, binding);
            Observable subject = binding.observers;
            valueSource = subject.map(mapper);
        }
        else
        {
            // Entries without a binding contribute a constant status.
            Status2 status = Status2.of(true);
            valueSource = Observable.just(status);
        }
        targets.add(valueSource);
    }
}
