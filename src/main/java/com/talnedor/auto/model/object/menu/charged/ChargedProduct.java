/*
 * Turns a menu Product into a priced, observable menu item for one venue, resolving its price,
 * stop-list state and modifier sets once at construction. Static factories pick a constructor and
 * decide whether IntermediateProductProperties exists. Menu products get it immediately, while
 * basket products and copies start without it, and initIntermediateProductPropertiesWithBasketItem
 * attaches or updates it later from a BasketItem. A placeholder built from a BasketItem alone has
 * no Product, so it carries only a title and id, zero prices and no modifiers.
 */
package com.talnedor.auto.model.object.menu.charged;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.MenuItem;
import com.talnedor.auto.model.object.menu.Price;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.modifier.GroupModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChargedProduct extends androidx.databinding.BaseObservable implements MenuItem {

    private final String productId;
    private final String venueId;
    private final String title;

    private final boolean inStop;
    private final double productPrice;
    private final double productPriceBeforePromo;

    private final StopListProducts stopList;
    private final List<ProductTag> productTags;
    /**
     * Filled only by initModifiers: group sets come first in sorted order, followed by at most one
     * single-modifier set at the end.
     */
    private final List<ChargedModifierSet> modifierSets = new ArrayList<>();

    private IntermediateProductProperties intermediateProductProperties;

    private final Product info;

    private ChargedProduct(BasketItem basketItem) {

        // There is no Product behind this placeholder, so isEnabled is false, getPic returns null
        // and getCategoryID returns an empty string.
        info = null;
        venueId = null;
        stopList = null;

        title = basketItem.getTitle();
        productId = basketItem.getProductId();
        inStop = false;
        productPrice = 0;
        productPriceBeforePromo = 0;
        productTags = null;
    }

    private ChargedProduct(ChargedProduct product) {

        info = product.info;
        venueId = product.venueId;
        stopList = product.stopList;

        title = product.title;
        productId = product.productId;
        productPrice = product.productPrice;
        inStop = product.inStop;
        productPriceBeforePromo = product.productPriceBeforePromo;
        productTags = product.productTags;

        // Modifier sets are rebuilt from the shared Product rather than taken from the source, so
        // the copy gets its own set instances.
        initModifiers();
    }

    private ChargedProduct(Product info, String venueId, StopListProducts stopList) {

        // These three fields are assigned first because isInStopList, findPrice and initModifiers
        // read them.
        this.info = info;
        this.venueId = venueId;
        this.stopList = stopList;

        title = info.getTitle();
        productId = info.getId();
        inStop = isInStopList();
        productPrice = findPrice();
        productPriceBeforePromo = info.getPriceBeforePromo();
        productTags = info.tags;

        initModifiers();
    }

    public static ChargedProduct copyProduct(ChargedProduct product) {

        ChargedProduct chargedProduct = new ChargedProduct(product);
        // The copy constructor never sets this field, so a copy always starts without properties
        // even if the source had them.
        chargedProduct.intermediateProductProperties = null;
        return chargedProduct;
    }

    public static ChargedProduct createBasketProduct(Product info, String venueId, StopListProducts stopList) {

        ChargedProduct chargedProduct = new ChargedProduct(info, venueId, stopList);
        chargedProduct.intermediateProductProperties = null;
        return chargedProduct;
    }

    public static ChargedProduct createEmptyProduct(BasketItem basketItem) {

        ChargedProduct chargedProduct = new ChargedProduct(basketItem);
        chargedProduct.intermediateProductProperties = null;
        return chargedProduct;
    }

    public static ChargedProduct createMenuProduct(Product info, String venueId, StopListProducts stopList) {

        ChargedProduct chargedProduct = new ChargedProduct(info, venueId, stopList);
        chargedProduct.intermediateProductProperties = IntermediateProductProperties.createForMenu(chargedProduct);
        return chargedProduct;
    }

    private double findPrice() {

        if (info == null) return 0;

        // A venue-specific price wins even for point products, e.g. a product priced 120 for venue
        // A with a base price of 100 gives 120 for venue A. With no matching venue, a non-zero
        // points value is returned instead of the base price.
        if (venueId != null && !venueId.isEmpty()) {
            for (Price price : info.getPrices()) {
                if (price.getVenue().equals(venueId)) {
                    return price.getPrice();

                }
            }
        }
        return isPoint() ? info.getPoints() : info.getPrice();
    }

    private void initModifiers() {

        if (info == null) return;

        if (info.hasGroupModifiers())
            info.getGroupModifiers().stream().sorted().forEach(this::addModifierSetFor);

        if (info.hasSingleModifiers())
            modifierSets.add(new ChargedModifierSet(info.getSingleModifiers(), venueId, stopList));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargedProduct)) return false;
        ChargedProduct product = (ChargedProduct) o;
        // Compares price, promo price, stop state, stop list, venue, modifier sets and id; title,
        // tags, Product and basket properties are ignored.
        return !(inStop != product.inStop ||
                Double.compare(productPrice, product.productPrice) != 0 ||
                Double.compare(productPriceBeforePromo, product.productPriceBeforePromo) != 0 ||
                !Objects.equals(stopList, product.stopList) ||
                !Objects.equals(venueId, product.venueId) ||
                !Objects.equals(modifierSets, product.modifierSets) ||
                !Objects.equals(productId, product.productId));
    }

    public boolean equalsBasketID(ChargedProduct that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;
        ChargedProduct chargedProduct = (ChargedProduct) that;
        // Two products match here only when their IntermediateProductProperties are equal or both
        // null.
        return Objects.equals(getIntermediateProductProperties(), chargedProduct.getIntermediateProductProperties());
    }

    @Override
    public boolean equalsID(MenuItem that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;
        ChargedProduct chargedProduct = (ChargedProduct) that;
        // Identity for menu purposes is the product id alone, and only for the exact same runtime
        // class.
        return Objects.equals(getProductId(), chargedProduct.getProductId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(productPrice, productPriceBeforePromo, inStop, modifierSets, stopList, venueId, productId);
    }

    private boolean isInStopList() { return stopList != null && stopList.isProductInStopList(getProductId()); }

    public void initIntermediateProductPropertiesWithBasketItem(BasketItem item) {

        // When the current properties already belong to this basket item, only its quantity is
        // refreshed. Otherwise, including when none exist yet, fresh basket properties replace
        // them.
        if (intermediateProductProperties != null && intermediateProductProperties.getId().equals(item.getBasketItemId())) {
            intermediateProductProperties.setProductQuantity(item.getQuantity());
        } else {
            intermediateProductProperties = IntermediateProductProperties.createForBasket(this, item);
        }
    }

    private void addModifierSetFor(GroupModifier group) {
        final ChargedModifierSet set = new ChargedModifierSet(group, venueId, stopList);
        modifierSets.add(set);
    }

    public String getCategoryID() { return info != null ? info.getCategoryId() : ""; }

    public Product getInfo() {
        return info;
    }

    public IntermediateProductProperties getIntermediateProductProperties() {
        return intermediateProductProperties;
    }

    public List<ChargedModifierSet> getModifierSets() {
        return modifierSets;
    }

    @Override
    public String getPic() { return info == null ? null : info.getPic(); }

    public String getProductId() { return productId; }

    public double getProductPrice() { return productPrice; }

    public double getProductPriceBeforePromo() { return productPriceBeforePromo; }

    /**
     * Reads the basket properties, so it depends on them having been created by createMenuProduct
     * or initIntermediateProductPropertiesWithBasketItem.
     */
    public double getProductTotalPrice() { return intermediateProductProperties.getTotalProductPrice(); }

    public StopListProducts getStopList() { return stopList; }

    public String getVenueId() {
        return venueId;
    }

    @Override
    public String getTitle() { return title; }

    public boolean hasModifiers() { return !modifierSets.isEmpty(); }

    /**
     * A product is orderable only when it is backed by a Product and not on the stop list.
     */
    public boolean isEnabled() { return !inStop && info != null; }

    public boolean isInStop() { return inStop; }

    /**
     * A product counts as a point product whenever its points value is non-zero; placeholders
     * never do.
     */
    public boolean isPoint() { return info != null ? info.getPoints() != 0 : false; }

    /**
     * Has the same dependency on the basket properties as getProductTotalPrice.
     */
    public boolean isProductAddedToBasket() { return intermediateProductProperties.getProductQuantity() > 0; }

    /**
     * The body of initModifiers for one group modifier: adds its modifier set to the product.
     */
    public static void addModifierSet(ChargedProduct product, GroupModifier group) {
        product.addModifierSetFor(group);
    }
}
