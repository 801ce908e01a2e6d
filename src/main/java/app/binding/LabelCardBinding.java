/*
 * Colors a two-line card from the checkout summary's color model: the title takes the on-surface
 * label color, the value takes the on-surface color, and the card background takes the surface
 * color. The summary is observed in slot 0. setSummary and the summary's whole-object notice set
 * bit 1, invalidateAll sets bit 2, and executeBindings recolors everything on either bit.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.checkout2.CheckoutViewModel;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class LabelCardBinding extends TwoLineBinding {
  public long dirtyFlags = -1L;
  /**
   * Taken from slot 0 of the mapped views; the parent binding holds only the two text views.
   */
  public final MaterialCardView cardView;

  public LabelCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private LabelCardBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (TextView) views[2], (TextView) views[1]);
    titleView.setTag(null);
    valueView.setTag(null);
    cardView = (MaterialCardView) views[0];
    cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setSummary(CheckoutViewModel summary) {
    updateRegistration(0, summary);
    this.summary = summary;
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
    BaseColorViewModel summary = this.summary;
    // Bits 1 and 2 each trigger the full recolor, because every output here depends only on the
    // color model.
    long bindFlags = flags & 3L;
    int onSurfaceLabelColor = 0;
    int onSurfaceColor;
    int surfaceColor;
    if (bindFlags != 0L) {
      ColorModel colorModel;
      if (summary != null) {
        colorModel = summary.colorModel;
      } else {
        colorModel = null;
      }
      // With no summary or no color model, all three colors stay 0; onSurfaceLabelColor already
      // starts at 0.
      if (colorModel != null) {
        surfaceColor = colorModel.getSurfaceColor();
        onSurfaceColor = colorModel.getOnSurfaceColor();
        onSurfaceLabelColor = colorModel.getOnSurfaceLabelColor();
      } else {
        surfaceColor = 0;
        onSurfaceColor = 0;
      }
    } else {
      surfaceColor = 0;
      onSurfaceColor = 0;
    }
    if (bindFlags != 0L) {
      titleView.setTextColor(onSurfaceLabelColor);
      valueView.setTextColor(onSurfaceColor);
      View cardView = this.cardView;
      int[][] states = ViewBindings.enabledStates;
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
      // Bit 2 alone is enough for a full pass because every step in executeBindings checks mask 3.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0 (the summary) is registered, so any other localFieldId is ignored and returns
    // false.
    if (localFieldId != 0) {
      return false;
    }
    CheckoutViewModel summary = (CheckoutViewModel) object;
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
        if (172 == variableId) {
            setSummary((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
