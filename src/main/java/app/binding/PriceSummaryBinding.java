/*
 * Binds a checkout view model to a row with a title and a subtitle text view. setItem and
 * onFieldChange each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and redoes only the work they cover. The title shows the
 * formatted sum of three observable doubles and a plain total from the model. Both texts are
 * recolored from the model's color scheme only when the model itself is replaced or everything is
 * invalidated.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.common.CurrencyPhoneFormatter;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class PriceSummaryBinding extends ItemBinding {
    /**
     * Pending-change bits: 1, 2 and 4 belong to the observables registered in slots 0, 1 and 2, 8
     * is the model itself, 16 is the model's field 45, and 32 is the full refresh set by
     * invalidateAll; every read and write happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public PriceSummaryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects the three views of the layout into an array indexed by binding
        // slot, and the private constructor hands slots 0, 2 and 1 to the superclass as container,
        // title and subtitle.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PriceSummaryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        // Starts with every bit set, then invalidateAll narrows it to bit 32, which both masks in
        // executeBindings include, so the first pass does all the work.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(CheckoutViewModel item) {
        // Registers the model in slot 3, so its property changes reach onFieldChange with
        // localFieldId 3.
        updateRegistration(3, item);
        this.item = item;
        synchronized (this) {
            // Bit 8 falls inside both mask 63 and mask 40, so a new model refreshes the price and
            // the colors.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        ColorModel safePrice;
        ObservableDouble baseDiscount;
        double totalAmount;
        CurrencyPhoneFormatter currencyFormatter;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int textColor = 0;
        int backgroundColor = 0;
        String orderPrice = null;
        ObservableDouble observableCarwash2 = null;
        ObservableDouble observableDriver2 = null;
        CheckoutViewModel item = this.item;
        double totalAmount2 = 0.0;
        // Mask 63 covers every bit, so any change recomputes the price. The three observables are
        // registered again on each pass so slots 0 to 2 follow the instances the current model
        // holds; with no model they are registered as null and count as zero.
        if ((dirtyFlags & 63) != 0) {
            if (item != null) {
                ObservableDouble observableCarwash3 = item.distance;
                observableCarwash2 = item.longitude;
                observableDriver2 = item.latitude;
                totalAmount = item.totalAmount;
                currencyFormatter = item.formatter;
                baseDiscount = observableCarwash3;
            } else {
                totalAmount = 0.0;
                currencyFormatter = null;
                baseDiscount = null;
            }
            updateRegistration(0, baseDiscount);
            updateRegistration(1, observableCarwash2);
            updateRegistration(2, observableDriver2);
            if (baseDiscount != null) {
                totalAmount2 = baseDiscount.get();
            }
            double observableCleaning = 0.0;
            double baseCarwash = observableCarwash2 != null ? observableCarwash2.get() : 0.0;
            if (observableDriver2 != null) {
                observableCleaning = observableDriver2.get();
            }
            // Example: distance 1.5, longitude 2.0, latitude 0.5 and totalAmount 100.0 give 104.0,
            // which the model's formatter turns into text; without a formatter orderPrice stays
            // null.
            double discount = observableCleaning + baseCarwash + totalAmount2 + totalAmount;
            if (currencyFormatter != null) {
                orderPrice = currencyFormatter.formatPrice(discount);
            }
        }
        // Mask 40 is bits 8 and 32, so colors change only when the model is replaced or everything
        // is invalidated, not when an observable or field 45 changes.
        if ((dirtyFlags & 40) != 0) {
            if (item != null) {
                safePrice = item.colorModel;
            } else {
                safePrice = null;
            }
            if (safePrice != null) {
                backgroundColor = safePrice.getOnBackgroundColor();
                // The names do not match their use: textColor takes the primary color for the
                // title and backgroundColor takes the on-background color for the subtitle;
                // without a color model both stay 0.
                textColor = safePrice.getPrimaryColor();
            }
        }
        if ((dirtyFlags & 63) != 0) {
            TextBindingAdapters.setText(this.titleView, orderPrice);
        }
        if ((dirtyFlags & 40) != 0) {
            this.titleView.setTextColor(textColor);
            this.subtitleView.setTextColor(backgroundColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone already reaches every branch of
            // executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot and field to one dirty bit and returns true only when it set one. Slots 0 to
        // 2 react only to field 0 of their observable and set bits 1, 2 and 4.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    CheckoutViewModel item = (CheckoutViewModel) object;
                    // Field 0 on the model marks the whole model changed (bit 8, price and
                    // colors); field 45 sets bit 16, which only the price pass covers.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    } else if (fieldId != 45) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.mDirtyFlags |= 16;
                        }
                        return true;
                    }
                } else {
                    ObservableDouble listener = (ObservableDouble) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
            } else {
                ObservableDouble listener2 = (ObservableDouble) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else {
            ObservableDouble listener3 = (ObservableDouble) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 172 binds a model; any other id is rejected with false.
        if (172 == variableId) {
            setItem((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
