/*
 * Binds one order card to an Order and a list view model. Order data fills the title, time,
 * address and status label, while the view model supplies the price formatter and the colors. A
 * tap on the card is passed back to the view model together with the bound order. Setters and
 * observed changes set bits in mDirtyFlags, and executeBindings recomputes only the groups whose
 * bits are set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderStatus;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import listeners.ClickListener;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class OrderItemBinding extends OrderCardBinding 
        implements ClickListener.IndexCallback {
    
    public final TextView numberText;
    public final TextView timeText;
    public final TextView addressText;

    public final ClickListener clickCallback;


    /**
     * Bits: 1 order changed, 2 view model changed, 4 full rebind set by invalidateAll. The
     * all-ones starting value is replaced by 4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public OrderItemBinding(View root, androidx.databinding.DataBindingComponent component) {
        // mapBindings fills six slots with no id table; slots 0 to 2 go to the parent and slots 3
        // to 5 become the fields below.
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    private OrderItemBinding(View root, androidx.databinding.DataBindingComponent component, Object[] views) {
        super(component, root, (MaterialCardView) views[0],
                (TextView) views[1], (TextView) views[2]);
        
        numberText = (TextView) views[3];
        numberText.setTag(null);

        timeText = (TextView) views[4];
        timeText.setTag(null);

        addressText = (TextView) views[5];
        addressText.setTag(null);

        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);


        // Stores the binding on the root view under R.id.dataBinding and creates the card's click
        // listener with source id 1, before the first full bind is requested.
        root.setTag(R.id.dataBinding, this);
        clickCallback = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes made during the pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Order order = this.order;
        final BaseColorViewModel viewModel = this.viewModel;
        int coloronBackground = 0;
        String shortOrderDeliveryTimeFromTimeStr = null;
        String orderAddress = null;
        String numberStr = null;
        int i = 0;
        int coloronSurface = 0;
        String str = null;
        int coloronError = 0;
        int colorprimary = 0;
        int colorerror = 0;

        if ((dirtyFlags & 7L) != 0) {

            // Mask 5 means the order changed or a full rebind. With a null order every text stays
            // null and the status resource id stays 0.
            if ((dirtyFlags & 5L) != 0) {
                OrderStatus status = order == null ? null : order.getStatus();
                shortOrderDeliveryTimeFromTimeStr = order == null ? null : order.getShortOrderDeliveryTimeFromTimeStr();
                orderAddress = order == null ? null : order.getOrderAddress();
                String number = order == null ? null : order.getNumber();
                if (status != null) {
                    i = status.resid;
                }
                // The order number is inserted into the history_order_number string resource with
                // String.format.
                numberStr = String.format(titleText.getResources().getString(R.string.history_order_number), number);
            }

            // The price is recomputed on any change, since it needs both the order's sum and the
            // view model's formatter. A null order gives a sum of 0, and a null formatter leaves
            // the text null.
            double sum = order == null ? 0 : order.getSum();
            CurrencyPhoneFormatter currencyFormatter = viewModel == null ? null : viewModel.formatter;
            str = currencyFormatter == null ? null : currencyFormatter.formatPrice(sum);

            if ((dirtyFlags & 6L) != 0) {
                ColorModel colorModel = viewModel == null ? null : viewModel.colorModel;
                if (colorModel != null) {
                    // Colors go by the getters: on-surface for the texts, primary for the icon
                    // tints, surface for the card, error for the status label's background and
                    // on-error for its text. Without a color model they all stay 0.
                    coloronBackground = colorModel.getOnSurfaceColor();
                    coloronError = colorModel.getErrorColor();
                    colorprimary = colorModel.getPrimaryColor();
                    coloronSurface = colorModel.getSurfaceColor();
                    colorerror = colorModel.getOnErrorColor();
                }
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            ViewBindings.tintCompoundDrawables(numberText, colorprimary);
            numberText.setTextColor(coloronBackground);
            ViewBindings.tintCompoundDrawables(timeText, colorprimary);
            timeText.setTextColor(coloronBackground);
            ViewBindings.tintCompoundDrawables(addressText, colorprimary);
            addressText.setTextColor(coloronBackground);
            titleText.setTextColor(coloronBackground);

            dateText.setTextColor(colorerror);

            // Background tint lists need API 21; on older devices the card and the label keep
            // their own backgrounds, while the text colors above still apply.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                cardView.setBackgroundTintList(
                        ColorStateList.valueOf(coloronSurface));

                dateText.setBackgroundTintList(
                        ColorStateList.valueOf(coloronError));
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // numberText shows the formatted price; the order number goes into titleText.
            TextBindingAdapters.setText(numberText, str);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextBindingAdapters.setText(timeText, shortOrderDeliveryTimeFromTimeStr);
            TextBindingAdapters.setText(addressText, orderAddress);
            TextBindingAdapters.setText(titleText, numberStr);
            int[][] states = ViewBindings.enabledStates;
            // The int overload takes a string resource id, here the one stored on the order
            // status.
            this.dateText.setText(i);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Bit 4 comes only from invalidateAll, so the listener is attached only on a full
            // rebind.
            cardView.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();

    }

    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the order and 1 the view model, as registered in setOrder and
        // setViewModel. Both handlers set a bit only for fieldId 0.
        switch (localFieldId) {
            case 0: {
                return onChangeOrder((Order) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((OrdersListViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOrder(Order Order, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModel(OrdersListViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void selectIndex(int callbackId) {


        Order order = this.order;
        OrdersListViewModel vm = this.viewModel;
        // The order is passed on as bound, even if it is null; without a view model the tap is
        // dropped.
        if (vm != null) vm.onOrderClicked(order);

    }

    @Override
    public final void setOrder(Order object) {
        // Registering the new order drops the listener on the previous one, so only the bound
        // order's changes set bit 1.
        updateRegistration(0, object);
        this.order = object;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(114);

        requestRebind();
    }

    @Override
    public final void setViewModel(OrdersListViewModel object) {
        updateRegistration(1, object);
        this.viewModel = object;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 114 selects the order and id 87 the view model; any other id returns false.
        if (114 == variableId) {
            setOrder((Order) variable);
        } else if (87 == variableId) {
            setViewModel((OrdersListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
