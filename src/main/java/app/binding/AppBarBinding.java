/*
 * Binds a collapsing app bar screen to a ChargedProductListViewModel held in the order variable.
 * Colors from the model's color model paint the coordinator, the app bar and the collapsing
 * toolbar, and window insets are set up on the first full pass. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Bit 1 means the order changed
 * and bit 2 means everything is invalid.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import app.brimerex.ChargedProductListViewModel;
import app.ui.ViewBindings;
import app.ui.InsetsHelper;

public final class AppBarBinding extends ToolbarRecyclerBinding {
  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1;

  public final AppBarLayout mboundView1;
  public final CollapsingToolbarLayout mboundView2;
  /**
   * Maps the toolbar's view id to slot 4 of the mapped bindings array, so the toolbar is found by
   * id while slots 0 to 3 come from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  public AppBarBinding(View _root, DataBindingComponent bindingComponent) {
    // There are five slots: coordinator 0, app bar 1, collapsing toolbar 2, recycler 3 and toolbar
    // 4. The private constructor casts each slot by that index.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private AppBarBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    super(bindingComponent, _root,
        (CoordinatorLayout) bindings[0],
        (FadeRecyclerView) bindings[3],
        (Toolbar) bindings[4]);

    // Clears the tags the mapping step read, then registers this binding on the root under
    // R.id.dataBinding so it can be found from the view.
    this.coordinator.setTag(null);
    this.recyclerView.setTag(null);

    this.mboundView1 = (AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (CollapsingToolbarLayout) bindings[2];
    this.mboundView2.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first executeBindings applies both insets and colors.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 2. The color block in executeBindings tests mask 0x3, so a full invalidation
      // also repaints the colors.
      mDirtyFlags = 2;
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
    switch (mLocalFieldId) {
      // Slot 0 is the registration that setOrder makes through updateRegistration(0, Order).
      case 0 :{
        return onChangeOrder((ChargedProductListViewModel) status, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeOrder(ChargedProductListViewModel Order, int fieldId) {
    switch (fieldId) {
      // Only field id 0 dirties the order bit. Any other field id returns false and causes no
      // rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setOrder(ChargedProductListViewModel Order) {
    super.updateRegistration(0, Order);
    this.order = Order;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // 126 is the id that setVariable routes to setOrder.
    notifyPropertyChanged(126);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so changes arriving during the update set fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ColorModel OrderColor = null;
    ChargedProductListViewModel Order = this.order;

    // These stay 0 when the order or its color model is null. A 0 color int is fully transparent,
    // so the backgrounds and scrim become see-through.
    int OrderColorOnBackground = 0;
    int OrderColorBackground = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (Order != null) {
          // read Order.color
          OrderColor = Order.colorModel;
        }

      if (OrderColor != null) {
        // read Order.color.onBackground
        OrderColorOnBackground = OrderColor.getOnBackgroundColor();
        // read Order.color.background
        OrderColorBackground = OrderColor.getBackgroundColor();
      }
    }

    // Only a full invalidation (bit 2) reaches here. setOrder leaves the flags at 1 and skips the
    // insets, while invalidateAll leaves 2 and runs both blocks.
    if ((dirtyFlags & 0x2L) != 0) {
        InsetsHelper.requestInsets(this.coordinator);
        InsetsHelper.applyWindowInsets(this.recyclerView, false, true, false, false, false);
        InsetsHelper.applyWindowInsets(this.mboundView1, true, false, false, false, false);
    }
    // Example: after setOrder alone the flags are 1, and 1 & 0x3 is nonzero, so all four color
    // calls run with the new values.
    if ((dirtyFlags & 0x3L) != 0) {
      this.coordinator.setBackground(new ColorDrawable(OrderColorBackground));
      this.mboundView1.setBackground(new ColorDrawable(OrderColorBackground));
      ViewBindings.setTitleColors(this.mboundView2, OrderColorOnBackground);
      this.mboundView2.setContentScrim(new ColorDrawable(OrderColorBackground));
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (126 == variableId) {
            setOrder((ChargedProductListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
