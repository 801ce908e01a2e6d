package app.wrapper;

import com.talnedor.auto.model.object.basket.BasketItem;

/**
 * Basket item wrapper by basket item id.
 */
public final class BasketItemIdWrapper {
    
    /**
     * A basket item.
     */
    public final BasketItem basketItem;

    /**
     * Basket item id.
     */
    public final String basketItemId;
    
    /**
     * Same fields as BasketItemWrapper; the id is fixed at construction and never refreshed.
     */
    public BasketItemIdWrapper(BasketItem basketItem) {
        this.basketItem = basketItem;
        this.basketItemId = basketItem.getBasketItemId();
    }
}
