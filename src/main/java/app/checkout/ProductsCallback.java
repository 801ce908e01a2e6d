package app.checkout;

/**
 * Index 0 reports products loaded; any other value reports products requested. The accepted object
 * is ignored.
 */
public final class ProductsCallback implements op.d_2 {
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
                owner.walletSource.onProductsLoaded();
                return;
            default:
                owner.walletSource.onProductsRequested();
                return;
        }
    }
}
