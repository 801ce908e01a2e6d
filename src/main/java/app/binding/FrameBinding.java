/*
 * Binds a single FrameLayout with no variables. Its one job is to request window insets on that
 * frame whenever the binding is fully invalidated, which the constructor does once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rubeacon.kofekult.R;

import app.ui.InsetsHelper;

public final class FrameBinding extends ViewGroupBinding {
  /**
   * Holds -1 until the constructor's invalidateAll sets bit 1, the only bit this class uses.
   */
  public long mDirtyFlags = -1;

  public FrameBinding(View _root, DataBindingComponent bindingComponent) {
    super(bindingComponent, _root,
        (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, _root, 1, null, null)[0]);

    ((FrameLayout) this.viewGroup).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int mLocalFieldId, Object status, int fieldId) {
    // No observable slots exist here, so every field change is ignored and returns false.
    switch (mLocalFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Runs only when bit 1 is set, which happens after invalidateAll.
        InsetsHelper.requestInsets((FrameLayout) this.viewGroup);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
