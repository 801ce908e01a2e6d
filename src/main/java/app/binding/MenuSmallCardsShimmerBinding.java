/*
 * Drives eight copies of menu_small_card_shimmer_layout inside one LinearLayout, each wrapped in a
 * ColorItemBinding. A ColorModel given to setColors is stored and marked dirty. On the next
 * executeBindings pass it is passed to every card through setColorModel, and then each card runs
 * its own pending work. Invalidation and the pending check are also forwarded to the cards, so the
 * parent and all eight copies stay in step.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class MenuSmallCardsShimmerBinding extends ColorBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bit 1 means new colors and bit 2 means full invalidation; the constructor's call to
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;
    public final ColorItemBinding card1;
    public final ColorItemBinding card2;
    public final ColorItemBinding card3;
    public final ColorItemBinding card4;
    public final ColorItemBinding card5;
    public final ColorItemBinding card6;
    public final ColorItemBinding card7;
    public final ColorItemBinding card8;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includes;
        // The root in slot 0 declares eight includes of the same layout in slots 1 to 8, which is
        // why mapBindings returns ColorItemBinding objects there instead of views.
        includes.setIncludes(0, new String[]{"menu_small_card_shimmer_layout", "menu_small_card_shimmer_layout", "menu_small_card_shimmer_layout", "menu_small_card_shimmer_layout", "menu_small_card_shimmer_layout", "menu_small_card_shimmer_layout", "menu_small_card_shimmer_layout", "menu_small_card_shimmer_layout"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.menu_small_card_shimmer_layout, R.layout.menu_small_card_shimmer_layout, R.layout.menu_small_card_shimmer_layout, R.layout.menu_small_card_shimmer_layout, R.layout.menu_small_card_shimmer_layout, R.layout.menu_small_card_shimmer_layout, R.layout.menu_small_card_shimmer_layout, R.layout.menu_small_card_shimmer_layout});
    }

    public MenuSmallCardsShimmerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, null);
        ColorItemBinding colorItemBinding = (ColorItemBinding) bindings[1];
        this.card1 = colorItemBinding;
        if (colorItemBinding != null) {
            // setContainedBinding sends a card's rebind requests through this binding, so changes
            // made to a card directly are executed in this binding's pass.
            setContainedBinding(colorItemBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ColorItemBinding colorItemBinding2 = (ColorItemBinding) bindings[2];
        this.card2 = colorItemBinding2;
        if (colorItemBinding2 != null) {
            setContainedBinding(colorItemBinding2);
        }
        ColorItemBinding colorItemBinding3 = (ColorItemBinding) bindings[3];
        this.card3 = colorItemBinding3;
        if (colorItemBinding3 != null) {
            setContainedBinding(colorItemBinding3);
        }
        ColorItemBinding colorItemBinding4 = (ColorItemBinding) bindings[4];
        this.card4 = colorItemBinding4;
        if (colorItemBinding4 != null) {
            setContainedBinding(colorItemBinding4);
        }
        ColorItemBinding colorItemBinding5 = (ColorItemBinding) bindings[5];
        this.card5 = colorItemBinding5;
        if (colorItemBinding5 != null) {
            setContainedBinding(colorItemBinding5);
        }
        ColorItemBinding colorItemBinding6 = (ColorItemBinding) bindings[6];
        this.card6 = colorItemBinding6;
        if (colorItemBinding6 != null) {
            setContainedBinding(colorItemBinding6);
        }
        ColorItemBinding colorItemBinding7 = (ColorItemBinding) bindings[7];
        this.card7 = colorItemBinding7;
        if (colorItemBinding7 != null) {
            setContainedBinding(colorItemBinding7);
        }
        ColorItemBinding colorItemBinding8 = (ColorItemBinding) bindings[8];
        this.card8 = colorItemBinding8;
        if (colorItemBinding8 != null) {
            setContainedBinding(colorItemBinding8);
        }
        // Tagging the root lets data binding find this instance again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setColors(ColorModel colors) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // value.
        this.colors = colors;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colorModel = this.colors;
        // Mask 3 catches both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so every
        // card receives the current model, even a null one.
        if ((dirtyFlags2 & 3) != 0) {
            this.card1.setColorModel(colorModel);
            this.card2.setColorModel(colorModel);
            this.card3.setColorModel(colorModel);
            this.card4.setColorModel(colorModel);
            this.card5.setColorModel(colorModel);
            this.card6.setColorModel(colorModel);
            this.card7.setColorModel(colorModel);
            this.card8.setColorModel(colorModel);
        }
        // These run on every pass whatever the flags, letting each card apply the model just set
        // and any change of its own.
        executeBindingsOn(this.card1);
        executeBindingsOn(this.card2);
        executeBindingsOn(this.card3);
        executeBindingsOn(this.card4);
        executeBindingsOn(this.card5);
        executeBindingsOn(this.card6);
        executeBindingsOn(this.card7);
        executeBindingsOn(this.card8);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the cards in order; the first card with
        // pending work ends the scan.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.card1.hasPendingBindings()) {
            return true;
        }
        if (this.card2.hasPendingBindings()) {
            return true;
        }
        if (this.card3.hasPendingBindings()) {
            return true;
        }
        if (this.card4.hasPendingBindings()) {
            return true;
        }
        if (this.card5.hasPendingBindings()) {
            return true;
        }
        if (this.card6.hasPendingBindings()) {
            return true;
        }
        if (this.card7.hasPendingBindings()) {
            return true;
        }
        if (this.card8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 may drop an unapplied bit 1, which is harmless because mask 3 reacts to
            // either bit. Invalidating each card too makes all of their views refresh on the same
            // pass.
            this.dirtyFlags = 2;
        }
        this.card1.invalidateAll();
        this.card2.invalidateAll();
        this.card3.invalidateAll();
        this.card4.invalidateAll();
        this.card5.invalidateAll();
        this.card6.invalidateAll();
        this.card7.invalidateAll();
        this.card8.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here reports a change; new colors arrive only
        // through setColors.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 35 is the only variable accepted; any other id returns false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
