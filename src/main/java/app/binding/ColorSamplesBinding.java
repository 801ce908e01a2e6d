/*
 * Binds a LinearLayout that includes menu_boxcard_shimmer_layout three times and passes one
 * ColorModel to all three included ColorBinding children. Setting the color sets bit 1, and a full
 * invalidation sets bit 2. executeBindings hands the model to each child when either bit is set,
 * then always flushes the children's pending bindings so they update in the same pass.
 * hasPendingBindings and invalidateAll also reach into the children, so the parent reports clean
 * only once all three children are clean.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ColorSamplesBinding extends ColorOnlyBinding {

    /**
     * Describes the includes inside slot 0. The layout names, slot indexes and layout ids line up
     * by position, so slots 1 to 3 receive the child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags;
    public final ColorBinding shimmerFirst;
    public final ColorBinding shimmerSecond;
    public final ColorBinding shimmerThird;

    static {
        sIncludes.setIncludes(0, new String[]{"menu_boxcard_shimmer_layout", "menu_boxcard_shimmer_layout", "menu_boxcard_shimmer_layout"},
            new int[]{1, 2, 3},
            new int[]{R.layout.menu_boxcard_shimmer_layout, R.layout.menu_boxcard_shimmer_layout, R.layout.menu_boxcard_shimmer_layout});
    }

    public ColorSamplesBinding(View root, DataBindingComponent component) {
        // Four slots: the LinearLayout at 0 and the three included bindings at 1 to 3.
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, sIncludes, null));
    }

    private ColorSamplesBinding(View root, DataBindingComponent component, Object[] includes) {
        super(root, component);
        this.dirtyFlags = -1L;

        this.shimmerFirst = (ColorBinding) includes[1];
        // setContainedBinding links the child to this parent, so a rebind the child requests is
        // routed through the parent.
        setContainedBinding(this.shimmerFirst);
        ((LinearLayout) includes[0]).setTag(null);
        this.shimmerSecond = (ColorBinding) includes[2];
        setContainedBinding(this.shimmerSecond);
        this.shimmerThird = (ColorBinding) includes[3];
        setContainedBinding(this.shimmerThird);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The children are invalidated as well; otherwise a full rebind of the parent would leave
        // their earlier state in place.
        this.shimmerFirst.invalidateAll();
        this.shimmerSecond.invalidateAll();
        this.shimmerThird.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any dirty child makes the whole group pending, even when the parent's own flags are 0.
        return this.shimmerFirst.hasPendingBindings()
            || this.shimmerSecond.hasPendingBindings()
            || this.shimmerThird.hasPendingBindings();
    }

    @Override
    public final void setColor(ColorModel model) {
        this.color = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int rowId, Object value, int columnId) {
        // Nothing here is registered as observable, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ColorModel model = this.color;

        // Mask 3 is the color bit or full invalidation; a null model is passed to the children as
        // it is.
        if ((flags & 3) != 0) {
            this.shimmerFirst.setColors(model);
            this.shimmerSecond.setColors(model);
            this.shimmerThird.setColors(model);
        }

        // Runs on every pass, even with no own bits set, so children that were marked dirty on
        // their own still get bound.
        this.shimmerFirst.executePendingBindings();
        this.shimmerSecond.executePendingBindings();
        this.shimmerThird.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            setColor((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
