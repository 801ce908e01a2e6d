/*
 * Represents one category in search results together with the products found under it, each
 * wrapped as a SearchProduct that shares the header's query. Its ID and title come from the
 * category. Equality compares the wrapped product list, in order, plus the category, and ignores
 * the query.
 */
package com.talnedor.auto.model.object.menu.search;

import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class SearchCategoryHeader extends SearchItem {
    private ChargedCategory category;
    private List<SearchProduct> searchProducts;

    public SearchCategoryHeader(String query, ChargedCategory category, List<ChargedProduct> products) {
        super(query);
        this.category = category;
        // Each product gets its own SearchProduct carrying the same query; the products list must
        // not be null because it is streamed.
        this.searchProducts = products.stream().map(p -> new SearchProduct(query, p)).collect(Collectors.toList());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchCategoryHeader)) return false;
        SearchCategoryHeader that = (SearchCategoryHeader) o;
        return Objects.equals(searchProducts, that.searchProducts) &&
                Objects.equals(category, that.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(searchProducts, category);
    }

    @Override
    public String getID() {
        return category.getID();
    }

    public List<SearchProduct> getSearchProducts() {
        return searchProducts;
    }

    public String getTitle() {
        return category.getTitle();
    }
}
