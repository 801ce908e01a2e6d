/*
 * Rx consumer whose caseIndex chooses how AppDataRepository reacts to one startup request event.
 * Cases 0, 1, 2, 4 and the default report start or finish of the keys, register and promo gift
 * loads to the SplashTracker. Case 3 processes the points gifts response.
 */
package app.checkout;

import com.talnedor.auto.model.arraywrap.Products;
import com.talnedor.auto.model.object.app_config.Keys;
import com.talnedor.auto.model.response.register.RegisterResponse;

import app.result.ResponseData;
import data.cache.BaseRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EventConsumer implements Consumer {
    public final int caseIndex;
    public final AppDataRepository owner;

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Keys keys = (Keys) obj;
                // The emitted Keys value is not read; only the finish is reported.
                this.owner.analytics.onKeysFinished();
                return;
            case 1:
                RegisterResponse registerResponse = (RegisterResponse) obj;
                this.owner.analytics.onRegisterFinished();
                return;
            case 2:
                // Cases 2, 4 and the default receive the Disposable from subscription, which marks
                // when a request starts.
                Disposable disposable = (Disposable) obj;
                this.owner.analytics.onKeysStarted();
                return;
            case 3:
                ResponseData responseData = (ResponseData) obj;
                // A rejected response was already logged by checkResponse under the Points Gifts
                // tag, so it is simply dropped. A response with a null status passes, so its data
                // must be non-null or getItems throws.
                if (this.owner.checkResponse(responseData, "Points Gifts")) {
                    Iterable items = ((Products) responseData.data).getItems();
                    // ProductModifierReset runs on every item first, so the items handed to
                    // menuStore.remove are already modified.
                    items.forEach(new ProductModifierReset());
                    ((BaseRepository) this.owner.menuStore).remove(items);
                    return;
                }
                return;
            case 4:
                Disposable disposable2 = (Disposable) obj;
                this.owner.analytics.onPromoGiftItemsStarted();
                return;
            default:
                // Any index other than 0 to 4 reports the start of registration.
                Disposable disposable3 = (Disposable) obj;
                this.owner.analytics.onRegisterStarted();
                return;
        }
    }

    public EventConsumer(AppDataRepository appDataRepository, int i) {
        this.caseIndex = i;
        this.owner = appDataRepository;
    }
}
