/*
 * Wraps a ChargedProduct as a search result; its ID, hash and equality all come from the product's
 * ID, and the query plays no part in equality.
 */
package com.talnedor.auto.model.object.menu.search;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.Objects;

public class SearchProduct extends SearchItem {
    private ChargedProduct product;

    public SearchProduct(String query, ChargedProduct product) {
        super(query);
        this.product = product;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchProduct)) return false;
        SearchProduct that = (SearchProduct) o;
        return product.equalsID(that.product);
    }

    @Override
    public int hashCode() {
        // Hashes only the product ID, which agrees with equals delegating to the product's ID
        // comparison.
        return Objects.hash(product.getProductId());
    }

    @Override
    public String getID() {
        return product.getProductId();
    }

    public ChargedProduct getProduct() {
        return product;
    }
}
