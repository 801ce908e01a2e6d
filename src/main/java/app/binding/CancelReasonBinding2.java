/*
 * Binds one cancel-reason label. setReason, setLoading and setHandler each store a value, set a
 * bit and request a rebind; executeBindings then sets the label text from the reason and colors
 * the label from the handler's ColorModel. The loading flag chooses between two color pairs, and
 * the pass derives extra bits 0x10 to 0x80 locally so that only the two needed colors are read.
 * Only the handler and the loading flag are observed; the reason is a plain value.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.CancelReason;
import com.rubeacon.kofekult.R;

import app.profile.ordercancel2.BaseOrderCancelViewModel;
import app.viewmodel2.BaseColorViewModel;

public final class CancelReasonBinding2 extends CancelReasonBinding {

    public CancelReasonBinding2(View view, DataBindingComponent bindingComponent) {
        // There is one slot, holding the root TextView, which serves as the label.
        super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setReason(CancelReason reason) {
        this.reason = reason;
        synchronized (this) {
            // A reason change touches only the text, through mask 0xc (0x4 plus the 0x8 from
            // invalidateAll).
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(142);
        this.requestRebind();
    }

    @Override
    public final void setLoading(ObservableBoolean loading) {
        // Registered as local field 1, so toggling the flag later sets 0x2 through
        // onChangeLoading.
        this.updateRegistration(1, loading);
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(149);
        this.requestRebind();
    }

    @Override
    public final void setHandler(BaseOrderCancelViewModel handler) {
        // Registered as local field 0, so a change notification on the handler sets 0x1 through
        // onChangeHandler.
        this.updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int label = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelReason reason = this.reason;
        BaseColorViewModel viewModel = this.handler;
        ObservableBoolean loading = this.loading;
        int buttonColor = 0;

        int surfaceColor = 0;
        int onSurfaceColor = 0;
        int onPrimaryColor = 0;
        int primaryColor = 0;
        boolean isSelected = false;

        if (( dirtyFlags & 0xcL) != 0) {
            if (reason != null) {
                label = reason.resid;
            }
        }
        // 0xb covers the handler, the loading flag and invalidateAll, since any of them can change
        // the colors.
        if (( dirtyFlags & 0xbL) != 0) {
            if (loading != null) {
                isSelected = loading.get();
            }
            if (( dirtyFlags & 0xbL) != 0) {
                // These bits exist only in the local copy and choose which colors to read.
                // Selected sets 0x20 (primary) and 0x80 (onPrimary); otherwise it sets 0x10
                // (surface) and 0x40 (onSurface).
                if (isSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xf0 tests only the derived bits. When just the reason changed, none of them is set and
        // no colors are read.
        if (( dirtyFlags & 0xf0L) != 0) {
            ColorModel colors = null;
            if ( viewModel != null) {
                colors = viewModel.colorModel;
            }
            if (( dirtyFlags & 0x10L) != 0) {
                if (colors != null) {
                    surfaceColor = colors.getSurfaceColor();
                }
            }
            if (( dirtyFlags & 0x80L) != 0) {
                if (colors != null) {
                    onPrimaryColor = colors.getOnPrimaryColor();
                }
            }
            if (( dirtyFlags & 0x40L) != 0) {
                if (colors != null) {
                    onSurfaceColor = colors.getOnSurfaceColor();
                }
            }
            if (( dirtyFlags & 0x20L) != 0) {
                if (colors != null) {
                    primaryColor = colors.getPrimaryColor();
                }
            }
        }
        // surfaceColor is reused as the text color. Example: loading true gives a primaryColor
        // background with onPrimaryColor text, and false gives surface with onSurface. A null
        // handler leaves both colors at 0.
        if (( dirtyFlags & 0xbL) != 0) {
            if ( isSelected) {
                buttonColor = primaryColor;
            }
            else {
                buttonColor = surfaceColor;
            }
            if ( isSelected) {
                surfaceColor = onPrimaryColor;
            }
            else {
                surfaceColor = onSurfaceColor;
            }
        }
        if (( dirtyFlags & 0xcL) != 0) {
            this.label.setText(label);
        }
        if (( dirtyFlags & 0xbL) != 0) {
            // setBackgroundTintList needs API 21. Older builds only get the text color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.label.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
            }
            this.label.setTextColor(surfaceColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both 0xc and 0xb, so a full invalidation sets both the text and the
            // colors.
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeHandler((BaseOrderCancelViewModel) object, fieldId);
            }
            case 1 : {
                return onChangeLoading((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeHandler(BaseOrderCancelViewModel Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 142, 149 and 172 to the three setters. Any other id returns false.
        if (142 == variableId) {
            setReason((CancelReason) variable);
        } else if (149 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setHandler((BaseOrderCancelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
