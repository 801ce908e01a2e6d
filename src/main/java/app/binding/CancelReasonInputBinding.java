/*
 * Binds a SelectInputText for a cancel reason to three variables. A reason supplies the hint, a
 * loading flag decides focus, and a handler's color model tints the field. Each setter sets its
 * own bit in dirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock and touches only the view properties whose inputs changed. Bit 1 is the handler, 2 is
 * loading, 4 is the reason and 8 is a full invalidation, and every mask in executeBindings
 * includes bit 8.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.CancelReason;
import com.talnedor.auto.view.custom.SelectInputText;
import com.rubeacon.kofekult.R;

import app.profile.ordercancel2.BaseOrderCancelViewModel;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class CancelReasonInputBinding extends CancelReasonBinding3 {
  /**
   * Begins at -1, so bindings count as pending until the constructor's invalidateAll sets 8.
   */
  public long dirtyFlags = -1;

  public CancelReasonInputBinding(View view, DataBindingComponent bindingComponent) {
    // There is one mapped slot: slot 0 is the reason input view itself.
    super(bindingComponent, view, (SelectInputText) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.reasonInput.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object status, int fieldId) {
    // Slots 0 and 1 match the updateRegistration calls in setHandler and setLoading. The reason
    // has no slot, so it is not observed and only a new setReason call refreshes the hint.
    switch (mLocalFieldId) {
      case 0 :{
        return onChangeHandler((BaseOrderCancelViewModel) status, fieldId);
      }
      case 1 :{
        return onChangeLoading((ObservableBoolean) status, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeHandler(BaseOrderCancelViewModel Handler, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 2;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setReason(CancelReason Reason) {
    super.reason = Reason;
    synchronized(this) {
      dirtyFlags |= 4;
    }
    // 142, 149 and 172 are the ids that setVariable routes to setReason, setLoading and
    // setHandler.
    notifyPropertyChanged(142);
    requestRebind();
  }

  @Override
  public final void setLoading(ObservableBoolean Loading) {
    updateRegistration(1, Loading);
    super.loading = Loading;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(149);
    requestRebind();
  }

  @Override
  public final void setHandler(BaseOrderCancelViewModel Handler) {
    updateRegistration(0, Handler);
    super.handler = Handler;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(172);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The handler is read as BaseColorViewModel, and only its color model is used below.
    BaseColorViewModel Handler = this.handler;
    ObservableBoolean Loading = this.loading;
    CancelReason Reason = this.reason;

    int reasonResource = 0;
    // Mask 0xc means a reason change (4) or a full pass (8). With a null reason the hint resource
    // id stays 0.
    if ((dirtyFlags & 0xcL) != 0) {
      if (Reason != null) {
        // read Reason.resid
        reasonResource = Reason.resid;
      }
    }
    int HandlerColorPrimary = 0;
    ColorModel HandlerColor = null;
    // Mask 0x9 means a handler change (1) or a full pass (8). A null handler or color model leaves
    // the color at 0 and passes a null color model to setColor.
    if ((dirtyFlags & 0x9L) != 0 && Handler != null) {
      // read Handler.color
      HandlerColor = Handler.colorModel;
      if (HandlerColor != null) {
        // read Handler.color.primary
        HandlerColorPrimary = HandlerColor.getPrimaryColor();
      }
    }
    boolean LoadingProfile = false;
    // Mask 0xa means a loading change (2) or a full pass (8). A null ObservableBoolean counts as
    // false, which clears focus.
    if ((dirtyFlags & 0xaL) != 0 && Loading != null) {
      // read Loading value
      LoadingProfile = Loading.get();
    }

    if ((dirtyFlags & 0xcL) != 0) {
      this.reasonInput.setHint(reasonResource);
    }
    // Example: setLoading alone leaves the flags at 2, so only this block runs. 2 & 0xa is
    // nonzero, while 2 & 0xc and 2 & 0x9 are both 0.
    if ((dirtyFlags & 0xaL) != 0) {
      if (LoadingProfile) {
        this.reasonInput.requestFocus();
      } else {
        this.reasonInput.clearFocus();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindings.tintCompoundDrawables(this.reasonInput, HandlerColorPrimary);
      this.reasonInput.setColor(HandlerColor);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and leave every variable as it was.
        if (142 == variableId) {
            setReason((CancelReason) variable);
        } else if (149 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setHandler((BaseOrderCancelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
