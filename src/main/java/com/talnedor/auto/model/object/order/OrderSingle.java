/*
 * A single modifier of an order line. Gson reads it, and toJson writes it back under the same
 * keys, so a round trip keeps all five values. createProperties copies those values into an
 * IntermediateSingleModifierItemProperties for the basket side. equals and hashCode cover id,
 * name, price and quantity but leave weight out, and they agree with each other.
 */
package com.talnedor.auto.model.object.order;

import com.talnedor.auto.model.object.basket.IntermediateSingleModifierItemProperties;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A single (non-group) modifier taken with an order line: its id, name, price, quantity and
 * weight.
 */
public class OrderSingle extends OrderModifier {
    /**
     * The fields are public, so callers may skip the setters. The getters and setters only read
     * and write these fields.
     */
    @Expose
    @SerializedName("single_modifier_id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("price")
    public double price;
    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("weight")
    public double weight;

    /**
     * Argument order is id, name, price, quantity, weight, matching the properties constructor.
     */
    public IntermediateSingleModifierItemProperties createProperties() {
        return new IntermediateSingleModifierItemProperties(this.id, this.name, this.price, this.quantity, this.weight);
    }

    public String getID() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public double getPrice() {
        return this.price;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public double getWeight() {
        return this.weight;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Writes keys that match the field annotations, so the output reads back into this class.
     */
    public JSONObject toJson() throws JSONException {
        // A new object is built on every call. JSONObject.put drops a key whose value is null, so
        // a null id or name leaves that key out rather than writing null.
        JSONObject object = new JSONObject();
        object.put("single_modifier_id", this.id);
        object.put("quantity", this.quantity);
        object.put("name", this.name);
        // put with a double throws JSONException for NaN or infinite values, which is why toJson
        // declares that exception.
        object.put("price", this.price);
        object.put("weight", this.weight);
        return object;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderSingle other = (OrderSingle) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. Two
        // singles that differ only in weight, for example 0.1 against 0.2 with the same id, name,
        // price and quantity, are equal.
        return quantity == other.quantity && Double.compare(price, other.price) == 0
                && Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, price, quantity);
    }
}
