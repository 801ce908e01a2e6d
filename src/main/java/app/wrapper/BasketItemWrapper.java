package app.wrapper;

import com.talnedor.auto.model.object.basket.BasketItem;

/**
 * Wraps a {@link BasketItem}.
 */
public final class BasketItemWrapper {
    
    /**
     * A {@link BasketItem}
     */
    public final BasketItem basketItem;

    /**
     * Basket item id (equals to {@code basketItem.getBasketItemId()})
     */
    public final String basketItemId;
    
    /**
     * The id is read once here and is not refreshed if the item later changes.
     */
    public BasketItemWrapper(BasketItem basketItem) {
        this.basketItem = basketItem;
        this.basketItemId = basketItem.getBasketItemId();
    }
}
