/*
 * Maps a CheckoutGateway to the result of its validateOrder. The presenter's validation field is
 * read on each apply call, not at construction.
 */
package app.checkout;

import java.util.function.Function;

public final class CheckoutValidator implements Function {
    public final CheckoutPresenter presenter;

    public CheckoutValidator(CheckoutPresenter presenterRef) {
        this.presenter = presenterRef;
    }

    @Override
    public final Object apply(Object obj) {
        return ((CheckoutGateway) obj).validateOrder(this.presenter.validation);
    }
}
