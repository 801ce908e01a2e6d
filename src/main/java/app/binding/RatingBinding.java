package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.RatingField;
import com.rubeacon.kofekult.R;

/**
 * Binds a rating field's name and title color, and holds the included rate bar as ratingView.
 */
public final class RatingBinding extends AbstractRatingFieldBinding {
    public static final ViewDataBinding.e INCLUDES = new ViewDataBinding.e(3);
    // dirty bits: 1 = rating view, 2 = color model, 4 = rating field, 8 = initial bind
    public long dirtyFlags = -1L;

    static {
        // Slot 2 must match bindings[2], which the private constructor casts to RateBarBinding.
        INCLUDES.a(0, new String[]{"rate_bar"}, new int[]{2}, new int[]{R.layout.rate_bar});
    }

    public RatingBinding(View view, androidx.databinding.f_2 component) {
        this(view, component, ViewDataBinding.t(component, view, 3, INCLUDES, null));
    }

    private RatingBinding(View view, androidx.databinding.f_2 component, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (RateBarBinding) bindings[2]);
        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding ratingView = this.ratingView;
        // Skipped when no rate bar binding was created for slot 2.
        if (ratingView != null) {
            ratingView.j = this;
        }
        view.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public final void setColorModel(ColorModel colorModel) {
        this.colorModel = colorModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        z();
    }

    @Override
    public final void setRatingField(RatingField ratingField) {
        this.ratingField = ratingField;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(141);
        z();
    }

    @Override
    public final void k() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorModel colorModel = this.colorModel;
        RatingField ratingField = this.ratingField;
        // 0xa = color model (2) or initial bind (8); 0xc below = rating field (4) or initial bind
        // (8).
        long colorDirty = 0xaL & flags;
        int primaryColor = colorDirty != 0L && colorModel != null ? colorModel.getPrimaryColor() : 0;
        long nameDirty = flags & 0xcL;
        String name = nameDirty != 0L && ratingField != null ? ratingField.getName() : null;
        if (nameDirty != 0L) {
            TextBindingAdapters.setText(titleText, name);
        }
        if (colorDirty != 0L) {
            titleText.setTextColor(primaryColor);
            // The rate bar receives the same color model, which may be null.
            ratingView.setColorModel(colorModel);
        }
        // Runs on every pass, even when none of this binding's bits are set. Bit 1 from u() is
        // never checked in this method.
        ratingView.l();
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending when the rate bar's own o() returns true.
        if (ratingView.o()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // The rate bar's q() is called as well, before this binding's z().
        ratingView.q();
        z();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the rate bar, with fieldId 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        RateBarBinding rateBar = (RateBarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
