package app.basket2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.storage.TaskDispatcher;

import app.status.Status2;

import kp.j_2;

import iq.a_2;

import ui.field.ValueBinding;

import xp.p_2;
import xp.q_2;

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
        // The cast above already throws for other types, so only null reaches the else branch.
        if (!(binding instanceof ValueBinding))
            binding = null;

        j_2 valueSource;
        if (binding != null)
        {
            TaskDispatcher mapper = new TaskDispatcher(7, source, binding);
            a_2 subject = binding.valueSubject;
            valueSource = new q_2<>(subject, mapper);
        }
        else
        {
            // Entries without a binding contribute a constant status.
            Status2 status = Status2.of(true);
            valueSource = new p_2<>(status);
        }
        // Exactly one source is added per entry, so targets stays in step with the entry order.
        targets.add(valueSource);
    }
}
