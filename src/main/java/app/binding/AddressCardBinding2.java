/*
 * Binds an address card: it fills the address text and a static map image, tints the card, text,
 * icon and progress bar from the view model's color model, and swaps the icon for the progress bar
 * while the handler's observable loading field is true. Each setter stores its variable, ORs one
 * bit into dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and touches only the views whose bits were set. Bit 1 comes only from onFieldChange when the
 * observed loading field changes, and invalidateAll sets bit 16, which every mask in
 * executeBindings includes.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.profile.address2.BaseAddressListViewModel;
import app.state.SelectionState;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class AddressCardBinding2 extends AddressCardBinding {
  // bits: 1 selected flag, 2 view model, 4 handler, 8 address, 16 full rebind
  public long dirtyFlags = -1L;

  public AddressCardBinding2(View root, DataBindingComponent bindingComponent) {
    // The layout must hold six mapped views; mapBindings returns them by index, and the private
    // constructor casts each slot to its widget type.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private AddressCardBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (MaterialCardView) views[0], (TextView) views[5], (ImageView) views[3],
        (MaterialCardView) views[2], (ShapeableImageView) views[1], (ProgressBar) views[4]);
    rootCard.setTag(null);
    nameView.setTag(null);
    iconView.setTag(null);
    selectedCard.setTag(null);
    photoView.setTag(null);
    progressBar.setTag(null);
    // Tagging the root with this binding lets the binding be looked up from the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(BaseAddressListViewModel viewModel) {
    // Registration slot 1 observes the new view model, so its change notices reach onFieldChange
    // with localFieldId 1.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void setHandler(SelectionState handler) {
    this.handler = handler;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // The bits are copied and cleared together under the lock, so a bit set by a setter while
      // binding runs is kept for the next pass.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    SelectionState handler = this.handler;
    Address address = this.address;
    BaseColorViewModel viewModel = this.viewModel;
    // 0x15 is bits 1, 4 and 16: the loading field, the handler, or a full rebind. Example: after
    // setHandler alone, flags is 4, so this block and the visibility step run, while the address
    // and color steps are skipped.
    long selectedFlags = 0x15L & flags;
    ColorModel model = null;
    int color = 0;
    boolean selected;
    if (selectedFlags != 0L) {
      ObservableBoolean selectedField;
      if (handler != null) {
        selectedField = (ObservableBoolean) handler.loading;
      } else {
        selectedField = null;
      }
      // Pointing slot 0 at the current handler's field, or at null when there is no handler, keeps
      // later toggles of that field arriving in onFieldChange as bit 1.
      updateRegistration(0, selectedField);
      if (selectedField != null) {
        selected = selectedField.get();
      } else {
        selected = false;
      }
    } else {
      selected = false;
    }
    long addressFlags = 0x18L & flags;
    String formattedAddressFull;
    String mapUrl;
    if (addressFlags != 0L) {
      String location;
      if (address != null) {
        formattedAddressFull = address.getFormattedAddressFull();
        location = address.getLocation();
      } else {
        location = null;
        formattedAddressFull = null;
      }
      // The location is put into the static_api string resource by String.format; with no address,
      // the location argument is null.
      mapUrl = String.format(photoView.getResources().getString(R.string.static_api), location);
    } else {
      mapUrl = null;
      formattedAddressFull = null;
    }
    // 0x12 is bit 2 (view model) or bit 16.
    long colorFlags = flags & 0x12L;
    int withAlpha;
    int primaryColor;
    int surfaceColor;
    if (colorFlags != 0L) {
      if (viewModel != null) {
        model = viewModel.colorModel;
      }
      int onSurfaceColor;
      if (model != null) {
        color = model.getSurfaceColor();
        primaryColor = model.getPrimaryColor();
        onSurfaceColor = model.getOnSurfaceColor();
      } else {
        primaryColor = 0;
        onSurfaceColor = 0;
      }
      // Example: with no color model, color stays 0, so the surface, alpha, on-surface and primary
      // colors all come out 0. Otherwise the surface color gets alpha 200 for the name and
      // selected-card tints, and color is then reused to hold the on-surface color.
      withAlpha = ColorModel.getWithAlpha(color, 200);
      surfaceColor = color;
      color = onSurfaceColor;
    } else {
      surfaceColor = 0;
      primaryColor = 0;
      withAlpha = 0;
    }
    if (colorFlags != 0L) {
      int[][] states = ViewBindings.enabledStates;
      nameView.setTextColor(color);
      ViewBindings.setImageTint(iconView, color);
      // Background and indeterminate tint lists need API 21, so older builds skip these four
      // calls.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        rootCard.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
        nameView.setBackgroundTintList(ColorStateList.valueOf(withAlpha));
        selectedCard.setBackgroundTintList(ColorStateList.valueOf(withAlpha));
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
      }
    }
    if (addressFlags != 0L) {
      TextBindingAdapters.setText(nameView, formattedAddressFull);
      ViewBindings.loadImage(photoView, mapUrl);
    }
    if (selectedFlags != 0L) {
      // While loading is true the icon is hidden and the progress bar is shown; false reverses
      // both.
      ViewBindings.setInvisible(iconView, selected);
      ViewBindings.setVisible(progressBar, selected);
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
      // Overwrites instead of ORing, because bit 16 alone already passes every mask in
      // executeBindings.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final void setAddress(Address address) {
    this.address = address;
    synchronized (this) {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      BaseAddressListViewModel viewModel = (BaseAddressListViewModel) object;
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    ObservableBoolean selectedField = (ObservableBoolean) object;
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
        if (6 == variableId) {
            setViewModel((BaseAddressListViewModel) variable);
        } else if (43 == variableId) {
            setHandler((SelectionState) variable);
        } else if (5 == variableId) {
            setAddress((Address) variable);
        } else {
            return false;
        }
        return true;
    }
}
