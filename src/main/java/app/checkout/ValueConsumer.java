/*
 * Consumer that passes each value it receives to the repository's remove, casting it to a List for
 * case 0 and to a PointsWalletBalance for any other index.
 */
package app.checkout;

import com.talnedor.auto.model.object.wallet.PointsWalletBalance;

import java.util.List;

import data.cache.BaseRepository;

import io.reactivex.functions.Consumer;

public final class ValueConsumer implements Consumer {
    public final int caseIndex;
    public final BaseRepository target;

    public ValueConsumer(BaseRepository baseRepository, int i) {
        this.caseIndex = i;
        this.target = baseRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 expects a List; a value of any other type fails here with
                // ClassCastException.
                this.target.remove((List) obj);
                return;
            default:
                this.target.remove((PointsWalletBalance) obj);
                return;
        }
    }
}
