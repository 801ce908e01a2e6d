/*
 * Base for product list holders: the generic bindItem and onBind entry points are sealed off, so
 * products are bound only through bindProduct, which each subclass implements over its own binding
 * type. The shared static bindStepper connects a StepperView to the ChargedProductCallback and
 * decides whether the plus button works, and getFreeLabel supplies the text for zero-price
 * products.
 */
package menuitems;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.menu.ChargedProductCallback;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import com.rubeacon.kofekult.R;

import ui.BindingAdapter;
import ui.field.ValueBinding;

/**
 * Abstract class to be extended by {@link ProductViewHolder} and
 * {@link SmallProductViewHolder}. Uses generic binding class.
 */
public abstract class BaseProductViewHolder<B extends ViewDataBinding>
        extends BindingAdapter.BindingViewHolder<Object, Object, B>
{
    /**
     * Methods must be disabled for products
     */
    @Override @Deprecated
    public final void bindItem(Object callback, Object item) {
        // Being final, no subclass can route product binding through here; product rows are filled
        // by bindProduct instead.
        ChargedProductCallback productCallback = (ChargedProductCallback) callback;
        ChargedProduct product = (ChargedProduct) item;
    }

    /**
     * Methods must be disabled for products
     */
    @Override @Deprecated
    public final void onBind(Object callback, Object item) {
        ChargedProductCallback productCallback = (ChargedProductCallback) callback;
        ChargedProduct product = (ChargedProduct) item;
    }

    /**
     * Binds product fields.
     */
    public abstract void bindProduct(
            ChargedProductCallback callback, ChargedProduct item, ValueBinding<Integer> stock
    );

    /**
     * Common function to bind stepper.
     */
    public static void bindStepper(
            StepperView stepper, ChargedProduct product, ChargedProductCallback callback
    ) {
        // True only when the product has modifiers and either isAvailable is true or required
        // modifier sets exist; e.g. hasModifiers true, isAvailable false, no required sets gives
        // false.
        final boolean modifiers = product.hasModifiers() &&
                (callback.isAvailable() || product.getIntermediateProductProperties().hasRequiredModifierSets());

        // Each stepper event goes to a different callback method with the value after the step;
        // start and increment also pass the flag captured above, decrement does not.
        stepper.setInterceptor(new StepperView.StepInterceptor() {
            @Override
            public void onStart(int newValue) {
                callback.setProductFavorite(product, modifiers, newValue);
            }

            @Override
            public void onIncrement(int newValue) {
                callback.updateProductState(product, modifiers, newValue);
            }

            @Override
            public void onDecrement(int newValue) {
                callback.setProductPosition(product, newValue);
            }
        });

        // The plus button is disabled exactly when the modifiers flag is true.
        stepper.setIncrementEnable(!modifiers);
    }

    public BaseProductViewHolder(View itemView) {
        super(itemView, 0);
    }

    /**
     * The text is read from the item view's context, so it follows that context's resources.
     */
    public final String getFreeLabel() {
        return itemView.getContext().getString(R.string.free);
    }
}
