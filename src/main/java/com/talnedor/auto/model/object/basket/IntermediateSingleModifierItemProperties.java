/*
 * Represents one chosen non-group modifier on a basket item, with its quantity, id and weight
 * serialized by Gson under the annotated names. Title and price are set on inherited fields. The
 * constructor that takes a ChargedModifierItem copies its data and starts the quantity at zero.
 */
package com.talnedor.auto.model.object.basket;

import com.talnedor.auto.model.object.modifier.ChargedModifierItem;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntermediateSingleModifierItemProperties extends IntermediateModifierItemProperties {

    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("single_modifier_id")
    private String modifierId;
    @Expose
    @SerializedName("weight")
    private double weight;

    /**
     * Writes the title and price fields inherited from the parent class.
     */
    public IntermediateSingleModifierItemProperties(String modifierId, String title, double price, int quantity, double weight) {
        this.quantity = quantity;
        this.modifierId = modifierId;
        this.title = title;
        this.price = price;
        this.weight = weight;
    }


    /**
     * Equality and the hash use only the quantity and the modifier id; title, price and weight are
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntermediateSingleModifierItemProperties)) return false;
        IntermediateSingleModifierItemProperties that = (IntermediateSingleModifierItemProperties) o;
        return quantity == that.quantity &&
                Objects.equals(modifierId, that.modifierId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quantity, modifierId);
    }


    /**
     * A modifier taken from the menu starts unselected, with quantity 0.
     */
    public IntermediateSingleModifierItemProperties(ChargedModifierItem modifierItem) {
        this(modifierItem.getID(), modifierItem.getTitle(), modifierItem.getPrice(), 0, modifierItem.getWeight());
    }

    @Override
    public String getGroupID() {
        // Every single modifier reports the same constant group id.
        return "SINGLE_MODIFIER_ID";
    }

    @Override
    public String getID() {
        return modifierId;
    }

    @Override
    public String getBasketID() {
        // The basket id is the modifier id itself.
        return modifierId;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    public String getModifierId() {
        return modifierId;
    }

    @Override
    public double getItemWeight() {
        return weight;
    }

    @Override
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
