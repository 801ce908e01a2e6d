/*
 * Binds a row that shows a checkout total formatted as a price, colored from the view model's
 * color model. setItem and whole-item changes set bit 1, a property change with id 45 sets bit 2,
 * and invalidateAll sets bit 4. executeBindings rebuilds the price text for any of these bits but
 * recolors only for bits 1 or 4.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.common.CurrencyPhoneFormatter;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ValueTextBinding extends InfoRowBinding {

    /**
     * Bit 1 is the item, 2 one item property, 4 a full rebind. All bits are set until
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ValueTextBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ValueTextBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root row, used as the container; slot 2 becomes titleText and slot 1
        // subtitleText.
        super(rootView, 
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1],
                component);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CheckoutViewModel item = this.item;
        String priceText = null;

        ColorModel colorModel = null;

        // 7 covers every bit, so the price is recomputed on each pass. The inner 5 = 4 + 1 limits
        // reading the color model to a full pass or a new item.
        if ((dirtyFlagsSnapshot & 7L) != 0L) {
            if ((dirtyFlagsSnapshot & 5L) != 0L) {
                colorModel = item != null ? item.colorModel : null;
            }

            // A missing item gives amount 0.0 and no formatter, so no formatted price is produced.
            double totalAmount = item != null ? item.totalAmount : 0.0D;
            CurrencyPhoneFormatter formatter = item != null ? item.formatter : null;
            if (formatter != null) {
                priceText = formatter.formatPrice(totalAmount);
            }
            priceText = String.valueOf(priceText);
        }

        int titleColor = 0;
        int subtitleColor = 0;

        // Colors stay 0 when the item or its color model is null.
        if ((dirtyFlagsSnapshot & 5L) != 0L && colorModel != null) {
            subtitleColor = colorModel.getOnBackgroundColor();
            titleColor = colorModel.getPrimaryColor();
        }

        if ((dirtyFlagsSnapshot & 7L) != 0L) {
            TextBindingAdapters.setText(this.titleText, priceText);
        }

        if ((dirtyFlagsSnapshot & 5L) != 0L) {
            this.titleText.setTextColor(titleColor);
            this.subtitleText.setTextColor(subtitleColor);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the next pass sets both the text and the colors.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((CheckoutViewModel) object, fieldId);
    }

    private boolean onChangeItem(CheckoutViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(CheckoutViewModel item) {
        // Registers the item in slot 0 so its notifications reach onChangeItem, replacing any
        // previous registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 172 matches the id setItem passes to notifyPropertyChanged.
        if (172 == variableId) {
            setItem((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
