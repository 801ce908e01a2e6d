/*
 * Base for payment screens. loadContent clears orderId and formUrl, then registers a payment
 * through paymentApi, keeping one live subscription and replacing any earlier one. handleResult
 * takes the outcome, reports it to rulesTracker, closes the navigator, and then either raises
 * confirmEvent or hands the token to the subclass's submitToken. Both subscriptions are disposed
 * in onCleared.
 */
package app.payment3;

import androidx.lifecycle.MutableLiveData;

import app.checkout.PaymentOptionsPresenter;
import app.common.CurrencyPhoneFormatter;
import n9.l0_2;
import app.network.BaseUrlSource;
import app.payment2.PaymentCardSettingsTracker;
import app.screen2.CommentPresenter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import io.reactivex.disposables.Disposable;

public abstract class PaymentViewModel extends BaseColorViewModel {
    public String orderId;

    public String formUrl;
    public Disposable subscription;
    public Disposable statusSubscription;
    public MutableLiveData<Boolean> confirmEvent;

    public final CommentPresenter session;
    public final PaymentOptionsPresenter paymentApi;
    public final PaymentCardSettingsTracker rulesTracker;
    public final String rulesUrl;

    public PaymentViewModel(CommentPresenter router,
                     ColorModel colorModel,
                     CurrencyPhoneFormatter session,
                     PaymentOptionsPresenter paymentApi,
                     BaseUrlSource apiConfig,
                     PaymentCardSettingsTracker rulesTracker) {
        super(router, colorModel, session);
        // session holds the router argument. The CurrencyPhoneFormatter parameter named session
        // only reaches the superclass.
        this.session = router;
        this.paymentApi = paymentApi;
        this.rulesTracker = rulesTracker;
        // Built once from the base URL. For example, a base ending in "/api" gives
        // "/api/docs/payment_rules.html".
        this.rulesUrl = apiConfig.getBaseUrl() + "/docs/payment_rules.html";
        this.confirmEvent = new MutableLiveData<>();
    }

    @Override
    public final void dismiss() {
        this.rulesTracker.onBackClicked();
        super.dismiss();
    }

    @Override
    public final void loadContent() {
        orderId = null;
        formUrl = null;
        // Tells data binding that the property with id 65 changed, after both fields were cleared.
        notifyPropertyChanged(65);

        l0_2 listener = new l0_2(24, this);
        PaymentOptionsPresenter api = paymentApi;
        String sessionId = api.storage.clientId;
        // Whole seconds since the epoch. For example, 5,999 ms becomes "5".
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        String rulesUrl = this.rulesUrl;
        Disposable newSubscription = api.subscribe(api.session.registerPayment("100",
                sessionId, timestamp, rulesUrl), listener);
        // The new subscription exists before the old one is disposed, so after repeated
        // loadContent calls only the latest listener stays attached.
        Disposable oldSubscription = this.subscription;
        if (oldSubscription != null) {
            oldSubscription.dispose();
        }
        this.subscription = newSubscription;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposeQuietly(this.subscription);
        disposeQuietly(this.statusSubscription);
    }

    public abstract void submitToken(String token);

    public final void handleResult(int requestId, String token, String secretKey, boolean hasContent) {
        // The navigator closes before either branch. LiveData.setValue must be called on the main
        // thread.
        rulesTracker.onAddCardFlowCompleted(requestId, token, secretKey, hasContent);
        this.navigator.close();
        if (hasContent) {
            confirmEvent.setValue(Boolean.TRUE);
        } else {
            this.submitToken(token);
        }
    }
}
