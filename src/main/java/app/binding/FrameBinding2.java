package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.ui.InsetsHelper;

import com.rubeacon.kofekult.R;

/**
 * Wraps one FrameLayout with no observed fields. u() always reports no change, so k() only acts
 * after q() sets bit 0x1.
 */
public final class FrameBinding2 extends FrameContainerBinding {

    public long dirtyFlags = -1L;

    public FrameBinding2(View root, f_2 bindingComponent) {
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.t(bindingComponent, root, 1, null, null)[0]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public final void q() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void k() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Insets are requested once per full rebind, not on data changes.
            InsetsHelper.requestInsets(this.container);
        }
    }
}
