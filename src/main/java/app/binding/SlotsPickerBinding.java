/*
 * Binds a time slot picker screen with a title, a description, a confirm button and a wheel inside
 * a root frame. The date-time model is registered for observation, so setWheelModel and every
 * notification of its field 0 set bit 1, while invalidateAll sets bit 2. Either bit recolors all
 * views from the model's color scheme, and only bit 2 attaches the click listener and window
 * insets. Pressing confirm calls selectIndex, which submits the model.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.datetime.DateTimeModel;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.WheelSlot;
import com.rubeacon.kofekult.R;
import app.ui.ViewBindings;
import app.ui.InsetsHelper;
import listeners.ClickListener;

public final class SlotsPickerBinding extends WheelBinding implements ClickListener.IndexCallback {
    /**
     * Bits: 1 means the model was set or its field 0 changed, 2 is the full refresh from
     * invalidateAll.
     */
    public long mDirtyFlags;
    public final FrameLayout rootLayout;
    public final ClickListener mCallback;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the wheel slot 4 in the array that mapBindings builds, so the constructor can pass
        // it to the superclass by index.
        sViewsWithIds.put(R.id.slotsPicker, 4);
    }

    public SlotsPickerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SlotsPickerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (MaterialButton) bindings[3], (TextView) bindings[2], (WheelSlot) bindings[4]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionView.setTag(null);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        this.rootLayout = mboundView0;
        mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The only click callback, with id 1; selectIndex does not read the id.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setWheelModel(DateTimeModel wheelModel) {
        updateRegistration(0, wheelModel);
        this.wheelModel = wheelModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public void selectIndex(int n) {
        DateTimeModel wheelModel = this.wheelModel;
        boolean hasModel = false;
        if (wheelModel != null) {
            hasModel = true;
        }
        // A click does nothing while no model is bound.
        if (hasModel) {
            wheelModel.submit();
        }
    }

    @Override
    public void executeBindings() {
        int backgroundColor;
        int onBackgroundColor;
        int errorColor;
        int primaryColor;
        int onPrimaryColor;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseColorViewModel wheelModel = this.wheelModel;
        // Mask 3 holds either bit; with no model the colors stay 0, which as an ARGB int is fully
        // transparent.
        long dirtyFlags = (flags & 3L);
        ColorModel colorModel = null;
        if (dirtyFlags != 0L && wheelModel != null) {
            colorModel = wheelModel.colorModel;
        }
        if (colorModel != null) {
            backgroundColor = colorModel.getBackgroundColor();
            errorColor = colorModel.getErrorColor();
            onBackgroundColor = colorModel.getOnBackgroundColor();
            onPrimaryColor = colorModel.getOnPrimaryColor();
            primaryColor = colorModel.getPrimaryColor();
        } else {
            backgroundColor = 0;
            errorColor = 0;
            onBackgroundColor = 0;
            onPrimaryColor = 0;
            primaryColor = 0;
        }
        if (dirtyFlags != 0L) {
            // The title takes the on-background color, the description the error color, and the
            // root frame is tinted with the background color.
            this.titleView.setTextColor(onBackgroundColor);
            ViewBindings.styleButton(this.confirmButton, primaryColor, onPrimaryColor, backgroundColor);
            this.descriptionView.setTextColor(errorColor);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // frame's layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        // Bit 2 comes only from invalidateAll, so the listener and window insets are set up on a
        // full refresh rather than on every model change.
        if ((flags & 2L) != 0L) {
            this.confirmButton.setOnClickListener(this.mCallback);
            InsetsHelper.applyWindowInsets(this.rootLayout, false, false, true, true, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        DateTimeModel listener = (DateTimeModel) object;
        // Only field 0 of the model counts; any other property id returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 172 binds the model; any other id returns false.
        if (172 == variableId) {
            setWheelModel((DateTimeModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
