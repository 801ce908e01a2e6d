/*
 * Concrete binding for a quantity row with two stepping buttons, a quantity text and an action
 * button, all fed from a CartItem. The first button is enabled while the quantity is above a floor
 * and the second while it is below maxQuantity. Bits 1 to 0x20 of mDirtyFlags record a view model
 * change (1), field ids 132, 102, 99 and 130 (2, 4, 8, 0x10) and a full invalidation (0x20).
 * executeBindings masks these bits to decide what to read and which views to update, and adds bits
 * 0x100 to 0x800 itself to choose the action button's colors. No click listeners are wired here.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import cart.CartItem;
import adapters.TextBindingAdapters;
import app.ui.ViewBindings;

public final class ProductCardBinding extends ButtonPanelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // middleGuideline has no binding tag, so it is mapped to slot 5 by its id.
    sViewsWithIds.put(R.id.middleGuideline, 5);
  }

  public long mDirtyFlags = -1L;

  public ProductCardBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private ProductCardBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (ConstraintLayout) bindings[0], (MaterialButton) bindings[1],
        (TextView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4]);
    rootLayout.setTag(null);
    firstButton.setTag(null);
    titleText.setTag(null);
    secondButton.setTag(null);
    thirdButton.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(CartItem viewModel) {
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(172);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CartItem viewModel = this.viewModel;
    String actionText = null;
    ColorModel colorModel = null;
    int onButtonsColor;
    int buttonsColor;
    boolean canIncrease;
    boolean isZero;
    String quantityText;
    boolean actionEnabled;
    int backgroundColor;
    boolean canDecrease;
    int primaryColor;
    if ((0x3fL & dirtyFlags) != 0L) {
      // Mask 0x2b (bits 1, 2, 8, 0x20) decides whether maxQuantity is read; otherwise it stays 0.
      long maxQuantityDirty = dirtyFlags & 0x2bL;
      int maxQuantity = maxQuantityDirty != 0L && viewModel != null ? viewModel.maxQuantity : 0;
      // Mask 0x23 (bits 1, 2, 0x20) governs the color model, the quantity text and the action
      // button's label and colors.
      long colorDirty = dirtyFlags & 0x23L;
      if (colorDirty != 0L) {
        if (viewModel != null) {
          colorModel = viewModel.colorModel;
        } else {
          colorModel = null;
        }
        // Base button colors are read only for bits 1 or 0x20. When only bit 2 is set they stay 0
        // here and are fetched later through bits 0x100 and 0x400.
        if ((dirtyFlags & 0x21L) != 0L && colorModel != null) {
          onButtonsColor = colorModel.getOnProductCardButtonsColor();
          primaryColor = colorModel.getPrimaryColor();
          buttonsColor = colorModel.getProductCardButtonsColor();
        } else {
          onButtonsColor = 0;
          primaryColor = 0;
          buttonsColor = 0;
        }
        backgroundColor = colorModel != null ? colorModel.getBackgroundColor() : 0;
      } else {
        colorModel = null;
        onButtonsColor = 0;
        primaryColor = 0;
        buttonsColor = 0;
        backgroundColor = 0;
      }
      int quantity;
      if ((dirtyFlags & 0x2fL) != 0L) {
        if (viewModel != null) {
          quantity = viewModel.getQuantity();
        } else {
          quantity = 0;
        }
        // Example: quantity 2 with maxQuantity 5 enables the second button, while quantity 5
        // disables it.
        canIncrease = maxQuantityDirty != 0L && quantity < maxQuantity;
        if (colorDirty != 0L) {
          boolean aboveZero = quantity > 0;
          isZero = quantity == 0;
          quantityText = String.valueOf(quantity);
          if (colorDirty != 0L) {
            dirtyFlags |= aboveZero ? 128L : 64L;
          }
          // picks which colors are read below for the action button
          if ((dirtyFlags & 0x23L) != 0L) {
            if (isZero) {
              dirtyFlags = dirtyFlags | 0x200L | 0x800L;
            } else {
              dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            }
          }
          Resources resources;
          int textResId;
          // A positive quantity labels the action button with R.string.add, and zero or below with
          // R.string.delete.
          if (aboveZero) {
            resources = thirdButton.getResources();
            textResId = R.string.add;
          } else {
            resources = thirdButton.getResources();
            textResId = R.string.delete;
          }
          actionText = resources.getString(textResId);
        } else {
          quantityText = null;
          isZero = false;
        }
      } else {
        canIncrease = false;
        quantity = 0;
        quantityText = null;
        isZero = false;
      }
      // isActionEnabled is consulted only for bits 1, 0x10 or 0x20.
      actionEnabled = (dirtyFlags & 0x31L) != 0L && viewModel != null && viewModel.isActionEnabled();
      // The floor is 1 when a view model exists and editing is false, otherwise 0. Example:
      // quantity 1 disables the first button when not editing but enables it while editing.
      canDecrease = (dirtyFlags & 0x27L) != 0L
          && quantity > (viewModel != null && !viewModel.editing ? 1 : 0);
    } else {
      actionText = null;
      quantityText = null;
      canIncrease = false;
      actionEnabled = false;
      primaryColor = 0;
      onButtonsColor = 0;
      backgroundColor = 0;
      isZero = false;
      buttonsColor = 0;
      canDecrease = false;
    }
    // Bit 0x100 refills onButtonsColor when the quantity is non-zero, so a rebind with only bit 2
    // still gets real content colors.
    if ((dirtyFlags & 0x100L) != 0L && colorModel != null) {
      onButtonsColor = colorModel.getOnProductCardButtonsColor();
    }
    int onErrorColor = (dirtyFlags & 0x200L) != 0L && colorModel != null ? colorModel.getOnErrorColor() : 0;
    int buttonColor = (0x400L & dirtyFlags) != 0L && colorModel != null
        ? colorModel.getProductCardButtonsColor() : buttonsColor;
    // The error background applies only when a zero quantity set bit 0x800.
    int actionBackgroundColor = (0x800L & dirtyFlags) != 0L && colorModel != null
        ? colorModel.getErrorColor() : 0;
    long colorDirty = dirtyFlags & 0x23L;
    int actionContentColor;
    if (colorDirty != 0L) {
      // Example: quantity 0 styles the action button with the error colors, while quantity 3 uses
      // the product-card button colors.
      actionContentColor = isZero ? onErrorColor : onButtonsColor;
      if (!isZero) {
        actionBackgroundColor = buttonColor;
      }
    } else {
      actionContentColor = 0;
      actionBackgroundColor = 0;
    }
    // Each enabled state is written only when one of its inputs is dirty, so unrelated changes
    // leave it untouched.
    if ((dirtyFlags & 0x27L) != 0L) {
      firstButton.setEnabled(canDecrease);
    }
    if ((0x21L & dirtyFlags) != 0L) {
      firstButton.setIconTint(ColorStateList.valueOf(onButtonsColor));
      ViewBindings.styleButton(firstButton, buttonColor, onButtonsColor, backgroundColor);
      titleText.setTextColor(primaryColor);
      secondButton.setIconTint(ColorStateList.valueOf(onButtonsColor));
      ViewBindings.styleButton(secondButton, buttonColor, onButtonsColor, backgroundColor);
    }
    if (colorDirty != 0L) {
      TextBindingAdapters.setText(titleText, quantityText);
      TextBindingAdapters.setText(thirdButton, actionText);
      ViewBindings.styleButton(thirdButton, actionBackgroundColor, actionContentColor, backgroundColor);
    }
    if ((dirtyFlags & 0x2bL) != 0L) {
      secondButton.setEnabled(canIncrease);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      thirdButton.setEnabled(actionEnabled);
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
      // Replaces pending bits with 0x20, which every mask in executeBindings includes, forcing a
      // full refresh.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the CartItem registered in setViewModel, is observed; unknown field ids return
    // false without marking anything dirty.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
    } else if (fieldId == 132) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
    } else if (fieldId == 102) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
    } else if (fieldId == 99) {
      synchronized (this) {
        mDirtyFlags |= 8L;
      }
    } else {
      if (fieldId != 130) {
        return false;
      }
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
    }
    return true;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 172 is the only one handled.
        if (172 == variableId) {
            setViewModel((CartItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
