/*
 * Backs the checkout payment-option list. loadContent() first fills the adapter from the current
 * delivery type, payment methods and card bindings. It then subscribes so that later changes to
 * any of them rebuild the list, and tracks whether the client is authorized. Stream subscriptions
 * go into a renewed CompositeDisposable, while the client observer is held separately in
 * subscription. onCleared() disposes both, together with subscriptionRef.
 */
package checkout;

import analytics2.ErrorReporter;

import app.analytics.paymenttype.PaymentTypeDialogListener;
import app.checkout.ClientRegistration;
import app.checkout.ErrorConsumer;
import app.checkout.PaymentOptionsFunction;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import app.common.CurrencyPhoneFormatter;
import app.screen2.CommentPresenter;
import app.ui.list.PaymentOptionAdapter;
import app.util.functional.CardPredicate;
import app.viewmodel2.BaseColorViewModel;

import binding.ItemsConsumer;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Optional;

import selection.SelectionConsumer;

public final class PaymentViewModel extends BaseColorViewModel
{
    public boolean isLoading;
    public boolean isAuthorized;
    /**
     * Set in loadContent() from CardPredicate(2) over the payment methods; bindings are told
     * through property id 67.
     */
    public boolean hasPaymentOptions;
    public Disposable subscription;
    public Disposable subscriptionRef;
    public CompositeDisposable subscriptions;

    public final PaymentTypeDialogListener eventTracker2;
    public final PaymentOptionAdapter optionAdapter; public final CommentPresenter context; public final PaymentOptionsPresenter paymentRepository; public final ClientRegistration userRepository;

    @Override
    public final void loadContent()
    {
        subscriptions = BaseColorViewModel.renew(subscriptions);
        final PaymentOptionsPresenter paymentRepository = this.paymentRepository;
        final Optional<DeliveryTypeId> b = paymentRepository.deliveryTypeSource.getOptional();
        final List<PaymentMethod> items = paymentRepository.paymentMethodMapper.getItems();
        final List<CardBinding> items2 = paymentRepository.cardBindingMapper.getItems();
        // Fills the list synchronously with current values, so it is not empty while combineLatest
        // below waits for all three sources to emit.
        optionAdapter.setItems(paymentRepository.filterOptions(b, items, items2));
        // anyMatch returns false on an empty method list, so with no methods this flag becomes
        // false.
        hasPaymentOptions = paymentRepository.paymentMethodMapper.getItems().stream().anyMatch(new CardPredicate(2));
        this.notifyPropertyChanged(67);
        final ErrorReporter errorReporter = paymentRepository.errorHandler;
        this.subscriptions.add(RequestHelper.subscribe(paymentRepository.paymentOptionSource.state,
            new SelectionConsumer(27, this), new ErrorConsumer(errorReporter, 12)));
        // combineLatest reruns PaymentOptionsFunction whenever any of the three sources emits,
        // using the latest value of each. Its result replaces the adapter's items.
        this.subscriptions.add(RequestHelper.subscribe(
            Observable.combineLatest(paymentRepository.deliveryTypeSource.state, paymentRepository.paymentMethodMapper.observe(), paymentRepository.cardBindingMapper.observe(), new PaymentOptionsFunction(paymentRepository, 0)),
            new ItemsConsumer(27, optionAdapter), new ThrowableConsumer(errorReporter, 10)));
        this.subscriptions.add(RequestHelper.subscribe(paymentRepository.paymentMethodMapper.observe(),
            new com.huawei.agconnect.common.api.b_2(29, this), new ThrowableConsumer(errorReporter, 9)));

        // Seeds the flag from the current client, so the binding is right before the observer
        // first emits. Later updates go through ActionCallback kind 0.
        isAuthorized = userRepository.currentClient().isAuthorized();
        notifyPropertyChanged(91);
        final Disposable observeClient = userRepository.observeClient(new ActionCallback(0, this));
        final Disposable subscription = this.subscription;
        // Disposing the old client observer first keeps repeated loadContent() calls from leaving
        // two observers that both write isAuthorized.
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = observeClient;
    }

    @Override
    public final void onCleared()
    {
        super.onCleared();
        // All three handles are disposed after the base cleanup, including the client observer
        // that sits outside the composite.
        BaseColorViewModel.disposeQuietly(subscriptionRef);
        BaseColorViewModel.disposeQuietly(subscriptions);
        BaseColorViewModel.disposeQuietly(subscription);
    }

    public PaymentViewModel(
        final CommentPresenter context,
        final ColorModel colors,
        final CurrencyPhoneFormatter currencyPhoneFormatter,
        final PaymentOptionsPresenter paymentRepository,
        final ClientRegistration userRepository,
        final PaymentTypeDialogListener eventTracker2)
    {
        super(context, colors, currencyPhoneFormatter);
        this.context = context;
        this.paymentRepository = paymentRepository;
        this.userRepository = userRepository;
        final PaymentViewModel paymentViewModel = this;
        // The adapter receives this view model, and selectedOption below points to the same
        // instance.
        optionAdapter = new PaymentOptionAdapter(paymentViewModel);
        this.eventTracker2 = eventTracker2;
        this.selectedOption = optionAdapter;
    }

    /**
     * The option list under the name the option row binding reads (its `selected` is the chosen
     * option).
     */
    public final PaymentOptionAdapter selectedOption;
}
