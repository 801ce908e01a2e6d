/*
 * List adapter for basket products with three row kinds: disabled items, enabled items with a
 * picture, and enabled items without one. On every bind, onBindViewHolder asks presenterFactory
 * for the item's quantity ValueBinding and passes it to the holder's bindItem. The base onBind is
 * final and empty, so holders must do their binding in bindItem. Rows count as the same item when
 * their basket IDs match, and as unchanged only when they are the same object.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.basket2.BasketViewModel;
import app.binding.ChargedProductBinding9;
import app.binding.ChargedProductItemBinding3;
import app.binding.PriceDetailsBinding;
import charged.product.ChargedProductPresenter;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;
import ui.BindingAdapter;
import ui.field.ValueBinding;

public final class BasketAdapter extends BaseListAdapter<ChargedProduct, ChargedProductPresenter> {
    /**
     * Supplies each row's quantity ValueBinding in onBindViewHolder and receives new product lists
     * in refreshProducts.
     */
    public final BasketViewModel presenterFactory;

    public BasketAdapter(ChargedProductPresenter presenter, BasketViewModel presenterFactory) {
        super(presenter);
        this.presenterFactory = presenterFactory;
    }

    /** The first list of the basket; later lists come through submitList. */
    public final void setProducts(java.util.List<ChargedProduct> products) {
        setItems(products);
    }

    /** Hands the new list to the quantity bindings, so each row's stepper follows its item. */
    public final void refreshProducts(java.util.List<ChargedProduct> products) {
        presenterFactory.replaceProducts(products);
    }

    @Override
    public int getItemViewType(int position) {
        // Disabled items get type 0 whatever their picture, so this check has to come before the
        // picture check.
        if (!items.get(position).isEnabled()) {
            return 0;
        }

        String pic = items.get(position).getPic();
        // A null or empty picture means the text layout (type 2), otherwise type 1; for example,
        // an enabled item whose pic is null gets 2.
        if (pic == null || pic.isEmpty()) {
            return 2;
        }

        return 1;
    }

    @Override
    public BaseListAdapter.DiffCallback<ChargedProduct> createDiffCallback() {
        return new BasketDiffCallback();
    }

    @Override
    public BasketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BasketViewHolder viewHolder;
        // Types follow getItemViewType: 0 is the disabled layout, 1 the layout with a picture, and
        // any other value the text layout.
        if (viewType == 0) {
            View view = android.support.v4.media.a_2.i(parent, R.layout.basket_item_dis, parent, false);
            viewHolder = new DisabledViewHolder(view);
        } else if (viewType == 1) {
            View view = android.support.v4.media.a_2.i(parent, R.layout.basket_item, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else {
            View view = android.support.v4.media.a_2.i(parent, R.layout.basket_item_text, parent, false);
            viewHolder = new TextViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingAdapter.BindingViewHolder holder, int position) {
        ChargedProduct item = items.get(position);
        // The quantity binding is looked up again on every bind from the item's intermediate
        // properties, so a recycled row always gets the binding of its current item.
        ValueBinding<Integer> value = presenterFactory.valueBindingFor(item.getIntermediateProductProperties());
        // The cast holds because onCreateViewHolder only creates DisabledViewHolder,
        // ItemViewHolder or TextViewHolder, and all three extend BasketViewHolder.
        BasketViewHolder basketHolder = (BasketViewHolder) holder;
        basketHolder.bindItem(viewModel, item, value);
        // Applies the pending data-binding changes right away, so the row shows the new item
        // during this bind pass.
        basketHolder.binding.executePendingBindings();
    }

    /**
     * Disabled rows bind only the presenter and the product; they ignore the quantity binding.
     */
    public static final class DisabledViewHolder extends BasketViewHolder<PriceDetailsBinding> {
        public DisabledViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ChargedProductPresenter presenter, ChargedProduct item, ValueBinding<Integer> value) {
            binding.setProductState(presenter);
            binding.setChargedProduct(item);
        }
    }

    public static final class ItemViewHolder extends BasketViewHolder<ChargedProductItemBinding3> {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ChargedProductPresenter presenter, ChargedProduct item, ValueBinding<Integer> value) {
            binding.setListener(presenter);
            binding.setProduct(item);
            binding.setQuantity(value);
            // Seeds the stepper with the current quantity, then installs a new interceptor built
            // for this item, so stepper events on a recycled row refer to the item bound now.
            binding.stepper.applyValue(value.getValue());
            binding.stepper.setInterceptor(new ChargedProductStepperListener(presenter, item));
        }
    }

    public static final class TextViewHolder extends BasketViewHolder<ChargedProductBinding9> {
        public TextViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ChargedProductPresenter presenter, ChargedProduct item, ValueBinding<Integer> value) {
            // Same wiring as ItemViewHolder, except that this binding takes the presenter through
            // setModel instead of setListener.
            binding.setModel(presenter);
            binding.setProduct(item);
            binding.setQuantity(value);
            binding.stepper.applyValue(value.getValue());
            binding.stepper.setInterceptor(new ChargedProductStepperListener(presenter, item));
        }
    }

    public static final class BasketDiffCallback extends BaseListAdapter.DiffCallback<ChargedProduct> {
        @Override
        public boolean isSameItem(ChargedProduct oldItem, ChargedProduct newItem) {
            // Two rows are the same item when their basket IDs match; a null old item never
            // matches.
            return oldItem == null ? false : oldItem.equalsBasketID(newItem);
        }

        @Override
        public boolean isContentSame(ChargedProduct oldItem, ChargedProduct newItem) {
            // Content counts as unchanged only for the very same object, so a new ChargedProduct
            // instance with the same basket ID is treated as changed.
            return oldItem == newItem;
        }
    }

    public static abstract class BasketViewHolder<B extends ViewDataBinding> extends BindingAdapter.BindingViewHolder<ChargedProduct, ChargedProductPresenter, B> {
        public BasketViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Final and empty so that subclasses cannot bind here; this adapter's onBindViewHolder
         * calls bindItem instead, passing the quantity binding.
         */
        @Override
        @Deprecated
        public final void onBind(ChargedProductPresenter presenter, ChargedProduct item) {

        }

        /**
         * Gets the row's quantity binding along with the presenter and item; each subclass chooses
         * whether to use it.
         */
        public abstract void bindItem(ChargedProductPresenter presenter, ChargedProduct item, ValueBinding<Integer> value);
    }
}
