/*
 * Holds one row's enabled flag, a total starting at 0.0, and an active flag; active is the very
 * same binding object as enabled, so a change through either shows on both.
 */
package app.basket2;

import androidx.databinding.ObservableDouble;

import app.checkout.EnabledBinding;

import ui.field.ValueBinding;

public final class ItemStateHolder
{
    public final ValueBinding<Boolean> enabled;
    public final ObservableDouble total;
    /**
     * enabled under the name the switch row binding reads.
     */
    public final ValueBinding<Boolean> active;

    public ItemStateHolder(EnabledBinding enabledBinding)
    {
        total = new ObservableDouble(0.0);
        enabled = new ValueBinding<>(enabledBinding);
        active = enabled;
    }
}
