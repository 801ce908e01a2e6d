/*
 * Binds a delivery-option panel to a CheckoutViewModel: the delivery's name as title, colour-model
 * tints and text colours, and a footer hint shown while deliveryTypeId is null. The view model is
 * observed in slot 0. Whole-object, delivery and delivery-type-id changes set separate dirty bits,
 * so executeBindings refreshes only the affected views. A tap on the panel goes through
 * selectIndex, which records an analytics click and dispatches navigation with the delivery type
 * selection fragment's tag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.navigation2.ActionDispatcher;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import app.delivery3.DeliveryTypeSelectionFragment;

@SuppressWarnings({
    "unchecked","deprecation","rawtypes"
})
public final class DeliveryItemBinding extends ItemPanelBinding  implements ClickListener.IndexCallback {

    // dirty flags: 0x1 item, 0x2 delivery, 0x4 delivery type id, 0x8 full rebind
    public long dirtyFlags = -1L;
    // Built with this binding as its IndexCallback and id 1, and attached to the panel on each
    // full rebind; selectIndex ignores its id.
    public final ClickListener clickHandler;

    public DeliveryItemBinding(View view, DataBindingComponent bindingComponent)
    {
        // Five slots and no id-mapped views; slot 0 is the root LinearLayout, whose tag is cleared
        // but which is kept in no field.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, null));
    }

    private DeliveryItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(view, (LinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], bindingComponent);
        titleView.setTag(null);
        panel.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        // Runs last so the rebind it requests finds clickHandler and every view already assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Sets only the full-rebind bit 0x8; each apply mask in executeBindings (0x9, 0xb,
            // 0x8, 0xd) includes it, so every group refreshes.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFiledId, Object object, int fieldId)
    {
        switch(localFiledId)
        {
            case 0:
                return onChangeItem((CheckoutViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(CheckoutViewModel item, int fieldId)
    {
        // Field 0 (whole item) marks 0x1, field 44 the delivery bit 0x2 and field 48 the type-id
        // bit 0x4; any other field returns false and causes no rebind.
        switch(fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 44:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 48:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(CheckoutViewModel item)
    {
        // Moves the slot-0 observer to the new view model before the field is replaced.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized(this)
        {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int id)
    {
        CheckoutViewModel viewModel = this.viewModel;

        if ((viewModel) != null) {
            // Reports the click to analytics before navigating; with no view model the tap does
            // nothing.
            viewModel.analytics.deliveryTypeOptionClicked();
            ((ActionDispatcher) viewModel.navigator.dispatcher).dispatch(DeliveryTypeSelectionFragment.logTag);
        }
    }

    @Override
    public final void executeBindings()
    {
        long localDirtyFlags = 0;
        synchronized (this)
        {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        CheckoutViewModel viewModel = this.viewModel;
        int viewModelColorModelPrimaryColor = 0;
        boolean viewModelDeliveryTypeIdNull = false;
        int colorModelErrorColor;
        String deliveryGetName;
        int viewModelColorModelOnBackgroundColor;
        // Skips every lookup when no bit is set; each inner block tests its own bits plus the
        // full-rebind bit.
        if ((localDirtyFlags & 0xfL) != 0) {
            int colorModelPrimaryColor;
            // Colours need the item bit or full rebind (0x9); a delivery or type-id change alone
            // leaves them at zero, and those zeros are not applied because the colour block uses
            // the same mask.
            if ((localDirtyFlags & 0x9L) != 0) {
                ColorModel viewModelColorModel;
                if (viewModel != null) {
                    viewModelColorModel = viewModel.colorModel;
                } else {
                    viewModelColorModel = null;
                }
                if (viewModelColorModel != null) {
                    colorModelErrorColor = viewModelColorModel.getErrorColor();
                    viewModelColorModelOnBackgroundColor = viewModelColorModel.getOnBackgroundColor();
                    colorModelPrimaryColor = viewModelColorModel.getPrimaryColor();
                } else {
                    colorModelPrimaryColor = 0;
                    colorModelErrorColor = 0;
                    viewModelColorModelOnBackgroundColor = 0;
                }
            } else {
                colorModelPrimaryColor = 0;
                colorModelErrorColor = 0;
                viewModelColorModelOnBackgroundColor = 0;
            }
            // Title text needs the item, delivery or full-rebind bit (0xb); with no view model or
            // no delivery it becomes null.
            if ((localDirtyFlags & 0xbL) != 0) {
                Delivery viewModelDelivery;
                if (viewModel != null) {
                    viewModelDelivery = viewModel.delivery;
                } else {
                    viewModelDelivery = null;
                }
                if (viewModelDelivery != null) {
                    deliveryGetName = viewModelDelivery.getName();
                } else {
                    deliveryGetName = null;
                }
            } else {
                deliveryGetName = null;
            }
            // the footer hint is shown while no delivery type is chosen
            if ((localDirtyFlags & 0xdL) != 0 && (viewModel != null ? viewModel.deliveryTypeId : null) == null) {
                // A null view model also counts as no type chosen, so the hint is passed true; any
                // non-null deliveryTypeId leaves it false.
                viewModelDeliveryTypeIdNull = true;
            }
            viewModelColorModelPrimaryColor = colorModelPrimaryColor;
        } else {
            viewModelColorModelOnBackgroundColor = 0;
            colorModelErrorColor = 0;
            deliveryGetName = null;
        }

        if ((localDirtyFlags & 0x9L) != 0) {
            // Title and subtitle drawables are tinted with the primary colour; the subtitle text
            // takes the on-background colour and the footer hint the error colour.
            ViewBindings.tintCompoundDrawables(this.titleView, viewModelColorModelPrimaryColor);
            this.titleView.setTextColor(viewModelColorModelPrimaryColor);
            ViewBindings.tintCompoundDrawables(this.subtitleView, viewModelColorModelPrimaryColor);
            this.subtitleView.setTextColor(viewModelColorModelOnBackgroundColor);
            this.footerView.setTextColor(colorModelErrorColor);
        }
        if ((localDirtyFlags & 0xbL) != 0) {
            TextBindingAdapters.setText(this.titleView, deliveryGetName);
        }
        if ((localDirtyFlags & 0x8L) != 0) {
            this.panel.setOnClickListener(clickHandler);
        }
        if ((localDirtyFlags & 0xdL) != 0) {
            ViewBindings.setVisible(this.footerView, viewModelDeliveryTypeIdNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 172 is accepted; a wrong type throws ClassCastException, and other ids
        // return false.
        if (172 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
