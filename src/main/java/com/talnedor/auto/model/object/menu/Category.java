/*
 * Models one node of a menu tree as Gson reads it: its info, child categories and products. After
 * deserialization, fillData marks whether the node is a leaf, stamps parent ids onto children and
 * category ids and titles onto products, and borrows a product picture when the node has none.
 * fillRestrictions then merges restrictions either from child categories or against the products.
 * Neither method recurses, so a caller must visit every node; both dereference categoryInfo, which
 * must be set first.
 */
package com.talnedor.auto.model.object.menu;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    /**
     * Starts empty so JSON that omits the key leaves an empty list; the null checks in fillData
     * and fillRestrictions still cover an explicit null.
     */
    @Expose
    @SerializedName("items")
    public List<Product> items = new ArrayList<>();

    @Expose
    @SerializedName("categories")
    public List<Category> categories = new ArrayList<>();

    @Expose
    @SerializedName("info")
    public CategoryInfo categoryInfo;

    /**
     * Children without a restriction add nothing to the collected list.
     */
    private void addRestrictionsFromCategory(List<Restriction> restrictionList, CategoryInfo categoryInfo) {
        if (categoryInfo.getRestrictions() != null) {
            restrictionList.add(categoryInfo.getRestrictions());
        }
    }

    private void addRestrictionsFromProduct(List<Restriction> restrictionList, Product product) {
        if (product.getRestrictions() != null) {
            restrictionList.add(product.getRestrictions());
        }
    }

    /**
     * Once thisRestriction.hasRestriction() is true this category keeps what it has. Otherwise
     * every child's venues and order types are added into it, all venues first and then all order
     * types.
     */
    private void calculateRestrictionsFromCategories(Restriction thisRestriction, List<Restriction> restrictions) {
        if (thisRestriction.hasRestriction()) {
            return;
        }

        restrictions.forEach((restriction) -> thisRestriction.addToRestriction(restriction.getVenues()));
        restrictions.forEach((restriction) -> thisRestriction.addToOrderTypes(restriction.getOrderTypes()));
    }

    /**
     * Uses the same guard as the category case, but removes each product's venues and order types
     * from this category's restriction instead of adding them.
     */
    private void calculateRestrictionsFromProducts(Restriction thisRestriction, List<Restriction> restrictions) {
        if (thisRestriction.hasRestriction()) {
            return;
        }

        restrictions.forEach((restriction) -> thisRestriction.removeVenues(restriction.getVenues()));
        restrictions.forEach((restriction) -> thisRestriction.removeOrderTypes(restriction.getOrderTypes()));
    }

    /**
     * Keeps the first non-empty picture seen; e.g. products with pictures "", "a.png", "b.png"
     * give "", then "a.png", then still "a.png".
     */
    private String getUrl(String firstUrl, Product product) {
        if (firstUrl == null || firstUrl.isEmpty()) {
            return product.getPic();
        }

        return firstUrl;
    }

    /**
     * A category's own non-empty picture is never replaced; an empty one is overwritten even by a
     * null url.
     */
    private void setPicUrl(String url) {
        if (categoryInfo.getPic() == null || categoryInfo.getPic().isEmpty()) {
            categoryInfo.setPic(url);
        }
    }

    /**
     * Gson can build the object through this, which keeps the empty list initializers.
     */
    public Category() {}

    public Category(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    /**
     * Marks whether this category is a leaf, links the child categories
     * to it, passes its info to its products and takes the first product
     * picture when it has none of its own
     */
    public void fillData() {
        // A node with children is marked as not a leaf, but if it also has products the later
        // setEnd(true) overrides that.
        if (categories != null && !categories.isEmpty()) {
            categoryInfo.setEnd(false);
            categories.forEach((child) -> linkChild(child));
        }

        String firstUrl = null;
        if (items != null && !items.isEmpty()) {
            categoryInfo.setEnd(true);

            for (Product product : items) {
                // Products learn this category's id and title here, so categoryInfo must already
                // hold them.
                product.setCategoryInfo(categoryInfo.getId(), categoryInfo.getTitle());
                firstUrl = getUrl(firstUrl, product);
            }
        }

        // Runs even without products, so an empty picture becomes null when there is nothing to
        // borrow.
        setPicUrl(firstUrl);
    }

    /**
     * Starts from this category's own restriction or a fresh one and merges children's
     * restrictions when child categories exist, otherwise products' restrictions. It stores the
     * result back, so getRestrictions() on this info is non-null afterwards. Products are ignored
     * whenever child categories are present.
     */
    public void fillRestrictions() {
        Restriction thisRestriction = categoryInfo.getRestrictions() == null ? new Restriction() : categoryInfo.getRestrictions();

        if (categories != null && !categories.isEmpty()) {
            List<Restriction> restrictions = new ArrayList<>();
            for (Category category : categories) {
                addRestrictionsFromCategory(restrictions, category.getCategoryInfo());
            }

            calculateRestrictionsFromCategories(thisRestriction, restrictions);
        } else if (items != null && !items.isEmpty()) {
            List<Restriction> restrictions = new ArrayList<>();
            for (Product product : items) {
                addRestrictionsFromProduct(restrictions, product);
            }

            calculateRestrictionsFromProducts(thisRestriction, restrictions);
        }

        categoryInfo.setRestrictions(thisRestriction);
    }

    /**
     * The child's categoryInfo must be non-null.
     */
    private void linkChild(Category child) {
        child.categoryInfo.setParentId(this.categoryInfo.getId());
    }

    @Override
    public String toString() {
        return "Category{" +
                "info=" + categoryInfo +
                ", items=" + items +
                ", categories=" + categories +
                '}';
    }

    public List<Category> getCategories() {
        return categories;
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public List<Product> getItems() {
        return items;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    /**
     * The body of the child linking for one child: makes parent the child's parent category.
     */
    public static void setParentOf(Category parent, Category child) {
        parent.linkChild(child);
    }
}
