/*
 * Colors a price card and its action button from a BaseColorViewModel's color model. The card
 * background uses the surface color, the two text views use the on-surface and on-surface label
 * colors, and the button is styled from the primary, on-primary and background colors. The item is
 * observed in slot 0; setItem and the item's whole-object notice set bit 1, invalidateAll sets bit
 * 2, and either bit runs the whole recolor.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class PriceCardBinding extends DialogButtonsBinding {
  public long dirtyFlags = -1L;
  /**
   * Taken from slot 0 of the mapped views; the parent binding holds the two text views and the
   * button.
   */
  public final MaterialCardView cardView;

  public PriceCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private PriceCardBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(root, (TextView) views[2], (TextView) views[1], (MaterialButton) views[3], bindingComponent);
    actionButton.setTag(null);
    subtitleView.setTag(null);
    titleView.setTag(null);
    cardView = (MaterialCardView) views[0];
    cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setItem(BaseColorViewModel item) {
    updateRegistration(0, item);
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BaseColorViewModel item = this.item;
    long bindFlags = flags & 3L;
    int primaryColor = 0;
    int onSurfaceLabelColor;
    int onPrimaryColor;
    int backgroundColor;
    int onSurfaceColor;
    int surfaceColor;
    // The labeled block lets a found color model break out past the zeroing below. Every other
    // case (no dirty bits, no item, or no color model) falls through and sets these five colors to
    // 0, and primaryColor already starts at 0.
    readColors: {
      if (bindFlags != 0L) {
        ColorModel colorModel;
        if (item != null) {
          colorModel = item.colorModel;
        } else {
          colorModel = null;
        }
        if (colorModel != null) {
          surfaceColor = colorModel.getSurfaceColor();
          onSurfaceLabelColor = colorModel.getOnSurfaceLabelColor();
          onPrimaryColor = colorModel.getOnPrimaryColor();
          primaryColor = colorModel.getPrimaryColor();
          backgroundColor = colorModel.getBackgroundColor();
          onSurfaceColor = colorModel.getOnSurfaceColor();
          break readColors;
        }
      }
      onSurfaceColor = 0;
      onSurfaceLabelColor = 0;
      onPrimaryColor = 0;
      surfaceColor = 0;
      backgroundColor = 0;
    }
    if (bindFlags != 0L) {
      // The button's three colors are passed in one styling call, in the order primary,
      // on-primary, background.
      ViewBindings.styleButton(actionButton, primaryColor, onPrimaryColor, backgroundColor);
      subtitleView.setTextColor(onSurfaceLabelColor);
      titleView.setTextColor(onSurfaceColor);
      View cardView = this.cardView;
      // Background tint lists need API 21; below that, the card background is not touched.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        cardView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
      }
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
      // Bit 2 alone passes mask 3, so the next pass recolors everything.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0 (the item) is registered, so any other localFieldId returns false.
    if (localFieldId != 0) {
      return false;
    }
    BaseColorViewModel item = (BaseColorViewModel) object;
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
        if (13 == variableId) {
            setItem((BaseColorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
