/*
 * A subscription callback: on each call, whatever it receives, it tells the owner's walletSource
 * that the wallet balance request has started.
 */
package app.checkout;

import io.reactivex.functions.Consumer;

/**
 * Kind 1: the wallet balance request of a PointsModule has been subscribed; the splash tracker
 * records its start.
 */
public final class WalletResultConsumer implements Consumer {
    public final PointsModule owner;
    public final int kind;

    public WalletResultConsumer(PointsModule owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object disposable) {
        this.owner.walletSource.onWalletBalanceStarted();
    }
}
