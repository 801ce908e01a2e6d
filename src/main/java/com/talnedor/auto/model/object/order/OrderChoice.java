/*
 * Describes one chosen option within a modifier group on an ordered product, mapped by Gson. It
 * converts to basket properties through createProperties and to org.json through toJson. As an
 * OrderModifier, it identifies itself by its choice id.
 */
package com.talnedor.auto.model.object.order;

import com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderChoice extends OrderModifier
{
    @Expose
    @SerializedName ("choice_id")
    public String choiceID;
    @Expose
    @SerializedName ("id")
    public String groupID;
    @Expose
    @SerializedName ("name")
    public String name;
    @Expose
    @SerializedName ("price")
    public double price;
    @Expose
    @SerializedName ("quantity")
    public int quantity;
    @Expose
    @SerializedName ("weight")
    public double weight;

    /**
     * Argument order is group id, then choice id, then name, price, quantity and weight, and it
     * must match the properties constructor.
     */
    public IntermediateChoiceModifierItemProperties createProperties() {
        return new IntermediateChoiceModifierItemProperties(this.groupID, this.choiceID, this.name, this.price, this.quantity, this.weight);
    }

    public String getChoiceID() {
        return this.choiceID;
    }

    public String getGroupID() {
        return this.groupID;
    }

    /**
     * Returns the choice id, not the group id, because it names the selected option rather than
     * its group.
     */
    public String getID() {
        return this.choiceID;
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

    public void setChoiceID(String choiceID) {
        this.choiceID = choiceID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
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

    /**
     * Writes the group id under "id", as the Gson mapping does. Weight is not written, so it is
     * lost in JSON built this way.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("id", this.groupID);
        object.put("quantity", this.quantity);
        object.put("choice_id", this.choiceID);
        object.put("name", this.name);
        object.put("price", this.price);
        return object;
    }
}
