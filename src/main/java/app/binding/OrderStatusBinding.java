/*
 * Binds an order status header. The label and date text views show the order's success title and
 * message, the message view is hidden when the order reports no message, and the icon, texts and
 * container background take colors from the handler's color model. The order sets bit 2, the
 * handler (observed in slot 0) sets bit 1, and invalidateAll sets bit 4. Text steps use mask 6,
 * color steps use mask 5, and window insets are applied only under bit 4.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.response.order.OrderResponse;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import order.OrderViewModel2;

public final class OrderStatusBinding extends OrderHeaderBinding {
  public long dirtyFlags = -1L;
  public final FrameLayout statusContainer;
  public final ImageView statusIcon;

  public OrderStatusBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private OrderStatusBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (TextView) views[2], (TextView) views[3]);
    labelView.setTag(null);
    dateView.setTag(null);
    statusContainer = (FrameLayout) views[0];
    statusContainer.setTag(null);
    statusIcon = (ImageView) views[1];
    statusIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setOrder(OrderResponse order) {
    this.order = order;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(146);
    requestRebind();
  }

  @Override
  public final void setHandler(OrderViewModel2 handler) {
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
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    OrderResponse order = this.order;
    BaseColorViewModel handler = this.handler;
    // 6 means the order changed or a full rebind is due; a null order clears both texts and hides
    // the message view.
    long orderFlags = 6L & flags;
    int primaryColor = 0;
    ColorModel model = null;
    String successTitle;
    String message;
    boolean hasMessage;
    if (orderFlags != 0L && order != null) {
      successTitle = order.getSuccessTitle();
      message = order.getMessage();
      hasMessage = order.hasMessage();
    } else {
      hasMessage = false;
      successTitle = null;
      message = null;
    }
    long colorFlags = 5L & flags;
    int backgroundColor;
    if (colorFlags != 0L) {
      if (handler != null) {
        model = handler.colorModel;
      }
      // Without a color model both colors stay 0, so the texts, the icon and the background are
      // all set to 0.
      if (model != null) {
        backgroundColor = model.getBackgroundColor();
        primaryColor = model.getPrimaryColor();
      } else {
        backgroundColor = 0;
      }
    } else {
      backgroundColor = 0;
    }
    if (orderFlags != 0L) {
      TextBindingAdapters.setText(labelView, successTitle);
      // Visibility follows order.hasMessage() rather than whether the message string is null.
      ViewBindings.setVisible(dateView, hasMessage);
      TextBindingAdapters.setText(dateView, message);
    }
    if (colorFlags != 0L) {
      labelView.setTextColor(primaryColor);
      dateView.setTextColor(primaryColor);
      ViewBindings.setImageTint(statusIcon, primaryColor);
      // Background tint lists need API 21, so older builds skip this call.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        statusContainer.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
      }
    }
    if ((flags & 4L) != 0L) {
      // Bit 4 is set only by invalidateAll, so changes to the order or the handler never reapply
      // the insets.
      InsetsHelper.applyWindowInsets(statusContainer, false, false, true, true, false);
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
    OrderViewModel2 handler = (OrderViewModel2) object;
    // Only the handler's whole-object notice (fieldId 0) marks bit 1; other property ids return
    // false.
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
        if (146 == variableId) {
            setOrder((OrderResponse) variable);
        } else if (172 == variableId) {
            setHandler((OrderViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
