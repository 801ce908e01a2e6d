/*
 * Consumer that shows a binding only when its product's price with modifiers, plus a fixed added
 * price, stays within a maximum.
 */
package app.basket2;

import com.talnedor.auto.model.object.basket.IntermediateProductProperties;

import java.util.function.Consumer;

import ui.field.ValueBinding;

public final class PriceLimitChecker implements Consumer
{
    public final double addedPrice;
    public final double maxPrice;

    public PriceLimitChecker(double addedPrice, double maxPrice)
    {
        this.addedPrice = addedPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    public final void accept(Object o)
    {
        ValueBinding binding = (ValueBinding) o;
        // Equality still fits: a 200 product price with 300 added, against a 500 limit, stays
        // visible.
        boolean enabled = ((IntermediateProductProperties) binding.field).getProductWithAddedModifiersPrice() + addedPrice <= maxPrice;
        binding.visible.set(enabled);
    }
}
