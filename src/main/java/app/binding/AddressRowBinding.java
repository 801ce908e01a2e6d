/*
 * Binds a checkout view model to an address row. The title shows the formatted address, a footer
 * appears when no address is set, colours come from the model's colour model, and a click on the
 * container records an analytics event and dispatches a navigation action. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose inputs changed. Bit 2 forces everything,
 * including attaching the click listener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.delivery2.DeliveryAddressSelectionFragment;
import app.navigation2.ActionDispatcher;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class AddressRowBinding extends ListItemBinding implements ClickListener.IndexCallback {
    /**
     * Handed to the container in executeBindings; this class implements its IndexCallback through
     * selectIndex.
     */
    public final ClickListener clickCallback;
    // bit 0: item, bit 1: item address, bit 2: full rebind
    public long dirtyFlags;

    public AddressRowBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
    }

    private AddressRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], bindingComponent);
        // -1 keeps every bit set, so hasPendingBindings reports true until invalidateAll below
        // narrows the flags to the full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the tags the layout used so mapBindings could locate these views.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 2 alone already selects every branch of
            // executeBindings, since each of its masks (7, 5, 4) includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by setItem for the view model.
        if (localFieldId != 0) {
            return false;
        }
        switch (fieldId) {
            // Field 0 stands for a change to the whole observable; it dirties the item bit, which
            // rebinds both colours and texts.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                break;
            // Field 5 only dirties the address bit, so the address texts refresh while the colours
            // (mask 5) are left alone.
            case 5:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void setItem(CheckoutViewModel item) {
        // Moves the observable listener to the new item, so later changes to it arrive in
        // onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        boolean itemIsAddressNull;
        String str;
        int colorError;
        int colorTint;
        int colorText;
        int colorError2;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that arrives during the
            // pass sets new bits for the next one instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutViewModel checkoutModel = (CheckoutViewModel) this.item;
        if ((dirtyFlags2 & 7) == 0) {
            itemIsAddressNull = false;
            str = null;
            colorError = 0;
            colorTint = 0;
            colorText = 0;
        } else {
            int colorTint1 = 0;
            int colorText2 = 0;
            str = null;
            colorError2 = 0;
            // Colours are read only when the item itself or a full rebind is pending. An
            // address-only change (bit 1) keeps 0 here, and the colour setters below are skipped
            // for it.
            if ((dirtyFlags2 & 5) != 0) {
                ColorModel color = checkoutModel != null ? checkoutModel.colorModel : null;
                if (color != null) {
                    colorError2 = color.getErrorColor();
                    colorText2 = color.getOnBackgroundColor();
                    colorTint1 = color.getPrimaryColor();
                }
            }
            Address address = checkoutModel != null ? checkoutModel.address : null;
            if (address != null) {
                str = address.getFormattedAddress();
            }
            // Example: a model with a null address yields str null and itemIsAddressNull true, so
            // the title is cleared and the footer shown.
            if (address == null) {
                itemIsAddressNull = true;
            } else {
                itemIsAddressNull = false;
            }
            colorText = colorText2;
            colorTint = colorTint1;
            colorError = colorError2;
        }
        if ((dirtyFlags2 & 5) != 0) {
            ViewBindings.tintCompoundDrawables(this.titleText, colorTint);
            this.titleText.setTextColor(colorTint);
            ViewBindings.tintCompoundDrawables(this.subtitleText, colorTint);
            this.subtitleText.setTextColor(colorText);
            // The footer takes the error colour and is the view shown when no address is set.
            this.footerText.setTextColor(colorError);
        }
        if ((dirtyFlags2 & 7) != 0) {
            TextBindingAdapters.setText(this.titleText, str);
            ViewBindings.setVisible(this.footerText, itemIsAddressNull);
        }
        if ((dirtyFlags2 & 4) != 0) {
            // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass
            // and after later invalidations, not on every item change.
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void selectIndex(int index) {
        // Nothing happens when no item is bound.
        CheckoutViewModel item2 = (CheckoutViewModel) this.item;
        if (item2 != null) {
            item2.analytics.trackAddressClick();
            ((ActionDispatcher) item2.appContext.dispatcher).dispatch(DeliveryAddressSelectionFragment.LOGGER);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected with false.
        if (172 == variableId) {
            setItem((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
