/*
 * An RxJava Function over PaymentOptionsPresenter that does one of two jobs, chosen by index.
 * Index 0 takes a CardBinding and returns the reversePayment call for its order number, mapped
 * through CallbackAdapter together with the binding. Any other index takes a list of options and
 * returns a Completable that acts on the presenter's paymentOptionSource, depending on that list
 * and the option stored there.
 */
package app.checkout;

import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.module.orderfields.RestrictionPredicate;

import java.util.List;

import app.bridge.CallbackAdapter;
import data.cache.BaseRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class PaymentSelectionMapper implements Function {
    public final int index;
    public final PaymentOptionsPresenter owner;

    public PaymentSelectionMapper(PaymentOptionsPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg0) {
        switch (this.index) {
            case 0: {
                CardBinding cardBinding = (CardBinding) arg0;

                this.owner.getClass();
                String orderNumber = cardBinding.getOrderNumber();

                Single addressSearchCall = this.owner.session.reversePayment(orderNumber);
                CallbackAdapter callbackAdapter = new CallbackAdapter(12, this.owner, cardBinding);
                addressSearchCall.getClass();
                return addressSearchCall.map(callbackAdapter);
            }
            default: {
                List list = (List) arg0;

                BaseRepository<PaymentOption> optionList = this.owner.paymentOptionSource;
                // A null or empty list clears the stored option.
                if (list == null || list.isEmpty()) {
                    return optionList.clear();
                }
                PaymentOption currentOption = (PaymentOption) optionList.getOptional().orElse(null);
                // With no option stored there is nothing to compare, so the Completable finishes
                // at once.
                if (currentOption == null) {
                    return Completable.complete();
                }
                // Looks for any option in the list that passes RestrictionPredicate against the
                // stored one; newOption is null if none does. Only the very same instance as the
                // stored option counts as unchanged, because == compares references.
                PaymentOption newOption = (PaymentOption) list.stream()
                        .filter(new RestrictionPredicate(1, currentOption))
                        .findAny()
                        .orElse(null);
                if (newOption == currentOption) {
                    return Completable.complete();
                }

                return optionList.remove(newOption);
            }
        }
    }
}
