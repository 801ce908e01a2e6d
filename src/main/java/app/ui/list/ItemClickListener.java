/*
 * Click handler shared by two kinds of row, chosen by an action code. Action 0 handles a
 * delivery-type row: it reports the delivery type's value to the view model's tracker and selects
 * the delivery in the choice holder. Every other action handles a modifier-set row: it reports the
 * product and set to the cart item's events, moves the cart item's currentPage to the row's
 * position and raises a property change.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;

import cart.CartItem;
import app.delivery.select.DeliveryTypeViewModel;
import ui.BindingAdapter;
import app.viewmodel2.BaseColorViewModel;

public final class ItemClickListener implements View.OnClickListener
{

    /**
     * 0 selects a delivery type; any other value runs the modifier-set branch, so holder, host and
     * payload must match the types that branch casts to.
     */
    public final int action;

    public final BindingAdapter.BindingViewHolder holder;

    public final BaseColorViewModel host;

    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        int action = this.action;
        Object payload = this.payload;
        BaseColorViewModel host = this.host;
        BindingAdapter.BindingViewHolder holder = this.holder;
        switch (action)
        {
            case 0:
            {
                // If the action code does not fit the objects given, these casts throw
                // ClassCastException.
                BaseChoiceAdapter.BaseChoiceViewHolder deliveryHolder = (BaseChoiceAdapter.BaseChoiceViewHolder) holder;
                DeliveryTypeViewModel deliveryViewModel = (DeliveryTypeViewModel) host;
                Delivery delivery = (Delivery) payload;
                deliveryViewModel.tracker.onDeliveryTypeSelected(delivery.getType().getValue());
                deliveryHolder.selectItem(delivery);
                return;
            }
            default:
            {
                RecyclerView.ViewHolder modifierSetHolder = (ChargedProductModifierSetAdapter.ModifierSetViewHolder) holder;
                CartItem cartItem = (CartItem) host;
                ChargedModifierSet set = (ChargedModifierSet) payload;
                int defaultValue = ChargedProductModifierSetAdapter.ModifierSetViewHolder.DEFAULT_TYPE;
                // Pages are one-based: the row at adapter position 0 sets currentPage to 1,
                // position 2 sets 3; a holder with no position gets RecyclerView.NO_POSITION (-1)
                // and gives 0.
                int position = modifierSetHolder.getBindingAdapterPosition() + 1;
                String productId = cartItem.product.getProductId();
                String title = cartItem.product.getTitle();
                String id = set.getID();
                String setTitle = set.getTitle();
                cartItem.events.onModifiersSetClicked(productId, title, id, setTitle);
                cartItem.currentPage = position;
                // Raised only after currentPage is updated, so observers read the new page.
                cartItem.notifyPropertyChanged(107);
                return;
            }
        }
    }

    public ItemClickListener(BindingAdapter.BindingViewHolder holder, BaseColorViewModel host, Object payload, int action)
    {
        this.action = action;
        this.holder = holder;
        this.host = host;
        this.payload = payload;
    }
}
