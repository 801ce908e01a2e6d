package app.basket2;

import java.util.function.Consumer;

import ui.field.ValueBinding;

/**
 * Applies one shared enabled flag to every binding it receives.
 */
public final class ItemEnabledSetter implements Consumer
{
    public final boolean enabled;

    public ItemEnabledSetter(boolean enabled)
    {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object o)
    {
        ((ValueBinding) o).enabled.set(enabled);
    }
}
