/*
 * Binds one order-check row. The title shows the item's value as a formatted price and is visible
 * only for a non-zero value, and the value view shows the item's description; both take colors
 * from the checkout view model's color model. The item sets bit 2, the view model (stored in
 * handler and observed in slot 0) sets bit 1, and invalidateAll sets bit 4. executeBindings uses
 * mask 6 for item-driven steps, 5 for color steps and 7 for the price, which needs both the item
 * and the formatter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.validation.OrderCheck;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.common.CurrencyPhoneFormatter;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class OrderCheckItemBinding2 extends OrderCheckItemBinding {
  public long dirtyFlags = -1L;

  public OrderCheckItemBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private OrderCheckItemBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(root, (LinearLayout) views[0], (TextView) views[2], (TextView) views[1], bindingComponent);
    container.setTag(null);
    titleView.setTag(null);
    valueView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setItem(OrderCheck.Item item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(93);
    requestRebind();
  }

  @Override
  public final void setViewModel(CheckoutViewModel handler) {
    updateRegistration(0, handler);
    this.handler = handler;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(172);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OrderCheck.Item item = this.item;
    BaseColorViewModel handler = this.handler;
    long bindFlags = 7L & flags;
    String price;
    int primaryColor;
    String description;
    int onBackgroundColor;
    boolean hasValue;
    if (bindFlags != 0L) {
      double value;
      if (item != null) {
        value = item.getValue();
      } else {
        value = 0.0;
      }
      CurrencyPhoneFormatter formatter;
      if (handler != null) {
        formatter = handler.formatter;
      } else {
        formatter = null;
      }
      // Item-driven results are computed only when bits 2 or 4 are set. Example: with flags 1
      // (view model only), hasValue and description fall to their defaults, but the mask-6 step
      // below is skipped, so the views keep their previous visibility and description.
      long itemFlags = flags & 6L;
      // A value of 0.0, including the 0.0 used when there is no item, gives hasValue false and
      // later hides the title.
      if (itemFlags != 0L && value != 0.0) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // Without a view model there is no formatter, so the price text becomes null.
      price = formatter != null ? formatter.formatPrice(value) : null;
      if (itemFlags != 0L && item != null) {
        description = item.getDescription();
      } else {
        description = null;
      }
      if ((flags & 5L) != 0L) {
        ColorModel colorModel;
        if (handler != null) {
          colorModel = handler.colorModel;
        } else {
          colorModel = null;
        }
        if (colorModel != null) {
          onBackgroundColor = colorModel.getOnBackgroundColor();
          primaryColor = colorModel.getPrimaryColor();
        } else {
          onBackgroundColor = 0;
          primaryColor = 0;
        }
      } else {
        onBackgroundColor = 0;
        primaryColor = 0;
      }
    } else {
      onBackgroundColor = 0;
      primaryColor = 0;
      price = null;
      description = null;
      hasValue = false;
    }
    if ((6L & flags) != 0L) {
      ViewBindings.setVisible(titleView, hasValue);
      TextBindingAdapters.setText(valueView, description);
    }
    if (bindFlags != 0L) {
      // The price is set again on every pass because it depends on both the item's value and the
      // view model's formatter.
      TextBindingAdapters.setText(titleView, price);
    }
    if ((flags & 5L) != 0L) {
      titleView.setTextColor(primaryColor);
      valueView.setTextColor(onBackgroundColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 is in masks 7, 6 and 5, so a full rebind runs every step.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    CheckoutViewModel handler = (CheckoutViewModel) object;
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variable ids are accepted; setViewModel stores its argument in the handler field.
        if (93 == variableId) {
            setItem((OrderCheck.Item) variable);
        } else if (172 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
