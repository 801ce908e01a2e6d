/*
 * Appends text for each accepted value to a shared StringBuilder. Kind 0 appends a ProductTag's
 * title, and any other kind passes a single-modifier item's properties to
 * BasketItem.appendSingleModifier.
 */
package basket.ui;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateSingleModifierItemProperties;
import com.talnedor.auto.model.object.menu.ProductTag;

import java.util.function.Consumer;

public final class TextAppendingConsumer implements Consumer {
    public final int kind;
    public final StringBuilder builder;

    /**
     * The builder comes first and the kind second.
     */
    public TextAppendingConsumer(StringBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 0: {
                ProductTag tag = (ProductTag) object;
                // No separator is added, so consecutive tag titles run together.
                this.builder.append(tag.getTitle());
                break;
            }
            default: {
                IntermediateSingleModifierItemProperties properties = (IntermediateSingleModifierItemProperties) object;
                BasketItem.appendSingleModifier(this.builder, properties);
            }
        }
    }
}
