/*
 * Forwards a product stepper's events to the charged product presenter, together with the product
 * the listener was built for and the stepper value. Starting the count adds the product, and
 * incrementing or decrementing passes through as increase or decrease clicks.
 */
package app.ui.list;

import charged.product.ChargedProductPresenter;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;

public final class ChargedProductStepperListener implements StepperView.StepInterceptor {
    public final ChargedProductPresenter adapterPresenter;
    public final ChargedProduct product;

    public ChargedProductStepperListener(ChargedProductPresenter adapterPresenter, ChargedProduct product) {
        this.adapterPresenter = adapterPresenter;
        this.product = product;
    }

    @Override public void onIncrement(int value) { adapterPresenter.onIncreaseClicked(product, value); }
    @Override public void onStart(int value) { adapterPresenter.onAddClicked(product, value); }
    @Override public void onDecrement(int value) { adapterPresenter.onDecreaseClicked(product, value); }
}
