/*
 * Binds an order product row: modifier, quantity, price and total texts inside a ConstraintLayout,
 * bound to an OrderProduct and a colour view model. Each setter stores its variable, sets its
 * dirty bit and requests a rebind. The view model is also registered as observable field 0, so its
 * own changes set the same bit. executeBindings takes and clears the flags, derives texts,
 * visibility, colours and a price string, and writes only the groups whose inputs changed. The
 * price text needs both variables: the product gives the amount, the view model the formatter.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class OrderProductBinding3 extends OrderProductSummaryBinding {

  @Override
  public final void setViewState(BaseColorViewModel ViewState) {
    // Registering at slot 0 moves the observer from any previous view model to the new one, so
    // later changes to the new one reach onFieldChange.
    updateRegistration(0, ViewState);
    this.viewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(172);
    requestRebind();
  }
  @Override
  public final void setProduct(OrderProduct Product) {
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(117);
    requestRebind();
  }

  public OrderProductBinding3(final View root, final DataBindingComponent argDatabindingSubclass_) {
    // Five slots and no id map: slot 0 is the container and the other four text views are passed
    // to the base by position.
    this(root, argDatabindingSubclass_, ViewDataBinding.mapBindings(argDatabindingSubclass_, root, 5, null, null));
  }

  private OrderProductBinding3(final View root, final DataBindingComponent argDatabindingSubclass_, final Object[] __bindings) {
    super(argDatabindingSubclass_, root, (TextView) __bindings[2], (ConstraintLayout) __bindings[0],
        (TextView) __bindings[3], (TextView) __bindings[4], (TextView) __bindings[1]);
    this.nameText.setTag(null);
    this.container.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    this.totalText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 falls inside the 0x7, 0x6 and 0x5 masks alike, so the first bind fills every group.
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // Only the view model is observed; changes reported for any other slot are ignored.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderProduct product = this.product;
    BaseColorViewModel viewState = this.viewState;
    // Any of the three bits can change the price text: the product gives the amount, the view
    // model gives the formatter, and bit 2 is the first bind.
    long productPriceDirtyFlags = (dirtyFlags & 0x7L);
    double productPrice = 0.0;
    int viewStateOnBackgroundColor = 0;
    boolean productPriceAboveZero;
    String productModifiersTitle;
    boolean productQuantityAboveOne;
    String productTitleQuantity;
    String productTitle;
    boolean productHasModifiers;
    if (productPriceDirtyFlags != 0) {
      productPriceAboveZero = true;
      // With only bit 0 set these values stay at their defaults. That is harmless, because the
      // block that writes them also requires 0x6.
      if ((dirtyFlags & 0x6L) != 0) {
        int productQuantity;
        if (product != null) {
          productModifiersTitle = product.getModifiersTitle();
          productTitleQuantity = product.getTitleQuantity();
          productTitle = product.getTitle();
          productHasModifiers = product.hasModifiers();
          productQuantity = product.getQuantity();
        } else {
          productModifiersTitle = null;
          productTitleQuantity = null;
          productTitle = null;
          productQuantity = 0;
          productHasModifiers = false;
        }
        // Example: a quantity of 1 gives false and hides the quantity text; a quantity of 2 shows
        // it.
        productQuantityAboveOne = productQuantity > 1;
      } else {
        productModifiersTitle = null;
        productTitleQuantity = null;
        productTitle = null;
        productQuantityAboveOne = false;
        productHasModifiers = false;
      }
      // The price is read whenever 0x7 is set, even for a view model change alone, because the
      // formatted string needs the current amount.
      if (product != null) {
        productPrice = product.getPrice();
      } else {
        productPrice = 0.0;
      }
      // The comparison is negated, so 0.0, negative values and NaN all count as not above zero.
      if (!(productPrice > 0.0)) {
        productPriceAboveZero = false;
      }
      // 0x10L: price is formatted, 0x8L: price is shown as free
      if (productPriceDirtyFlags != 0) {
        // Example: a price of -5.0 sets 0x8, so the row shows the free string instead of a
        // negative amount.
        if (productPriceAboveZero) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      productTitleQuantity = null;
      productTitle = null;
      productModifiersTitle = null;
      productQuantityAboveOne = false;
      productHasModifiers = false;
      productPriceAboveZero = false;
    }
    // Colours depend only on the view model and the first bind, so a product change alone keeps
    // the current colours.
    long viewStateDirtyFlags = (dirtyFlags & 0x5L);
    int viewStateOnSurfaceColor;
    int viewStateOnBackgroundLabelColor;
    int viewStateSurfaceColor;
    if (viewStateDirtyFlags != 0) {
      ColorModel viewStateColorModel;
      if (viewState != null) {
        viewStateColorModel = viewState.colorModel;
      } else {
        viewStateColorModel = null;
      }
      // Without a colour model every colour becomes 0; viewStateOnBackgroundColor keeps its
      // initial 0 in that case.
      if (viewStateColorModel != null) {
        viewStateOnBackgroundLabelColor = viewStateColorModel.getOnBackgroundLabelColor();
        viewStateSurfaceColor = viewStateColorModel.getSurfaceColor();
        viewStateOnBackgroundColor = viewStateColorModel.getOnBackgroundColor();
        viewStateOnSurfaceColor = viewStateColorModel.getOnSurfaceColor();
      } else {
        viewStateOnBackgroundLabelColor = 0;
        viewStateOnSurfaceColor = 0;
        viewStateSurfaceColor = 0;
      }
    } else {
      viewStateOnBackgroundLabelColor = 0;
      viewStateOnSurfaceColor = 0;
      viewStateSurfaceColor = 0;
    }
    String viewStateFormattedPrice;
    // Formats only prices above zero; 150.0 goes to formatPrice(150.0). If viewState or its
    // formatter is null, the price text is null.
    if ((0x10L & dirtyFlags) != 0) {
      CurrencyPhoneFormatter viewStateFormatter;
      if (viewState != null) {
        viewStateFormatter = viewState.formatter;
      } else {
        viewStateFormatter = null;
      }
      if (viewStateFormatter != null) {
        viewStateFormattedPrice = viewStateFormatter.formatPrice(productPrice);
      } else {
        viewStateFormattedPrice = null;
      }
    } else {
      viewStateFormattedPrice = null;
    }
    long priceTextDirtyFlags = (0x7L & dirtyFlags);
    // Non-positive prices take the free string from the price text's resources; positive ones take
    // the formatted string.
    String priceTextValue = priceTextDirtyFlags != 0
        ? !productPriceAboveZero ? this.priceText.getResources().getString(R.string.free) : viewStateFormattedPrice
        : null;
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindings.setVisible(this.nameText, productHasModifiers);
      TextBindingAdapters.setText(this.nameText, productModifiersTitle);
      ViewBindings.setVisible(this.quantityText, productQuantityAboveOne);
      TextBindingAdapters.setText(this.quantityText, productTitleQuantity);
      TextBindingAdapters.setText(this.totalText, productTitle);
    }
    if (viewStateDirtyFlags != 0) {
      this.nameText.setTextColor(viewStateOnBackgroundLabelColor);
      int[][] colorStates = ViewBindings.enabledStates;
      this.priceText.setTextColor(viewStateOnSurfaceColor);
      this.quantityText.setTextColor(viewStateOnSurfaceColor);
      this.totalText.setTextColor(viewStateOnBackgroundColor);
      // Background tint lists exist only from API 21, so older devices keep the original
      // backgrounds.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.container.setBackgroundTintList(ColorStateList.valueOf(viewStateSurfaceColor));
        this.priceText.setBackgroundTintList(ColorStateList.valueOf(viewStateSurfaceColor));
        this.quantityText.setBackgroundTintList(ColorStateList.valueOf(viewStateSurfaceColor));
      }
    }
    if (priceTextDirtyFlags != 0) {
      // Written last, after the colours, whenever any of the three bits is set.
      TextBindingAdapters.setText(this.priceText, priceTextValue);
    }
  }

  // bit 0 (0x1L): viewState, bit 1 (0x2L): product, bit 2 (0x4L): initial bind
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches the same ids each setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (172 == variableId) {
            setViewState((BaseColorViewModel) variable);
        } else if (117 == variableId) {
            setProduct((OrderProduct) variable);
        } else {
            return false;
        }
        return true;
    }
}
