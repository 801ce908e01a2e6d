/*
 * Holds the editable state of one product line (its modifier sets, quantity, and the unit price
 * and weight derived from them) and turns it into basket items. Each of the three factories builds
 * the modifier-set map from a ChargedProduct: from a basket item, from the product's existing edit
 * state, or fresh for the menu. Each then calls onAddedModifiersChanged before setting the
 * quantity, and createBasketItem later reads the map back out. The static merge methods compare
 * edited quantities with a current basket list and return a new list, or null when nothing
 * changed. As a FieldValue it exposes the quantity as its value and the id as its field id.
 */
package com.talnedor.auto.model.object.basket;

import androidx.databinding.BaseObservable;

import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.Function;
import java.util.stream.Collectors;

import ui.field.FieldValue;

public class IntermediateProductProperties extends BaseObservable implements FieldValue<Integer> {

    /**
     * Set by the factory: the basket item id in createForBasket, the previous state's id in
     * createForEditing, and the product id in createForMenu.
     */
    private final String id;
    private final String title;
    private final String productID;
    private final double productPrice;

    private int productQuantity;
    /**
     * This field and the next are derived; they hold current values only after
     * onAddedModifiersChanged has run over the current modifier sets.
     */
    private double addedModifiersWeight;
    private double productWithAddedModifiersPrice;
    /**
     * Keyed by modifier-set id; when two sets share an id, the first one built is kept.
     */
    private Map<String, IntermediateModifierSetProperties> modifierSetProperties;

    private IntermediateProductProperties(String id, String title, String productID, double productPrice) {
        this.id = id;
        this.title = title;
        this.productID = productID;
        this.productPrice = productPrice;
    }

    /**
     * Adds the quantity of the first existing item whose id matches to newItem and stops there;
     * for example, existing 2 plus new 1 sets newItem to 3. With no match, newItem is left
     * unchanged, and existingItems is never modified.
     */
    public static void addExistingQuantity(BasketItem newItem, List<BasketItem> existingItems) {
        for (BasketItem item : existingItems) {
            if (item.equalsID(newItem)) {
                int existingQuantity = item.getQuantity();
                int newQuantity = newItem.getQuantity();
                newItem.setQuantity(existingQuantity + newQuantity);
                break;
            }
        }
    }

    public static IntermediateProductProperties createForBasket(ChargedProduct chargedProduct, BasketItem basketItem) {
        IntermediateProductProperties intermediateProductProperties = new IntermediateProductProperties(basketItem.getBasketItemId(),
                chargedProduct.getTitle(), chargedProduct.getProductId(), chargedProduct.getProductPrice());

        // The modifier map must exist before onAddedModifiersChanged sums it; the quantity does
        // not take part in that sum, so it is set afterwards.
        intermediateProductProperties.initBasketModifiers(chargedProduct, basketItem);
        intermediateProductProperties.onAddedModifiersChanged();
        intermediateProductProperties.productQuantity = basketItem.getQuantity();

        return intermediateProductProperties;
    }

    /**
     * Requires the product to already carry intermediate properties, since both the id and the
     * quantity are copied from them.
     */
    public static IntermediateProductProperties createForEditing(ChargedProduct chargedProduct) {
        IntermediateProductProperties intermediateProductProperties = new IntermediateProductProperties(chargedProduct.getIntermediateProductProperties().getId(),
                chargedProduct.getTitle(), chargedProduct.getProductId(), chargedProduct.getProductPrice());

        intermediateProductProperties.initEditModifiers(chargedProduct);
        intermediateProductProperties.onAddedModifiersChanged();

        intermediateProductProperties.productQuantity = chargedProduct.getIntermediateProductProperties().getProductQuantity();

        return intermediateProductProperties;
    }

