/*
 * Binds a feedback rating field: the title text shows the RatingField's name in the primary color,
 * and an included rate_bar layout, held as a ColorPickerBinding, receives the same ColorModel.
 * Setters set dirty bits and request a rebind. executeBindings updates only the changed parts and
 * then runs the included binding's pending work. Invalidation and pending checks are passed on to
 * the included binding, so the two refresh together.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.RatingField;
import com.rubeacon.kofekult.R;

public final class RatingBinding extends AbstractRatingFieldBinding {
    /**
     * Describes the includes for the three mapBindings slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // dirty bits: 1 = rating view, 2 = color model, 4 = rating field, 8 = initial bind
    public long dirtyFlags = -1L;

    static {
        // The root, slot 0, includes the rate_bar layout under the tag rate_bar, and its binding
        // is placed in slot 2.
        INCLUDES.setIncludes(0, new String[]{"rate_bar"}, new int[]{2}, new int[]{R.layout.rate_bar});
    }

    public RatingBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, null));
    }

    private RatingBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slot 1 is the title text and slot 2 the included rate bar binding, which the superclass
        // holds as ratingView.
        super(component, view, (TextView) bindings[1], (ColorPickerBinding) bindings[2]);
        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding ratingView = this.ratingView;
        if (ratingView != null) {
            // Links the included binding to this one as its container, so the two are bound as one
            // unit.
            setContainedBinding(ratingView);
        }
        view.setTag(R.id.dataBinding, this);
        // Sets bit 8 and also invalidates the rate bar, so both do a full first pass.
        invalidateAll();
    }

    @Override
    public final void setColorModel(ColorModel colorModel) {
        // Plain fields, not registered for observation, so only these setters trigger a refresh.
        this.colorModel = colorModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setRatingField(RatingField ratingField) {
        this.ratingField = ratingField;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorModel colorModel = this.colorModel;
        RatingField ratingField = this.ratingField;
        // Mask 0xa is a color change or the initial bind, and mask 0xc a rating field change or
        // the initial bind. For example, setRatingField alone gives flags 4, so only the title
        // text is updated.
        long colorDirty = 0xaL & flags;
        int primaryColor = colorDirty != 0L && colorModel != null ? colorModel.getPrimaryColor() : 0;
        long nameDirty = flags & 0xcL;
        String name = nameDirty != 0L && ratingField != null ? ratingField.getName() : null;
        if (nameDirty != 0L) {
            TextBindingAdapters.setText(titleText, name);
        }
        if (colorDirty != 0L) {
            titleText.setTextColor(primaryColor);
            // The included rate bar takes the ColorModel itself, even when it is null.
            ratingView.setColors(colorModel);
        }
        // Runs on every pass, so pending changes in the rate bar are applied even when none of
        // this binding's bits is set.
        executeBindingsOn(ratingView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks the included rate bar too, so its pending changes keep this binding reported as
        // pending.
        if (ratingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        ratingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, handled as the rate bar binding, is known here; a whole-object
        // change on it sets bit 1, which no executeBindings mask reads.
        if (localFieldId != 0) {
            return false;
        }
        ColorPickerBinding rateBar = (ColorPickerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 routes to the ColorModel and 141 to the RatingField; other ids return false.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else if (141 == variableId) {
            setRatingField((RatingField) variable);
        } else {
            return false;
        }
        return true;
    }
}
