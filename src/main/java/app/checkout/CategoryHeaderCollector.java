/*
 * Builds search results one category at a time. Each ChargedCategory passed in has its product
 * list looked up by ID in the shared map. That list is narrowed to matching products unless the
 * category itself matches the search text, and a SearchCategoryHeader is appended to the shared
 * headers list only if any products remain.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.model.object.menu.search.SearchCategoryHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class CategoryHeaderCollector implements Consumer {
    public final Map categoriesById;
    public final String searchText;
    public final List headers;

    @Override
    public final void accept(Object obj) {
        ChargedCategory chargedCategory = (ChargedCategory) obj;
        List products = (List) this.categoriesById.get(chargedCategory.getID());
        if (products == null) {
            products = new ArrayList();
        }
        String str = this.searchText;
        if (!chargedCategory.hasString(str)) {
            // ProductFilter mode 0 is true for products lacking the text, so those are dropped.
            // The list from the map is changed in place, and an ID missing from the map gives an
            // empty list, so no header is added.
            products.removeIf(new ProductFilter(str, 0));
        }
        if (!products.isEmpty()) {
            this.headers.add(new SearchCategoryHeader(str, chargedCategory, products));
        }
    }

    public CategoryHeaderCollector(Map map, String str, ArrayList arrayList) {
        this.categoriesById = map;
        this.searchText = str;
        this.headers = arrayList;
    }
}
