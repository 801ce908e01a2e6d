package app.menu;

import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.List;

import app.viewmodel2.ColorModelProvider;

/**
 * Callbacks for charged products. Methods that change a product's state also take its position,
 * while the getters take only the product.
 */
public interface ChargedProductCallback extends ColorModelProvider {

    void onProductClick(ChargedProduct product);

    String getProductTitle(ChargedProduct product);

    void setProductPosition(ChargedProduct product, int position);

    List<ProductTag> getProductTags(ChargedProduct product);

    void setProductFavorite(ChargedProduct product, boolean isFavorite, int position);

    String getProductSubtitle(ChargedProduct product);

    void updateProductState(ChargedProduct product, boolean selected, int position);

    boolean isAvailable();

    /** The colours of the cards (the product card layout's name for getColorModel). */
    default com.talnedor.auto.model.object.app_config.ColorModel getColors() {
        return getColorModel();
    }

    /**
     * The price before the promo, struck through on a small card (getProductSubtitle, as the
     * other cards show it); the price itself is on the card's stepper.
     */
    default String getPriceLabel(ChargedProduct product) {
        return getProductSubtitle(product);
    }
}
