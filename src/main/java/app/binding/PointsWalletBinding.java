/*
 * Renders a points wallet card from a MenuViewModel. The title shows the formatted balance, the
 * image, texts and container background take colors from the item's ColorModel, and a container
 * click opens the points gifts list. Setters and change callbacks only set bits in mDirtyFlags and
 * call requestRebind; executeBindings later reads and clears those bits under the lock and updates
 * only the matching views. Bit 0x1 marks a replaced item, 0x2 a change reported with field id 165,
 * and 0x4 the initial pass.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;
import com.rubeacon.kofekult.R;

import app.menu.MenuViewModel;
import app.menu.points.PointsGiftsListFragment;
import app.navigation2.ActionDispatcher;
import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import listeners.ClickListener;

public final class PointsWalletBinding extends ImageItemBinding implements ClickListener.IndexCallback {

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 0x4. That bit lies inside every
   * mask executeBindings checks (0x7, 0x5 and 0x4), so the first pass runs every block.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener clickListener;

  public PointsWalletBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
  }

  private PointsWalletBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
          , (ShapeableImageView) bindings[1]
          , (LinearLayout) bindings[0]
          , (TextView) bindings[3]
          , (TextView) bindings[2]
          );
    // Binding tags are cleared from the mapped views, and the root is tagged with this binding so
    // later lookups on the root return this instance.
    this.image.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public final void setImageItem(MenuViewModel ImageItem) {
    // Observing local field 0 routes the new item's property notifications into onFieldChange.
    updateRegistration(0, ImageItem);
    this.imageItem = ImageItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(172);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageItem((MenuViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 (the whole item) sets 0x1, like setImageItem. Id 165 sets only 0x2, which refreshes
   * the balance title but not the colors. Returning true asks the base class to rebind.
   */
  private boolean onChangeImageItem(MenuViewModel ImageItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 165) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String yourPointsText = null;
    MenuViewModel imageItem = this.imageItem;
    PointsWalletBalance imageItemWalletBalance = null;
    int surfaceColor = 0;
    ColorModel imageItemColorModel = null;
    int primaryColor = 0;
    int onSurfaceLabelColor = 0;
    int onSurfaceColor = 0;
    double imageItemWalletBalanceGetBalance = 0.0;

    // Example: with only 0x2 set, 0x2 & 0x7 is non-zero, so the title is rebuilt. But 0x2 & 0x5 is
    // zero, so the color locals stay 0 and the color block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (imageItem != null) {
                    // read imageItem.colorModel
                    imageItemColorModel = imageItem.colorModel;
                }

                if (imageItemColorModel != null) {
                    surfaceColor = imageItemColorModel.getSurfaceColor();
                    onSurfaceColor = imageItemColorModel.getOnSurfaceColor();
                    onSurfaceLabelColor = imageItemColorModel.getOnSurfaceLabelColor();
                    primaryColor = imageItemColorModel.getPrimaryColor();
                }
            }

            if (imageItem != null) {
                // read imageItem.walletBalance
                imageItemWalletBalance = imageItem.walletBalance;
            }

        // With no item or no wallet balance, the balance stays 0.0 and is still formatted into the
        // your_points string.
        if (imageItemWalletBalance != null) {
            // read imageItem.walletBalance.getBalance()
            imageItemWalletBalanceGetBalance = imageItemWalletBalance.getBalance();
        }

            // read String.format(@string/your_points, imageItem.walletBalance.getBalance())
            yourPointsText = String.format(titleView.getResources().getString(R.string.your_points), Double.valueOf(imageItemWalletBalanceGetBalance));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindings.setImageTint(this.image, primaryColor);
        this.titleView.setTextColor(onSurfaceLabelColor);
        this.subtitleView.setTextColor(onSurfaceColor);
        // setBackgroundTintList needs API 21, hence the SDK check.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.container.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextBindingAdapters.setText(this.titleView, yourPointsText);
    }
  }
	/**
	 * There is a single listener, so the index is ignored. A null item makes the click do nothing.
	 * Otherwise an analytics event is logged, and the navigator's dispatcher, which must be an
	 * ActionDispatcher, dispatches the gifts list screen tracker.
	 */
	@Override
	public final void selectIndex(int i) {
		MenuViewModel imageItem = this.imageItem;
		if (imageItem != null) {
			imageItem.analytics.onBrimerexListCategoryClicked();
			((ActionDispatcher) imageItem.navigator.dispatcher).dispatch(PointsGiftsListFragment.screenTracker);
		}
	}

    /**
     * Only variable id 172, the id setImageItem announces, is accepted. Other ids return false, so
     * the caller knows the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setImageItem((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
