/*
 * Binds a checkout view model to a payment row. The subtitle shows the payment option's formatted
 * name with an icon at its right, a title in the error colour appears when no option is set, and
 * colours come from the model's colour model. A container click calls reset on the model's
 * analytics and dispatches a navigation action. Setters and observable callbacks OR bits into
 * dirtyFlags. executeBindings snapshots and clears them and updates only the views whose inputs
 * changed, with bit 2 standing for a full rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.common.AppUtils;
import app.navigation2.ActionDispatcher;
import app.ui.ViewBindings;
import app.ui.payment.PaymentTypeSelectionFragment;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class PaymentOptionBinding2 extends AltListItemBinding implements ClickListener.IndexCallback {
    public final ClickListener clickCallback;
    // bit 0: item, bit 1: item payment option, bit 2: full rebind
    public long dirtyFlags;
    /**
     * Filled from binding slot 4 in the constructor and tinted with the primary colour.
     */
    public final ImageView iconView;

    public PaymentOptionBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
    }

    private PaymentOptionBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], bindingComponent);
        // -1 keeps every bit set until invalidateAll narrows the flags to bit 4.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Attached to the container in executeBindings; this class implements its IndexCallback
        // through selectIndex.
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
            // Bit 4 belongs to every mask executeBindings tests (7, 5, 4).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Field 0 is a whole-object change and rebinds colours and texts. Field 118 marks only the
        // payment option bit, which refreshes texts and icon but not colours.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                break;
            case 118:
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
        // Moves the observable listener to the new model so later changes reach onFieldChange.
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
        PaymentOption paymentOption;
        String str;
        boolean itemPaymentOptionNull;
        int colorError;
        int colorText;
        int colorTint;
        int colorError2;
        int colorText2;
        int colorTint2;
        synchronized (this) {
            // Read and zeroed under the lock, so a change arriving mid-pass leaves bits for the
            // next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutViewModel checkoutModel = (CheckoutViewModel) this.item;
        if ((dirtyFlags2 & 7) == 0) {
            paymentOption = null;
            str = null;
            itemPaymentOptionNull = false;
            colorError = 0;
            colorText = 0;
            colorTint = 0;
        } else {
            // Example: a null model or a null payment option gives str null and
            // itemPaymentOptionNull true, so the subtitle text is cleared and the title shown.
            if (checkoutModel != null) {
                paymentOption = checkoutModel.paymentOption;
            } else {
                paymentOption = null;
            }
            if (paymentOption != null) {
                str = paymentOption.getFormattedName();
            } else {
                str = null;
            }
            itemPaymentOptionNull = paymentOption == null;
            // Colours are read only for an item change or a full rebind. The colour setters below
            // use the same mask 5, so the zeros of the other branch are never applied.
            if ((dirtyFlags2 & 5) != 0) {
                ColorModel color = checkoutModel != null ? checkoutModel.colorModel : null;
                if (color != null) {
                    colorError2 = color.getErrorColor();
                    colorText2 = color.getOnBackgroundColor();
                    colorTint2 = color.getPrimaryColor();
                } else {
                    colorError2 = 0;
                    colorText2 = 0;
                    colorTint2 = 0;
                }
                colorError = colorError2;
                colorText = colorText2;
                colorTint = colorTint2;
            } else {
                colorError = 0;
                colorText = 0;
                colorTint = 0;
            }
        }
        if ((dirtyFlags2 & 5) != 0) {
            // The title is the view shown when no option is set, so it takes the error colour. The
            // subtitle carries the primary colour and the footer the on-background colour.
            this.titleText.setTextColor(colorError);
            ViewBindings.setImageTint(this.iconView, colorTint);
            ViewBindings.tintCompoundDrawables(this.subtitleText, colorTint);
            this.subtitleText.setTextColor(colorTint);
            ViewBindings.tintCompoundDrawables(this.footerText, colorTint);
            this.footerText.setTextColor(colorText);
        }
        if ((dirtyFlags2 & 7) != 0) {
            ViewBindings.setVisible(this.titleText, itemPaymentOptionNull);
            // AppUtils.paymentIconRes receives the option as it is, null included. The three zeros
            // leave the left, top and bottom without drawables.
            this.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppUtils.paymentIconRes(paymentOption), 0);
            TextBindingAdapters.setText(this.subtitleText, str);
        }
        // Only invalidateAll sets bit 4, so the listener is attached on the first pass and after
        // invalidations.
        if ((dirtyFlags2 & 4) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void selectIndex(int index) {
        CheckoutViewModel item2 = (CheckoutViewModel) this.item;
        // With no model bound the click does nothing.
        if (item2 != null) {
            item2.analytics.reset();
            ((ActionDispatcher) item2.appContext.dispatcher).dispatch(PaymentTypeSelectionFragment.LOGGER);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted; anything else returns false.
        if (172 == variableId) {
            setItem((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
