/*
 * Consumer that reports promo gift items progress to the owner's walletSource: index 0 logs
 * finished and any other index logs started.
 */
package app.checkout;


import io.reactivex.functions.Consumer;
public final class ProductsCallback implements Consumer {
    public final int index;
    public final PointsModule owner;

    public ProductsCallback(PointsModule wallet, int index) {
        this.index = index;
        this.owner = wallet;
    }

    @Override
    public final void accept(Object object) {
        switch (index) {
            case 0:
                owner.walletSource.onPromoGiftItemsFinished();
                return;
            default:
                owner.walletSource.onPromoGiftItemsStarted();
                return;
        }
    }
}
