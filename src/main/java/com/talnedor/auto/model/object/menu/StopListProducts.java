/*
 * Holds the ids of products, single modifiers and group modifier choices listed in a stop list, as
 * three string sets read from JSON. Lookup methods answer membership for one id and treat a null
 * set as empty, since the setters can store null. The copy constructor gives an independent
 * snapshot, and equals and hashCode compare all three sets, so two snapshots can be compared by
 * content.
 */
package com.talnedor.auto.model.object.menu;

import java.util.HashSet;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopListProducts {
    @Expose
    @SerializedName("products")
    public HashSet<String> products = new HashSet<>();
    @Expose
    @SerializedName("single_modifiers")
    public HashSet<String> singleModifiers = new HashSet<>();
    @Expose
    @SerializedName("group_modifier_choices")
    public HashSet<String> groupModifierChoices = new HashSet<>();

    public StopListProducts() {
    }

    public StopListProducts(StopListProducts another){
        this();
        // Clones each set, so later adds or removes on either object do not touch the other; the
        // ids are strings, so a shallow clone is enough. another and its three sets must be
        // non-null.
        this.products = (HashSet<String>) another.products.clone();
        this.groupModifierChoices = (HashSet<String>)another.groupModifierChoices.clone();
        this.singleModifiers = (HashSet<String>)another.singleModifiers.clone();
    }

    public HashSet<String> getGroupModifierChoices() {
        return groupModifierChoices;
    }

    public HashSet<String>  getProducts() {
        return products;
    }

    public HashSet<String>  getSingleModifiers() {
        return singleModifiers;
    }

    public boolean isModifierChoiceInStopList(String modifierChoiceId) {
        // A null set, e.g. after setGroupModifierChoices(null), means no choice is listed.
        return groupModifierChoices != null && groupModifierChoices.contains(modifierChoiceId);
    }

    public boolean isProductInStopList(String productId) {
        return products != null && products.contains(productId);
    }

    public boolean isSingleInStop(String singleId) {
        return singleModifiers != null && singleModifiers.contains(singleId);
    }

    public void setGroupModifierChoices(HashSet<String> groupModifierChoices) {
        this.groupModifierChoices = groupModifierChoices;
    }

    public void setProducts(HashSet<String>  products) {
        this.products = products;
    }

    public void setSingleModifiers(HashSet<String>  singleModifiers) {
        this.singleModifiers = singleModifiers;
    }

    @Override
    public String toString() {
        // Shows only the products set; the modifier sets are omitted.
        return "Stop HashSetPositions{"+
                ", products="+products+'}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can equal this one; set equality ignores order,
        // so {"a","b"} equals {"b","a"}.
        if (!(o instanceof StopListProducts)) return false;
        StopListProducts that = (StopListProducts) o;
        return Objects.equals(products, that.products)
                && Objects.equals(groupModifierChoices, that.groupModifierChoices)
                && Objects.equals(singleModifiers, that.singleModifiers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(products, groupModifierChoices, singleModifiers);
    }
}
