/*
 * Binds a coordinator screen with an app bar, a collapsing toolbar, a header and a fading list,
 * built on FadeListBinding. The constructor maps the view tree into a slot array, clears the view
 * tags and schedules a first bind. executeBindings takes and clears the dirty flags under the
 * instance lock. On the first bind it sets up window insets. On that bind, or on a change to
 * observed field 0, it sets every background, the title colours and the scrim to colour 0. It
 * declares no variables.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class CollapsingListBinding extends FadeListBinding {
  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array; the
   * toolbar lands in slot 5.
   */
  public static final SparseIntArray sIdMap;

  static {
    sIdMap = new SparseIntArray();
    sIdMap.put(R.id.toolbar, 5);
  }

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final View headerView;

  public CollapsingListBinding(final View root, final DataBindingComponent argDatabindingSubclass_) {
    // Six slots are mapped: 0 root, 1 app bar, 2 collapsing toolbar, 3 header, 4 list and 5
    // toolbar, as the private constructor reads them.
    this(root, argDatabindingSubclass_, ViewDataBinding.mapBindings(argDatabindingSubclass_, root, 6, null, sIdMap));
  }

  private CollapsingListBinding(final View root, final DataBindingComponent argDatabindingSubclass_, final Object[] __bindings) {
    super(argDatabindingSubclass_, root, (CoordinatorLayout) __bindings[0], (FadeRecyclerView) __bindings[4]);
    // Tags are cleared after mapping, then the root's dataBinding tag is set to this binding so a
    // lookup from the view finds this object.
    this.mRootLayout.setTag(null);
    this.appBar=(AppBarLayout) __bindings[1]; this.appBar.setTag(null);
    this.collapsingToolbar=(CollapsingToolbarLayout) __bindings[2]; this.collapsingToolbar.setTag(null);
    this.headerView=(View) __bindings[3]; this.headerView.setTag(null);
    this.listView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll sets bit 1 and requests the rebind that performs the one-time insets setup.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops any pending bit 0, but nothing is lost: the colour block's mask 0x3
      // includes bit 1, so it runs anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // Only local field 0 is observed, so changes reported for any other slot are ignored and
    // report no change.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a change that arrives during the bind sets
      // fresh bits for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: a field change gives 0x1, so only the colour block runs; the first bind gives 0x2,
    // so both blocks run.
    long viewStateMDirtyFlags = (dirtyFlags & 0x3L);
    if ((dirtyFlags & 0x2L) != 0) {
      InsetsHelper.requestInsets(this.mRootLayout);
      InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
      InsetsHelper.applyWindowInsets(this.listView, false, true, false, false, false);
    }
    if (viewStateMDirtyFlags != 0) {
      this.mRootLayout.setBackground(new ColorDrawable(0));
      this.appBar.setBackground(new ColorDrawable(0));
      ViewBindings.setTitleColors(this.collapsingToolbar, 0);
      this.collapsingToolbar.setContentScrim(new ColorDrawable(0));
      this.headerView.setBackground(new ColorDrawable(0));
      this.listView.setBackground(new ColorDrawable(0));
    }
  }

  // bit 0 (0x1L): view state changed, bit 1 (0x2L): initial bind
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false.
        return false;
    }
}
