/*
 * Binds a switch row to an ItemStateHolder and a ColorModel. The holder's total, formatted without
 * decimals, fills subtitleText, and its active value sets the toggle; the colors style the texts,
 * the title drawables and the switch. A tap on rootLayout flips the toggle through selectIndex.
 * executeBindings itself registers the holder's total and active observables, so their later
 * changes arrive through onFieldChange. Bits in dirtyFlags are 0x1 total changed, 0x2 active
 * changed, 0x4 holder set, 0x8 colors set, 0x10 active property 166 changed and 0x20 full
 * invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import app.basket2.ItemStateHolder;
import app.ui.ViewBindings;
import ui.field.ValueBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import listeners.ClickListener;

public final class SwitchItemBinding extends SwitchRowBinding implements ClickListener.IndexCallback {

    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public SwitchItemBinding(View root, DataBindingComponent bindingComponent) {
        // Five views are mapped: slot 0 the outer LinearLayout, 1 rootLayout, 2 titleText, 3
        // subtitleText, 4 the switch toggle.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SwitchItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (SwitchMaterial) bindings[4], bindingComponent);
        rootLayout.setTag(null);
        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        toggle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener calls selectIndex with index 1 when rootLayout is clicked; the index is
        // ignored there.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask in executeBindings (0x37, 0x25, 0x36, 0x28 and 0x20
            // itself), so a full invalidation rebinds everything and attaches the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchItemTotal((ObservableDouble) object, fieldId);
            case 1 :
                return onChangeSwitchItemActive((ValueBinding<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setColors(ColorModel colors) {
        // Colors are not observed; only this setter (bit 0x8) or a full invalidation restyles the
        // row.
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setSwitchItem(ItemStateHolder switchItem) {
        // A new holder marks 0x4, which makes executeBindings re-read both of the holder's
        // observables and move both registrations to them.
        this.switchItem = switchItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        // toggle() flips whatever checked state the switch currently has.
        SwitchCompat toggle = this.toggle;
        if (toggle != null) {
            toggle.toggle();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemStateHolder switchItem = this.switchItem;
        ColorModel colors = this.colors;
        Boolean switchItemActiveValue = null;
        String switchItemTotalString = null;

        // 0x37 joins the two masks below: the total mask 0x25 (total, holder, full) and the active
        // mask 0x36 (active, holder, property 166, full).
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // The total is formatted with "%.0f" in the default locale, which rounds half up,
                // so 149.5 shows as "150" and 12.4 as "12"; with no total the text is "0".
                ObservableDouble switchItemTotal = null;
                if (switchItem != null) {
                    switchItemTotal = switchItem.total;
                }
                // Re-registering slot 0 moves the listener to the current holder's total; with no
                // holder, null is registered, which clears the slot.
                updateRegistration(0, switchItemTotal);

                // read switchItem.total formatted without decimals
                switchItemTotalString = String.format("%.0f", switchItemTotal != null ?
                        switchItemTotal.get() : 0.0);
            }
            if ((dirtyFlags & 0x36L) != 0) {
                ValueBinding<Boolean> switchItemActive = null;
                if (switchItem != null) {
                    switchItemActive = switchItem.active;
                }
                // Slot 1 tracks the holder's active binding; its whole-object changes mark 0x2 and
                // its property 166 changes mark 0x10.
                updateRegistration(1, switchItemActive);

                if (switchItemActive != null) {
                    switchItemActiveValue = switchItemActive.getValue();
                }
            }
        }
        int colorsPrimaryColor = 0;
        int colorsOnBackgroundColor = 0;
        // Colors are read only when they were set or on full invalidation; a null model leaves
        // both at 0 and reaches styleSwitch as null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (colors != null) {
                // read colors.primaryColor
                colorsPrimaryColor = colors.getPrimaryColor();
                // read colors.onBackgroundColor
                colorsOnBackgroundColor = colors.getOnBackgroundColor();
            }
        }
        // The click listener depends on no variable, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title's drawables take the primary color while its text takes the on-background
            // color; the subtitle text uses primary.
            ViewBindings.tintCompoundDrawables(this.titleText, colorsPrimaryColor);
            this.titleText.setTextColor(colorsOnBackgroundColor);
            this.subtitleText.setTextColor(colorsPrimaryColor);
            ViewBindings.styleSwitch(this.toggle, colors);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextBindingAdapters.setText(this.subtitleText, switchItemTotalString);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.toggle.setChecked(switchItemActiveValue);
        }
    }

    private boolean onChangeSwitchItemTotal(ObservableDouble switchItemTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Besides fieldId 0, property id 166 of the active binding is observed and marks 0x10, which
     * lies in the 0x36 mask, so the toggle's checked state is refreshed.
     */
    private boolean onChangeSwitchItemActive(ValueBinding<Boolean> switchItemActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 166: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 35 and 113 match the ids passed to notifyPropertyChanged by setColors and
        // setSwitchItem; unknown ids return false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else if (113 == variableId) {
            setSwitchItem((ItemStateHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
