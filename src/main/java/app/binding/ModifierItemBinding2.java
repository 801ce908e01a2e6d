/*
 * Binds one modifier row: an image, a title, a price text and a picker for the chosen amount. It
 * is fed by a ChargedModifierItem, an Integer ValueBinding for the quantity, a ColorModel and a
 * label. Setters and onFieldChange raise bits in dirtyFlags and request a rebind; executeBindings
 * then reapplies only the views whose masks match, and an inverse listener copies the picker's
 * amount back into the quantity. Bits are 1 the quantity's visible flag, 2 the whole item, 4 the
 * whole quantity, 8 colors, 16 label, 32, 64 and 128 single item properties, 256 a single quantity
 * property and 512 full rebind.
 */
package app.binding;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.common.AppUtils;
import app.crashlytics.MultiCallback;
import app.ui.ViewBindings;
import ui.field.ValueBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.view.custom.PickerView;
import com.rubeacon.kofekult.R;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class ModifierItemBinding2 extends ModifierItemBinding {
    /**
     * Installed on the picker during a full pass; it is the write-back half of the two-way amount
     * binding.
     */
    public final InverseBindingListener amountListener;
    public long dirtyFlags;
    public final TextView itemTitle;

    public ModifierItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        // The six slots are 0 root, 1 image, 2 item title, 3 title text, 4 picker and 5 price
        // text.
        super(dataBindingComponent, view,
                (ShapeableImageView)ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null)[1],
                (TextView)ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null)[3],
                (PickerView)ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null)[4],
                (TextView)ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null)[5]);
        // Built before invalidateAll so that the first full pass, which installs the listener,
        // finds it set.
        this.amountListener = new AmountListener();
        // Replaced by invalidateAll's bit 512 before any pass reads it.
        this.dirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null);
        this.image.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView)mapBindings[2];
        this.itemTitle = textView;
        textView.setTag(null);
        this.titleText.setTag(null);
        this.picker.setTag(null);
        this.priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setColors(ColorModel colorModel) {
        // Colors and label are not registered, so only their setters mark them dirty.
        this.colors = colorModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final void setQuantity(ValueBinding<Integer> valueBinding) {
        // Slot 2 watches the quantity; slot 0 is kept for its visible flag, which executeBindings
        // registers.
        this.updateRegistration(2, valueBinding);
        this.quantity = valueBinding;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    @Override
    public final void setItem(ChargedModifierItem chargedModifierItem) {
        // Slot 1 watches the item; onFieldChange maps its property ids to bits 2, 32, 64 and 128.
        this.updateRegistration(1, chargedModifierItem);
        this.item = chargedModifierItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(103);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(127);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this){
            // Bits are taken and cleared in one locked step, so changes made during the pass wait
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colorModel = this.colors;
        String label = this.label;
        ChargedModifierItem item = this.item;
        ValueBinding<Integer> quantity = this.quantity;
        // Mask 520 is colors or full rebind; with no ColorModel all six colors stay 0.
        long colorFlags = flags & 520L;
        int primaryColor;
        int onProductCardButtonsColor;
        int productCardButtonsColor;
        int onBackgroundColor;
        int errorColor;
        int backgroundColor;
        if(colorFlags != 0L && colorModel != null){
            primaryColor = colorModel.getPrimaryColor();
            onProductCardButtonsColor = colorModel.getOnProductCardButtonsColor();
            productCardButtonsColor = colorModel.getProductCardButtonsColor();
            onBackgroundColor = colorModel.getOnBackgroundColor();
            errorColor = colorModel.getErrorColor();
            backgroundColor = colorModel.getBackgroundColor();
        }
        else {
            backgroundColor = 0;
            primaryColor = 0;
            onProductCardButtonsColor = 0;
            productCardButtonsColor = 0;
            onBackgroundColor = 0;
            errorColor = 0;
        }
        // Mask 528 is label or full rebind.
        long labelFlags = flags & 528L;
        boolean hasImage;
        String title;
        String imageUrl;
        boolean inStopList;
        // Mask 738 is every bit the item can raise plus full rebind; inside it, 546, 642 and 578
        // narrow the work to image, stop list and title. For example, fieldId 159 sets bit 64:
        // masks 738 and 578 match, so only the title is re-read, while 546 and 642 give 0 and the
        // image and stop-list views are left alone.
        if((738L & flags) != 0L){
            if((flags & 546L) != 0L && item != null){
                imageUrl = item.getImage();
                hasImage = item.hasImage();
            }
            else {
                hasImage = false;
                imageUrl = null;
            }
            inStopList = (flags & 642L) != 0L && item != null ? item.isInStopList() : false;
            title = (flags & 578L) != 0L && item != null ? item.getTitle() : null;
        }
        else {
            hasImage = false;
            inStopList = false;
            title = null;
            imageUrl = null;
        }
        boolean enabled;
        int amount;
        // Mask 773 covers all the quantity bits; 772 selects the amount and 517 the enabled state.
        if((flags & 773L) != 0L){
            // safeUnbox turns a missing quantity or a null value into 0.
            amount = (flags & 772L) != 0L ? ViewDataBinding.safeUnbox(quantity != null ? quantity.getValue() : null) : 0;
            if((flags & 517L) != 0L){
                ObservableBoolean visible;
                if(quantity != null){
                    visible = quantity.visible;
                }
                else {
                    visible = null;
                }
                // Re-points slot 0 at the current quantity's visible flag, so swapping the
                // quantity moves the observation with it; the flag's changes then set bit 1.
                this.updateRegistration(0, visible);
                if(visible != null){
                    enabled = visible.get();
                }
                else {
                    // With no quantity or no flag, the picker is disabled.
                    enabled = false;
                }
            }
            else {
                enabled = false;
            }
        }
        else {
            enabled = false;
            amount = 0;
        }
        if((flags & 546L) != 0L){
            ImageView imageView = this.image;
            int[][] states = ViewBindings.enabledStates;
            // Without an image the view is set to GONE and nothing is loaded.
            if(hasImage){
                imageView.setVisibility(View.VISIBLE);
                ViewBindings.loadImage(imageView, imageUrl);
            }
            else {
                imageView.setVisibility(View.GONE);
            }
        }
        if((flags & 578L) != 0L){
            TextBindingAdapters.setText(this.itemTitle, title);
        }
        if(colorFlags != 0L){
            this.itemTitle.setTextColor(onBackgroundColor);
            this.titleText.setTextColor(primaryColor);
            PickerView pickerView = this.picker;
            // disabledPaint gets the color that ColorModel.getLayer returns for the buttons color,
            // the background color and 0.5f.
            int layer = ColorModel.getLayer(productCardButtonsColor, backgroundColor, 0.5f);
            pickerView.trackPaint.setColor(productCardButtonsColor);
            pickerView.trackPaint.setAntiAlias(true);
            pickerView.disabledPaint.setColor(layer);
            pickerView.disabledPaint.setAntiAlias(true);
            pickerView.textPaint.setColor(onProductCardButtonsColor);
            pickerView.textPaint.setAntiAlias(true);
            pickerView.textPaint.setTextAlign(Paint.Align.CENTER);
            // The picker text is centered, at 16sp converted to pixels.
            pickerView.textPaint.setTextSize(AppUtils.spToPx(16.0f));
            VectorDrawableCompat icon = pickerView.icon;
            // mutate gives this icon its own state before tinting, so the tint does not spread to
            // other drawables that share the same constant state.
            icon.mutate();
            icon.setTint(onProductCardButtonsColor);
            // Redraws the picker with the new paints.
            pickerView.invalidate();
            this.priceText.setTextColor(errorColor);
        }
        if((flags & 642L) != 0L){
            // Both calls take inStopList, so the picker and the price text switch together.
            ViewBindings.setInvisible(this.picker, inStopList);
            ViewBindings.setVisible(this.priceText, inStopList);
        }
        if(labelFlags != 0L){
            this.picker.setText(label);
        }
        if((flags & 772L) != 0L){
            // Runs on a whole-quantity change, on bit 256 or on a full rebind.
            this.picker.setAmount(amount);
        }
        // The listener is installed only on a full rebind, wrapped in a MultiCallback built with
        // 12.
        if((flags & 512L) != 0L){
            PickerView pickerView = this.picker;
            InverseBindingListener listener = this.amountListener;
            if(listener != null){
                pickerView.setListener(new MultiCallback(12, listener));
            }
        }
        // enabled is the visible flag's value, reapplied when that flag, the quantity or a full
        // rebind is pending.
        if((flags & 517L) != 0L){
            this.picker.setEnabled(enabled);
        }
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
            // 512 is in every mask used by executeBindings, so a full pass rebuilds every view and
            // installs the listener.
            this.dirtyFlags = 512;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the quantity's visible flag, slot 1 the item and slot 2 the quantity. For the
        // quantity, fieldId 0 sets bit 4 and 166 sets 256; for the item, 0 sets 2, 89 sets 32, 159
        // sets 64 and 90 sets 128; for the visible flag, 0 sets 1. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ValueBinding valueBinding = (ValueBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                if (fieldId != 166) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
            ChargedModifierItem chargedModifierItem = (ChargedModifierItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (fieldId == 89) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            } else if (fieldId == 159) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            } else if (fieldId == 90) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            } else {
                return false;
            }
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /** Writes the picker's amount back into the bound quantity. */
    private final class AmountListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Reads the amount the picker now shows; the amount is dropped if no quantity is
            // bound.
            int amount = ModifierItemBinding2.this.picker.getAmount();
            ValueBinding quantity = ModifierItemBinding2.this.quantity;
            if (quantity != null) {
                quantity.setValue(amount);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 35, 61, 103 and 127 mirror the setters' notifyPropertyChanged calls; unknown ids
        // return false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else if (61 == variableId) {
            setQuantity((ValueBinding<Integer>) variable);
        } else if (103 == variableId) {
            setItem((ChargedModifierItem) variable);
        } else if (127 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
