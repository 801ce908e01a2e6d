/*
 * Converts one value per call, using a kind and a source object fixed at construction. For kind 0
 * the source is a Gson, for kind 1 the source is unused, and for other kinds the source is the
 * CartItem whose modifier set is wrapped.
 */
package app.checkout;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.yandex.mapkit.search.SuggestItem;

import app.basket2.ModifierSetState;
import cart.CartItem;

import java.util.function.Function;

/**
 * Maps basket items to JSON (kind 0), search suggestions to addresses (kind 1)
 * and modifier sets to their display state (any other kind).
 */
public final class ItemMapper
implements Function {
    public final int kind;
    public final Object source;

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            default: {
                CartItem cartItem = (CartItem)source;
                ChargedModifierSet modifierSet = (ChargedModifierSet)object;
                // The cart item's properties supply the per-set state that goes into the result.
                IntermediateModifierSetProperties properties = cartItem.properties.getModifierSetProperties(modifierSet);
                // A group set with select on becomes single choice, a group set without select
                // becomes a quantity set, and any non-group set becomes a plain one.
                if (modifierSet.isGroupModifierFlag()) {
                    if (modifierSet.isSelect()) {
                        return new ModifierSetState.SingleChoiceModifierSet(modifierSet, properties);
                    }
                    return new ModifierSetState.QuantityModifierSet(modifierSet, properties);
                }
                return new ModifierSetState.PlainModifierSet(modifierSet, properties);
            }
            case 1: {
                SuggestItem item = (SuggestItem)object;
                boolean isSearch = item.getAction() == SuggestItem.Action.SEARCH;
                String uri = item.getUri();
                // The subtitle is optional and stays null when missing, while the title is read
                // unconditionally.
                String subtitle = item.getSubtitle() != null ? item.getSubtitle().getText() : null;
                return new AddressSuggestion(item.getTitle().getText(), subtitle, isSearch, uri);
            }
            case 0: 
        }
        Gson gson = (Gson)source;
        BasketItem item = (BasketItem)object;
        // Null items become JsonNull; the runtime class is passed so a subclass's fields are
        // serialized too.
        return item == null ? JsonNull.INSTANCE : gson.toJsonTree(item, item.getClass());
    }

    public ItemMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
