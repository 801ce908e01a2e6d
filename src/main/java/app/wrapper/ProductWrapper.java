package app.wrapper;

import com.talnedor.auto.model.object.menu.Product;

/**
 * Wraps a {@link Product} with {@code key}
 */
public final class ProductWrapper {
    /**
     * Wrapper key (prefix + '_' + product.getId()).
     */
    public String key;

    /**
     * Wrapper product.
     */
    public Product product;

    /**
     * Key prefix.
     */
    public String prefix;

    /**
     * Product city id. Equals to {@code product.getCityId()}.
     */
    public String cityId;

    public ProductWrapper() {
        super();
    }

    /**
     * Prefix comes first here, unlike CategoryWrapper. Prefix "menu" and id 7 give key "menu_7",
     * fixed once built.
     */
    public ProductWrapper(String prefix, Product product) {
        this.key = prefix + '_' + product.getId();
        this.product = product;
        this.prefix = prefix;
        this.cityId = product.getCityId();
    }
}
