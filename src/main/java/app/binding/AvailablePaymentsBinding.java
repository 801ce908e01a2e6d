/*
 * Binds a list section that shows the check-in view model's available payments in a RecyclerView
 * and colors the empty-state text with the primary color. The list model is observed in slot 0.
 * Its whole-object notice sets bit 1 (color and list), property 20 sets bit 2 (list only), and
 * invalidateAll sets bit 4, which also installs the item spacing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.promo.AvailablePayment;
import com.rubeacon.kofekult.R;

import app.checkin.CheckInBillViewModel;
import app.common.AppUtils;
import app.ui.SpacingItemDecoration;
import app.ui.ViewBindings;

import java.util.List;

public final class AvailablePaymentsBinding extends ListSectionBinding {
  public long dirtyFlags = -1L;

  public AvailablePaymentsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private AvailablePaymentsBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(root, (TextView) views[1], (RecyclerView) views[2], bindingComponent);
    listView.setTag(null);
    ((LinearLayout) views[0]).setTag(null);
    emptyView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setListModel(CheckInBillViewModel listModel) {
    updateRegistration(0, listModel);
    this.listModel = listModel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CheckInBillViewModel listModel = this.listModel;
    // 7 covers every bit, so any change resubmits the payment list, while the color is read only
    // for bits 1 or 4. Example: flags 2 skips the color and leaves emptyView's text color as it
    // was.
    long bindFlags = 7L & flags;
    List<AvailablePayment> payments = null;
    int primaryColor = 0;
    if (bindFlags != 0L) {
      if ((flags & 5L) != 0L) {
        ColorModel colorModel;
        if (listModel != null) {
          colorModel = listModel.colorModel;
        } else {
          colorModel = null;
        }
        if (colorModel != null) {
          primaryColor = colorModel.getPrimaryColor();
        }
      }
      if (listModel != null) {
        // With no list model, payments stays null and null is handed to the adapter.
        payments = listModel.promos.getAvailablePayments();
      }
    }
    if (bindFlags != 0L) {
      ViewBindings.setAdapterItems(this.listView, payments);
    }
    // Bit 4 is set only by invalidateAll, so the 16dp spacing decoration is added on full rebinds
    // and not on model changes.
    if ((4L & flags) != 0L) {
      RecyclerView listView = this.listView;
      int spacing = AppUtils.dpToPx(16.0F);
      listView.addItemDecoration(new SpacingItemDecoration(listView, spacing), -1);
    }
    if ((flags & 5L) != 0L) {
      emptyView.setTextColor(primaryColor);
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
      // Replaces all pending bits with 4; masks 7 and 5 both contain 4, so the next pass rebinds
      // the list, the color and the spacing.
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
    CheckInBillViewModel listModel = (CheckInBillViewModel) object;
    // fieldId 0 is the model's whole-object notice and marks bit 1, which refreshes both the color
    // and the list.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
    } else {
      // only property 20 of the list model triggers a payments rebind
      if (fieldId != 20) {
        return changed;
      }
      synchronized (this) {
        dirtyFlags |= 2L;
      }
    }
    return true;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            setListModel((CheckInBillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
