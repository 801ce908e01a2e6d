/*
 * Concrete binding for a collapsing-toolbar screen with four option text views, wired to a
 * ProductBaseViewModel. setViewModel and field-change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and applies the view
 * model's colors when bit 1 or 2 is set. It attaches click listeners and window insets only on a
 * full invalidation (bit 2). Option clicks come back through selectIndex, which tracks the click
 * and opens the matching option on the current view model.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import listeners.ClickListener;
import app.product.ProductBaseViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class OrderDetailBinding2 extends ToolbarScreenBinding implements
    ClickListener.IndexCallback {
  /**
   * Maps views that have an id but no binding tag to their slot in the bindings array: the toolbar
   * to 9 and the nested scroll view to 10.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 1 marks a view model change and bit 2 a full invalidation; the initial -1 is replaced by 2
   * when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final View backgroundView;

  public final LinearLayout contentLayout;

  /**
   * The four listeners are created once, each with this binding and its own index from 1 to 4, and
   * are reused across rebinds.
   */
  public final ClickListener mCallback2;

  public final ClickListener mCallback3;

  public final ClickListener mCallback1;

  public final ClickListener mCallback4;

  static {
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.dataNestedScrollView, 10);
  }

  public OrderDetailBinding2(View _root, DataBindingComponent _bindingComponent) {
    // mapBindings walks the root and fills an 11-slot array: tagged views take indexes 0 to 8, and
    // indexes 9 and 10 come from sViewsWithIds.
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
  }

  private OrderDetailBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_root, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6],
        (TextView) bindings[5], (Toolbar) bindings[9], (CoordinatorLayout) bindings[0], _bindingComponent);
    // Tags are cleared after mapping, and the root then stores this binding under R.id.dataBinding
    // so later lookups from the root find it.
    rootLayout.setTag(null);
    fourthOptionText.setTag(null);
    appBarLayout = (AppBarLayout) bindings[1];
    appBarLayout.setTag(null);
    collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
    collapsingToolbar.setTag(null);
    backgroundView = (View) bindings[3];
    backgroundView.setTag(null);
    contentLayout = (LinearLayout) bindings[4];
    contentLayout.setTag(null);
    thirdOptionText.setTag(null);
    secondOptionText.setTag(null);
    firstOptionText.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback4 = new ClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public final void setViewModel(ProductBaseViewModel viewModel) {
    // Observes the new view model in local slot 0 so that onFieldChange receives its property
    // changes.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void selectIndex(int sourceId) {
    // Indexes 1 to 4 select the first to fourth option. Each branch reads mViewModel once, does
    // nothing if it is null, and tracks the click before opening the option.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId != 3) {
          if (sourceId == 4) {
            ProductBaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
              viewModel.tracker.trackFourthOption();
              viewModel.openFourthOption();
            }
          }
        } else {
          ProductBaseViewModel viewModel = mViewModel;
          if (viewModel != null) {
            viewModel.tracker.trackThirdOption();
            viewModel.openThirdOption();
          }
        }
      } else {
        ProductBaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.tracker.trackSecondOption();
          viewModel.openSecondOption();
        }
      }
    } else {
      ProductBaseViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.tracker.trackFirstOption();
        viewModel.openFirstOption();
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseColorViewModel viewModel = mViewModel;
    // Mask 3 covers bits 1 and 2, so colors are refreshed both after setViewModel and on a full
    // invalidation.
    long viewModelDirty = 3L & dirtyFlags;
    int onBackgroundColor;
    int backgroundColor;
    int primaryColor;
    if (viewModelDirty != 0L) {
      ColorModel colorModel;
      if (viewModel != null) {
        colorModel = viewModel.colorModel;
      } else {
        colorModel = null;
      }
      if (colorModel != null) {
        onBackgroundColor = colorModel.getOnBackgroundColor();
        backgroundColor = colorModel.getBackgroundColor();
        primaryColor = colorModel.getPrimaryColor();
      } else {
        // With no view model or no color model every color falls back to 0, which ColorDrawable
        // draws as fully transparent.
        onBackgroundColor = 0;
        primaryColor = 0;
        backgroundColor = 0;
      }
    } else {
      onBackgroundColor = 0;
      primaryColor = 0;
      backgroundColor = 0;
    }
    // Listeners and insets only need installing once, so they run only when bit 2 is set; a later
    // setViewModel (bit 1 alone) skips this block.
    if ((dirtyFlags & 2L) != 0L) {
      InsetsHelper.requestInsets(rootLayout);
      fourthOptionText.setOnClickListener(mCallback4);
      InsetsHelper.applyWindowInsets(appBarLayout, true, false, false, false, false);
      InsetsHelper.applyWindowInsets(contentLayout, false, true, false, false, false);
      thirdOptionText.setOnClickListener(mCallback3);
      secondOptionText.setOnClickListener(mCallback2);
      firstOptionText.setOnClickListener(mCallback1);
    }
    if (viewModelDirty != 0L) {
      rootLayout.setBackground(new ColorDrawable(backgroundColor));
      ViewBindings.setRippleColor(fourthOptionText, primaryColor);
      fourthOptionText.setTextColor(onBackgroundColor);
      appBarLayout.setBackground(new ColorDrawable(backgroundColor));
      ViewBindings.setTitleColors(collapsingToolbar, onBackgroundColor);
      collapsingToolbar.setContentScrim(new ColorDrawable(backgroundColor));
      backgroundView.setBackground(new ColorDrawable(backgroundColor));
      ViewBindings.setRippleColor(thirdOptionText, primaryColor);
      thirdOptionText.setTextColor(onBackgroundColor);
      ViewBindings.setRippleColor(secondOptionText, primaryColor);
      secondOptionText.setTextColor(onBackgroundColor);
      ViewBindings.setRippleColor(firstOptionText, primaryColor);
      firstOptionText.setTextColor(onBackgroundColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bit 1 is dropped; bit 2 alone still triggers the
      // color refresh through mask 3.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the view model, is observed; any fieldId other than 0 is ignored and reported
    // as unchanged.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; returning false for any other id tells the caller the
        // variable is not handled here.
        if (8 == variableId) {
            setViewModel((ProductBaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