    public static IntermediateProductProperties createForMenu(ChargedProduct chargedProduct) {
        IntermediateProductProperties intermediateProductProperties = new IntermediateProductProperties(chargedProduct.getProductId(),
                chargedProduct.getTitle(), chargedProduct.getProductId(), chargedProduct.getProductPrice());


        intermediateProductProperties.initMenuModifiers(chargedProduct);
        intermediateProductProperties.onAddedModifiersChanged();


        // A product shown from the menu starts with nothing ordered.
        intermediateProductProperties.productQuantity = 0;

        return intermediateProductProperties;
    }

    private void initBasketModifiers(ChargedProduct product, BasketItem basketItem) {
        modifierSetProperties = product.getModifierSets().stream()
                .map(modifierSet ->
                        IntermediateModifierSetProperties
                                .createForBasket(modifierSet, basketItem))
                .collect(Collectors.toMap(IntermediateModifierSetProperties::getId, Function.identity(),
                        (intermediateModifierProperties, intermediateModifierProperties2) -> intermediateModifierProperties));
    }

    private void initEditModifiers(ChargedProduct product) {
        // Each new set is built from the previous state's set with the same id, so existing
        // selections carry over into the edit.
        final IntermediateProductProperties intermediateProductProperties = product.getIntermediateProductProperties();
        modifierSetProperties = product.getModifierSets().stream()
                .map(modifierSet ->
                        IntermediateModifierSetProperties
                                .createForEditing(modifierSet, intermediateProductProperties.getModifierSetProperties(modifierSet)))
                .collect(Collectors.toMap(IntermediateModifierSetProperties::getId, Function.identity(),
                        (intermediateModifierProperties, intermediateModifierProperties2) -> intermediateModifierProperties));
    }

    private void initMenuModifiers(ChargedProduct product) {
        modifierSetProperties = product.getModifierSets().stream()
                .map(modifierSet ->
                        IntermediateModifierSetProperties
                                .createForMenu(modifierSet))
                .collect(Collectors.toMap(IntermediateModifierSetProperties::getId, Function.identity(),
                        (intermediateModifierProperties, intermediateModifierProperties2) -> intermediateModifierProperties));
    }

    // Returns null when no basket item quantity changed.
    public static List<BasketItem> mergeBasketItemsForBasket(List<BasketItem> potentialyChangedBasketItems, List<IntermediateProductProperties> itemsEditedFromThisMenu) {
        // Keyed by edit id; two edited entries with the same id make Collectors.toMap throw
        // IllegalStateException.
        Map<String, IntermediateProductProperties> collect = itemsEditedFromThisMenu.stream().collect(Collectors.toMap(IntermediateProductProperties::getId, Function.identity()));
        List<BasketItem> newBasketItems = new ArrayList<>();
        boolean replace = false;
        for (BasketItem items : potentialyChangedBasketItems) {
            final IntermediateProductProperties properties = collect.get(items.getBasketItemId());
            // Only basket items whose edit has a different quantity are rebuilt. For example,
            // basket quantity 2 and edited quantity 3 gives a new item with quantity 3, while
            // unmatched items or equal quantities are kept as the same objects.
            if (properties != null && items.getQuantity() != properties.getProductQuantity()) {
                newBasketItems.add(properties.createBasketItem());
                replace = true;
            } else {
                newBasketItems.add(items);
            }
        }

        if (replace)
            return newBasketItems;
        else
            return null;
    }

