/*
 * Represents one product line of an order, with its group and single modifiers, promos,
 * substitutes and validation errors, mapped by Gson. createItem turns the line back into a
 * BasketItem for the basket. getModifiersTitle builds and caches a display string of the
 * modifiers. toJson writes the line out with org.json, calling toJson on each nested element.
 * equals and hashCode share a field set that leaves out price, errors, promos, substitutes and the
 * gift flag, while equalsID compares only the product id.
 */
package com.talnedor.auto.model.object.order;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateSingleModifierItemProperties;
import com.talnedor.auto.model.object.validation.Substitute;
import com.talnedor.auto.model.object.validation.ValidatePromo;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderProduct {
    @Expose
    @SerializedName ("errors")
    public List<String> errors;
    @Expose
    @SerializedName ("group_modifiers")
    public List<OrderChoice> groupModifiers;
    @Expose
    @SerializedName ("id")
    public String id;
    @Expose
    @SerializedName ("image")
    public String image;
    /**
     * Has no Gson annotations; in the shown code it changes only through setGift, and neither
     * equals nor toJson uses it.
     */
    private boolean isGift;
    /**
     * Cache filled on the first call to getModifiersTitle. The modifier setters do not clear it,
     * so later changes to the lists are not reflected in the title.
     */
    private String modifierTitle;

    @Expose
    @SerializedName ("pic")
    public String pic;
    @Expose
    @SerializedName ("price")
    public double price;
    @Expose
    @SerializedName ("price_without_promos")
    public double price_without_promos;
    @Expose
    @SerializedName ("promos")
    public List<ValidatePromo> promos;
    @Expose
    @SerializedName ("quantity")
    public int quantity;
    @Expose
    @SerializedName ("revenue")
    public double revenue;
    @Expose
    @SerializedName ("single_modifiers")
    public List<OrderSingle> singleModifiers;
    @Expose
    @SerializedName ("substitutes")
    public List<Substitute> substitutes;
    @Expose
    @SerializedName ("title")
    public String title;

    /**
     * Each single and group modifier becomes its intermediate properties. A null modifier list
     * stays null rather than becoming empty. Only the id, title, modifiers and quantity reach the
     * BasketItem; prices and promos are not carried over.
     */
    public BasketItem createItem() {
        List<IntermediateChoiceModifierItemProperties> list = null;
        List<IntermediateSingleModifierItemProperties> intermediateSingles = (null != this.getSingleModifiers() ? this.getSingleModifiers().stream().map(OrderSingle::createProperties).collect(Collectors.toList()) : null);
        if (this.getGroupModifiers() != null) {
            list = this.getGroupModifiers().stream().map(OrderChoice::createProperties).collect(Collectors.toList());
        }
        return (new BasketItem(this.id, this.title, intermediateSingles, list, this.quantity));
    }

    /**
     * revenue is compared with ==, so NaN never matches, while price_without_promos uses
     * Double.compare. Modifier lists are compared with List equality, which depends on how the
     * elements compare.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderProduct)) return false;
        OrderProduct orderProduct = (OrderProduct)o;
        return this.quantity == orderProduct.quantity && this.revenue == orderProduct.revenue && Double.compare(orderProduct.price_without_promos, this.price_without_promos) == 0 && Objects.equals(this.id, orderProduct.id) && Objects.equals(this.groupModifiers, orderProduct.groupModifiers) && Objects.equals(this.singleModifiers, orderProduct.singleModifiers) && Objects.equals(this.image, orderProduct.image) && Objects.equals(this.pic, orderProduct.pic) && Objects.equals(this.title, orderProduct.title);
    }

    /**
     * Matches lines by product id alone, regardless of quantity or modifiers.
     */
    public boolean equalsID(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderProduct)) return false;
        OrderProduct orderProduct = (OrderProduct)o;
        return Objects.equals(this.id, orderProduct.id);
    }

    public List<String> getErrors() {
        return this.errors;
    }

    public List<OrderChoice> getGroupModifiers() {
        return this.groupModifiers;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Joins group modifier titles first and then single ones, separated by " • ". For example,
     * group "Milk" with quantity 1 and single "Syrup" with quantity 2 give "Milk • Syrup x 2".
     * When both lists are null or empty, the result is "" and it is cached.
     */
    public String getModifiersTitle() {
        if (this.modifierTitle == null) {
            StringJoiner stringJoiner = new StringJoiner(" • ");
            if (this.getGroupModifiers() != null) {
                this.getGroupModifiers().stream().map(OrderChoice::getTitleWithQuantity).forEach(stringJoiner::add);
            }
            if (this.getSingleModifiers() != null) {
                this.getSingleModifiers().stream().map(OrderSingle::getTitleWithQuantity).forEach(stringJoiner::add);
            }
            this.modifierTitle = stringJoiner.toString();
        }
        return this.modifierTitle;
    }

    public String getPic() {
        return this.pic;
    }

    /**
     * Uses the higher of the two unit prices, so a promo-lowered price still shows the pre-promo
     * total. For example, price 120, price_without_promos 150 and quantity 2 give 300.
     */
    public double getPrice() {
        return (Math.max(this.price, this.price_without_promos) * this.quantity);
    }

    public double getPrice_without_promos() {
        return this.price_without_promos;
    }

    public List<ValidatePromo> getPromos() {
        return this.promos;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public double getRevenue() {
        return this.revenue;
    }

    public List<OrderSingle> getSingleModifiers() {
        return this.singleModifiers;
    }

    public List<Substitute> getSubstitutes() {
        return this.substitutes;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Quantity 3 gives "x3".
     */
    public String getTitleQuantity() {
        return ("x" + this.getQuantity());
    }

    /**
     * Hashes the same nine fields that equals compares, keeping equal lines in the same hash
     * bucket.
     */
    public int hashCode() {
        return (Objects.hash(new Object[] { this.id, this.quantity, this.groupModifiers, this.singleModifiers, this.revenue, this.image, this.pic, this.title, this.price_without_promos}));
    }

    /**
     * True only when at least one modifier list is non-null and non-empty.
     */
    public boolean hasModifiers() {
          return (this.groupModifiers != null && !this.groupModifiers.isEmpty()) || (this.singleModifiers != null && !this.singleModifiers.isEmpty());
    }

    public boolean isGift() {
        return this.isGift;
    }

    public void setErrors(List<String> list) {
        this.errors = list;
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
    }

    public void setGroupModifiers(List<OrderChoice> list) {
        this.groupModifiers = list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrice_without_promos(double price_without_promos) {
        this.price_without_promos = price_without_promos;
    }

    public void setPromos(List<ValidatePromo> list) {
        this.promos = list;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setSingleModifiers(List<OrderSingle> list) {
        this.singleModifiers = list;
    }

    public void setSubstitutes(List<Substitute> list) {
        this.substitutes = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * All five lists must be non-null, or the matching iterator() call throws
     * NullPointerException. Nested elements are written in list order through their own toJson.
     * With org.json, putting a null value removes the key, so a null image, pic or title is left
     * out of the output. The gift flag is not written.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        JSONArray errorsArray = new JSONArray();
        Iterator<String> errorsIterator = this.errors.iterator();
        while (errorsIterator.hasNext()) {
            errorsArray.put(errorsIterator.next());
        }
        JSONArray promosArray = new JSONArray();
        Iterator<ValidatePromo> promosIterator = this.promos.iterator();
        while (promosIterator.hasNext()) {
            promosArray.put(promosIterator.next().toJson());
        }
        JSONArray substitutesArray = new JSONArray();
        Iterator<Substitute> substitutesIterator = this.substitutes.iterator();
        while (substitutesIterator.hasNext()) {
            substitutesArray.put(substitutesIterator.next().toJson());
        }
        JSONArray groupModifiersArray = new JSONArray();
        Iterator<OrderChoice> groupModifiersIterator = this.groupModifiers.iterator();
        while (groupModifiersIterator.hasNext()) {
            groupModifiersArray.put(groupModifiersIterator.next().toJson());
        }
        JSONArray singleModifiersArray = new JSONArray();
        Iterator<OrderSingle> singleModifiersIterator = this.singleModifiers.iterator();
        while (singleModifiersIterator.hasNext()) {
            singleModifiersArray.put(singleModifiersIterator.next().toJson());
        }
        object.put("id", this.id);
        object.put("quantity", this.quantity);
        object.put("errors", errorsArray);
        object.put("promos", promosArray);
        object.put("substitutes", substitutesArray);
        object.put("group_modifiers", groupModifiersArray);
        object.put("single_modifiers", singleModifiersArray);
        object.put("revenue", this.revenue);
        object.put("image", this.image);
        object.put("pic", this.pic);
        object.put("title", this.title);
        object.put("price_without_promos", this.price_without_promos);
        object.put("price", this.price);
        return object;
    }

    /**
     * String fields are wrapped in single quotes. Lists print through their elements' toString.
     */
    public String toString() {
        return ("OrderProduct{id=" + '\'' + this.id + '\'' + ", quantity=" + this.quantity + ", errors=" + this.errors + ", promos=" + this.promos + ", substitutes=" + this.substitutes + ", group_modifiers=" + this.groupModifiers + ", single_modifiers=" + this.singleModifiers + ", revenue=" + this.revenue + ", image=" + '\'' + this.image + '\'' + ", pic=" + '\'' + this.pic + '\'' + ", title=" + '\'' + this.title + '\'' + ", price_without_promos=" + this.price_without_promos + ", price=" + this.price + '}');
    }
}
