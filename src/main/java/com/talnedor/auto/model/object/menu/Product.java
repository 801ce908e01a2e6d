/*
 * Holds one menu item as read from JSON by Gson, with its prices, picture settings, nutrition
 * values, modifiers, tags and venue restrictions. categoryId, categoryTitle and cityId have no
 * serialized name, so Gson uses the field names, and they are set afterwards through
 * setCategoryInfo and setCityId. Screens query the item through has-methods that test fields for
 * nonzero or non-empty values, and through getters that fill gaps, such as energy falling back to
 * kal. getTags writes the product's category id into each tag it returns, so the tag objects
 * gather state as they are read. Products sort by their order value.
 */
package com.talnedor.auto.model.object.menu;

import android.widget.ImageView;

import com.talnedor.auto.model.object.modifier.GroupModifier;
import com.talnedor.auto.model.object.modifier.SingleModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnedor.auto.model.object.order.OrderProduct;

public class Product implements Comparable<Product>{
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("order")
    public int order;
    @Expose
    @SerializedName("pic_resize")
    public PictureScaleType pic_resize;
    @Expose
    @SerializedName("pic_background")
    public String pic_background;
    @Expose
    @SerializedName("weight")
    public double weight;
    /**
     * Besides Gson, only the gift constructor and setPrice write this private field.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("price_before_promo")
    private double priceBeforePromo;
    @Expose
    @SerializedName("prices")
    private List<Price> prices = new ArrayList<>();
    @Expose
    @SerializedName("kal")
    public double kal;
    @Expose
    @SerializedName("pic")
    public String pic;
    @Expose
    @SerializedName("pics")
    public List<String> pics = new ArrayList<>();
    @Expose
    @SerializedName("volume")
    public double volume;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("restrictions")
    public Restriction restrictions;
    @Expose
    @SerializedName("points")
    public int points;
    @Expose
    @SerializedName("group_modifiers")
    public List<GroupModifier> groupModifiers;
    @Expose
    @SerializedName("single_modifiers")
    public List<SingleModifier> singleModifiers;
    @Expose
    private String categoryId;
    @Expose
    private String categoryTitle;
    @Expose
    @SerializedName("energy")
    public double energy;
    @Expose
    @SerializedName("fiber")
    public double fiber;
    @Expose
    @SerializedName("fat")
    public double fat;
    @Expose
    @SerializedName("carbohydrate")
    public double carbohydrate;
    @Expose
    @SerializedName("tags")
    public List<ProductTag> tags = new ArrayList<>();
    @Expose
    @SerializedName("icon")
    public String icon;
    /**
     * Compared in equals but left out of hashCode; the two stay consistent because hashCode uses a
     * subset of the compared fields.
     */
    @Expose
    private String cityId;

    public Product() {
    }

    /**
     * A gift product built from a gift line of an order check: its id, title, picture and price.
     */
    public Product(OrderProduct gift) {
        // Only these four fields are copied. List fields with initializers start empty, while
        // groupModifiers, singleModifiers and restrictions stay null, so hasModifiers returns
        // false and notRestrict returns true for the gift.
        this.id = gift.getId();
        this.title = gift.getTitle();
        this.pic = gift.getPic();
        this.price = gift.getPrice();
    }

    @Override
    public int compareTo(Product another) {
        // Sorts ascending by order alone, e.g. order 2 before order 5; products with equal order
        // compare as 0 whatever their other fields.
        return Integer.compare(this.order,another.order);
    }

    public double getCarbohydrate() {
        return carbohydrate;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
    }

    public double getEnergy() {
        // An energy of exactly 0 counts as unset and kal is returned instead, e.g. energy 0 with
        // kal 250 gives 250, while energy 180 gives 180 regardless of kal.
        return energy == 0 ? kal : energy;
    }

    public double getFat() {
        return fat;
    }

    public double getFiber() {
        return fiber;
    }