    // Distributes the menu quantities over the basket items of the same product; returns null when nothing changed.
    public static List<BasketItem> mergeBasketItemsForMenu(List<BasketItem> potentialyChangedBasketItems, List<IntermediateProductProperties> itemsEditedFromThisMenu) {
        // Keyed by product id rather than edit id, so at most one edited entry per product is
        // allowed; a duplicate makes toMap throw.
        Map<String, IntermediateProductProperties> collect = itemsEditedFromThisMenu.stream().collect(Collectors.toMap(f -> f.productID, Function.identity()));
        // Holds the menu quantity still left to distribute per product, and is reduced as basket
        // items absorb it.
        Map<String, Integer> map = itemsEditedFromThisMenu.stream().collect(Collectors.toMap(f -> f.productID, f -> f.productQuantity));
        Map<String, BasketItem> temp = new LinkedHashMap<>();
        boolean replace = false;
        for (BasketItem items : potentialyChangedBasketItems) {
            final Integer integer = map.get(items.getProductId());
            if (integer != null) {
                // Basket items of the product keep their full quantity while enough remains.
                // Example: menu quantity 3 with items A(2) and B(2): A is kept and 1 remains, then
                // B falls to the next branch.
                if (integer >= items.getQuantity()) {
                    map.replace(items.getProductId(), integer - items.getQuantity());
                    temp.put(items.getBasketItemId(), items);
                } else if (integer < items.getQuantity() && integer != 0) {
                    map.replace(items.getProductId(), 0);
                    final BasketItem copy = items.copy();
                    copy.setQuantity(integer);
                    temp.put(copy.getBasketItemId(), copy);
                    replace = true;
                }
            } else {
                temp.put(items.getBasketItemId(), items);
            }
        }

        // Any quantity still left after all basket items is turned into a new basket item. For
        // example, menu quantity 5 against A(2) leaves 3 to add.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            final Integer quantity = entry.getValue();
            final IntermediateProductProperties properties = collect.get(entry.getKey());
            if (quantity > 0 && properties != null) {
                // The quantity is swapped in only so createBasketItem uses the leftover amount,
                // then restored so the edit state is unchanged.
                final int tempQuantity = properties.getProductQuantity();
                properties.productQuantity = quantity;
                final BasketItem basketItem = properties.createBasketItem();
                properties.productQuantity = tempQuantity;
                // If the new item's basket id matches an entry already kept, the quantities add up
                // and the put replaces that entry in place; otherwise it is appended after the
                // existing entries.
                BasketItem item = temp.get(basketItem.getBasketItemId());
                if (item != null) {
                    int newItemQuantity = basketItem.getQuantity();
                    int existingQuantity = item.getQuantity();
                    basketItem.setQuantity(newItemQuantity + existingQuantity);
                }
                temp.put(basketItem.getBasketItemId(), basketItem);
                replace = true;
            }
        }

