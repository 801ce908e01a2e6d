package app.util.functional;

import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.function.ToDoubleFunction;

public final class PriceFunction implements ToDoubleFunction {
    public final int kind;

    public PriceFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(Object obj) {
        switch (kind) {
            case 0:
                return ((IntermediateModifierItemProperties) obj).getFullPrice();
            default:
                ChargedProduct product = (ChargedProduct) obj;
                // A product without intermediate properties counts as 0.0, so summing a stream
                // includes it without throwing.
                return product.getIntermediateProductProperties() == null ? 0.0d : product.getIntermediateProductProperties().getTotalProductPrice();
        }
    }
}