    public List<GroupModifier> getGroupModifiers() {
        return groupModifiers;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public double getKal() {
        return kal;
    }

    public int getOrder() {
        return order;
    }

    public String getPic() {
        return pic;
    }

    public ImageView.ScaleType getPicScaleType(){
        // A missing pic_resize falls back to CENTER_CROP; otherwise the scale type held by the
        // PictureScaleType value is used.
        if (pic_resize != null) return pic_resize.type;
        return ImageView.ScaleType.CENTER_CROP;
    }

    public PictureScaleType getPic_resize() {
        return pic_resize;
    }

    /**
     * Вернет цвет фона - формат "#FFFFFF".
     * Если цвет задан без решетки ("FFFFFF"), решетку дописываем сами.
     */
    public String getPic_background() {
        return pic_background == null || pic_background.isEmpty()
                ? "#FFFFFF" // цвет по умолчанию если он не задан
                : pic_background.startsWith("#")    // решетка есть сразу
                ? pic_background
                : "#" + pic_background;
    }

    public List<String> getPics() {
        return pics;
    }

    public int getPoints() {
        return points;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceBeforePromo() {
        return priceBeforePromo;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public Restriction getRestrictions() {
        return restrictions;
    }

    public List<SingleModifier> getSingleModifiers() {
        return singleModifiers;
    }

    /**
     * @return Метки этого продукта; каждой метке добавляется id категории продукта.
     */
    public List<ProductTag> getTags() {
        // Runs on every call and changes the tag objects themselves. Each tag's category set is a
        // HashSet, so repeating the call or the same id adds nothing, and a null categoryId is
        // stored as a null entry. A tag object reached from products in several categories would
        // collect all their ids.
        for (ProductTag productTag : tags) {
            productTag.addContainingCategoryId(categoryId);
        }
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public double getVolume() {
        return volume;
    }

    public double getWeight() {
        return weight;
    }

    public boolean hasAdvancedInfo() {
        // Checks the raw energy field rather than getEnergy, so a kal value alone does not make
        // this true.
        return energy != 0 ||
                fiber != 0 ||
                fat != 0 ||
                carbohydrate != 0 ||
                volume != 0 ||
                weight !=0;
    }

    /**
     * Наличие полей жиры, клетчатка, углеводы.
     */
    public boolean hasComposition() {
        return fat != 0 ||
        fiber != 0 ||
        carbohydrate != 0;
    }

    public boolean hasDescription() {
        return description != null && !description.isEmpty();
    }

    public boolean hasGroupModifiers() {
        return groupModifiers != null && groupModifiers.size() > 0;
    }

    /**
     * True when either modifier list is non-null and non-empty.
     */
    public boolean hasModifiers() {
        return hasGroupModifiers() || hasSingleModifiers();
    }

    public boolean hasParent(String parentId) {
        // A null parentId matches every product; otherwise categoryId must be set, since equals is
        // called on it.
        return parentId == null || this.categoryId.equals(parentId);
    }

    public boolean hasSingleModifiers() {
        return singleModifiers != null && singleModifiers.size() > 0;
    }

    public boolean hasWeight() {
        // Volume counts as weight here; isBeverage tests volume alone, so a product with only
        // weight has weight but is not a beverage.
        return volume != 0 || weight != 0;
    }

    public boolean isBeverage() {
        return volume !=0;
    }

    public boolean notRestrict(String venuw) {
        // True when the product has no restriction object, or when Restriction.notVenue finds its
        // venue set null or without venuw, e.g. venues {"a","b"} with venuw "c" gives true, while
        // "a" gives false.
        return restrictions == null || restrictions.notVenue(venuw);
    }

    public void setCarbohydrate(double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCategoryInfo(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        categoryTitle = categoryName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public void setFiber(double fiber) {
        this.fiber = fiber;
    }

    public void setGroupModifiers(List<GroupModifier> groupModifiers) {
        this.groupModifiers = groupModifiers;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKal(double kal) {
        this.kal = kal;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPic_background(String pic_background) {
        this.pic_background = pic_background;
    }

    public void setPic_resize(PictureScaleType pic_resize) {
        this.pic_resize = pic_resize;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceBeforePromo(double priceBeforePromo) {
        this.priceBeforePromo = priceBeforePromo;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public void setRestrictions(Restriction restrictions) {
        this.restrictions = restrictions;
    }

    public void setSingleModifiers(List<SingleModifier> singleModifiers) {
        this.singleModifiers = singleModifiers;
    }

    public void setTags(List<ProductTag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "/" + title + " " + order;
    }

    @Override
    public boolean equals(Object product) {
        if (this == product) return true;
        // Compares prices, nutrition, picture, tag and identity fields and cityId, but not
        // categoryId, categoryTitle, prices, pics, icon, restrictions or modifiers, so copies of a
        // product placed in different categories are equal.
        if (product == null || getClass() != product.getClass()) return false;

        Product anotherProduct = (Product) product;
        if (order != anotherProduct.order) return false;
        if (pic_resize != anotherProduct.pic_resize) return false;
        // Double.compare is used instead of != so that NaN equals NaN and 0.0 differs from -0.0,
        // matching the Double hashing that Objects.hash performs.
        if (Double.compare(anotherProduct.weight, weight) != 0) return false;
        if (Double.compare(anotherProduct.price, price) != 0) return false;
        if (Double.compare(anotherProduct.priceBeforePromo, priceBeforePromo) != 0) return false;
        if (Double.compare(anotherProduct.kal, kal) != 0) return false;
        if (Double.compare(anotherProduct.volume, volume) != 0) return false;
        if (points != anotherProduct.points) return false;
        if (Double.compare(anotherProduct.energy, energy) != 0) return false;
        if (Double.compare(anotherProduct.fiber, fiber) != 0) return false;
        if (Double.compare(anotherProduct.fat, fat) != 0) return false;
        if (Double.compare(anotherProduct.carbohydrate, carbohydrate) != 0) return false;
        if (!Objects.equals(description, anotherProduct.description)) return false;
        if (!Objects.equals(pic_background, anotherProduct.pic_background))
            return false;
        if (!Objects.equals(pic, anotherProduct.pic)) return false;
        if (!Objects.equals(id, anotherProduct.id)) return false;
        if (!Objects.equals(title, anotherProduct.title)) return false;
        if (!Objects.equals(tags, anotherProduct.tags)) return false;
        return Objects.equals(cityId, anotherProduct.cityId);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares (cityId is left out), so equal
        // products always get equal hashes.
        return Objects.hash(description, order, pic_resize, pic_background, weight, price, priceBeforePromo,
                kal, pic, volume, id, title, points,
                energy, fiber, fat, carbohydrate, tags);
    }
}