        // The size check catches items dropped at quantity zero, which do not set replace on their
        // own.
        if (replace || potentialyChangedBasketItems.size() != temp.size())
            return new ArrayList<>(temp.values());
        else
            return null;
    }


    /**
     * Group sets feed the choice list and all others the single list, in the map's iteration
     * order; the item takes the current productQuantity.
     */
    public BasketItem createBasketItem() {
        List<IntermediateChoiceModifierItemProperties> intermediateChoiceModifierItemProperties = new ArrayList<>();
        List<IntermediateSingleModifierItemProperties> intermediateSingleModifierItemProperties = new ArrayList<>();

        modifierSetProperties.forEach((s, intermediateModifierSetProperties) -> addModifierItems(intermediateSingleModifierItemProperties, intermediateChoiceModifierItemProperties, s, intermediateModifierSetProperties));
        return new BasketItem(productID, title, intermediateSingleModifierItemProperties, intermediateChoiceModifierItemProperties, productQuantity);
    }

    /**
     * Equality uses only id and quantity, matching hashCode, so changing the quantity also changes
     * the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntermediateProductProperties)) return false;
        IntermediateProductProperties that = (IntermediateProductProperties) o;
        return productQuantity == that.productQuantity &&
                Objects.equals(id, that.id);
    }

    /**
     * Joins the chosen modifiers' titles of each set, skipping sets with nothing chosen. Returns
     * an empty string when none remain.
     */
    public String getModifiersTitle() {
        // Set titles are separated by a bullet with spaces on both sides.
        StringJoiner stringJoiner = new StringJoiner(" \u2022 ");
        modifierSetProperties.values().stream().map(IntermediateModifierSetProperties::getTitleWithQuantity)
                .filter(IntermediateProductProperties::isNonEmpty).forEach(stringJoiner::add);
        return stringJoiner.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, productQuantity);
    }

    /**
     * Must be called again after any modifier change. The unit price is the base price plus each
     * set's full price, for example 5.0 + 1.5 = 6.5, and the weight sums only the sets' item
     * weights.
     */
    public void onAddedModifiersChanged() {
        double createdModifiersPrice = modifierSetProperties.values().stream()
                .mapToDouble(IntermediateModifierSetProperties::getFullPrice)
                .sum();

        productWithAddedModifiersPrice = productPrice + createdModifiersPrice;
        addedModifiersWeight = modifierSetProperties.values().stream()
                .mapToDouble(IntermediateModifierSetProperties::getItemsWeight)
                .sum();
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
        // Tells data-binding listeners that two bound properties changed, so views showing the
        // quantity and values derived from it refresh.
        notifyPropertyChanged(161);
        notifyPropertyChanged(132);
    }

    @Override
    public void setValue(Integer value) {
        setProductQuantity(value);
    }

    @Override
    public Integer getValue() {
        return getProductQuantity();
    }

    public static void addModifierItems(List<IntermediateSingleModifierItemProperties> intermediateSingleModifierItemProperties,
                                        List<IntermediateChoiceModifierItemProperties> intermediateChoiceModifierItemProperties,
                                        String string, IntermediateModifierSetProperties intermediateModifierSetProperties) {
        // Group modifier sets produce choice items, and every other set produces single items.
        if (intermediateModifierSetProperties.isGroupModifier())
            intermediateChoiceModifierItemProperties.addAll(intermediateModifierSetProperties.createChoiceModifierItemPropertiesList());
        else
            intermediateSingleModifierItemProperties.addAll(intermediateModifierSetProperties.createSingleModifierItemPropertiesList());
    }

    public static IntermediateModifierSetProperties createEditingModifierSetProperties
            (IntermediateProductProperties properties, ChargedModifierSet modifierSet) {
        // Builds editing state for one set from this object's current state of the set with the
        // same id.
        return IntermediateModifierSetProperties.createForEditing(modifierSet, properties.modifierSetProperties.get(modifierSet.getID()));
    }

    public static boolean isNonEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    public double getAddedModifiersWeight() {
        return addedModifiersWeight;
    }

    @Override
    public String getFieldValueId() {
        return id;
    }

    public String getId() {
        return id;
    }

    public IntermediateModifierSetProperties getModifierSetProperties(ChargedModifierSet modifierSet) {
        return modifierSetProperties.get(modifierSet.getID());
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public double getProductWithAddedModifiersPrice() {
        return productWithAddedModifiersPrice;
    }

    public double getTotalProductPrice() {
        // Unit price with modifiers times quantity; for example, 6.5 × 2 = 13.0, and a quantity of
        // 0 gives 0.
        return productWithAddedModifiersPrice * productQuantity;
    }

    public boolean hasAddedModifiers() {
        // False when no modifier map has been built yet or when no set is visible.
        return modifierSetProperties != null && modifierSetProperties.values().stream().anyMatch(IntermediateModifierSetProperties::isVisible);
    }

    public boolean hasRequiredModifierSets() {
        // False when no modifier map has been built yet or when no set is required.
        return modifierSetProperties != null && modifierSetProperties.values().stream().anyMatch(IntermediateModifierSetProperties::isRequired);
    }

    @Override
    public boolean isFormattedValueEqualToCurrentValue(Integer string) {
        // Delegates to the interface's default comparison.
        return FieldValue.super.isFormattedValueEqualToCurrentValue(string);
    }

    @Override
    public boolean isValid() {
        // Any quantity is accepted, and formatValue returns it unchanged.
        return true;
    }

    @Override
    public Integer formatValue(Integer value) {
        return value;
    }
}
