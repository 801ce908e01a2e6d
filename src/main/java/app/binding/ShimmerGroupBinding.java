/*
 * Holds four included copies of the menu card shimmer layout inside one linear layout and pushes a
 * single ColorModel into each of them. setColors sets bit 1, and invalidateAll sets bit 2 and also
 * invalidates each included binding. executeBindings passes the colors down on either bit and then
 * always runs each included binding's own pass. Nothing is observed, so colors change only through
 * setColors.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ShimmerGroupBinding extends ColorThemeBinding {
  /**
   * Describes the includes for mapBindings: four copies of the same layout, placed inside view
   * index 0, at binding indices 1 to 4.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  public long dirtyFlags = -1L;
  public final ColorBinding2 shimmerFirst;
  public final ColorBinding2 shimmerSecond;
  public final ColorBinding2 shimmerThird;
  public final ColorBinding2 shimmerFourth;

  static {
    includes.setIncludes(0, new String[] {"menu_card_shimmer_layout", "menu_card_shimmer_layout",
        "menu_card_shimmer_layout", "menu_card_shimmer_layout"}, new int[] {1, 2, 3, 4},
        new int[] {R.layout.menu_card_shimmer_layout, R.layout.menu_card_shimmer_layout,
        R.layout.menu_card_shimmer_layout, R.layout.menu_card_shimmer_layout});
  }

  public ShimmerGroupBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, null));
  }

  private ShimmerGroupBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(root, bindingComponent);
    shimmerFirst = (ColorBinding2) views[1];
    // An included binding is attached as a child only when it is present in the mapped array.
    if (shimmerFirst != null) {
      setContainedBinding(shimmerFirst);
    }
    ((LinearLayout) views[0]).setTag(null);
    shimmerSecond = (ColorBinding2) views[2];
    if (shimmerSecond != null) {
      setContainedBinding(shimmerSecond);
    }
    shimmerThird = (ColorBinding2) views[3];
    if (shimmerThird != null) {
      setContainedBinding(shimmerThird);
    }
    shimmerFourth = (ColorBinding2) views[4];
    if (shimmerFourth != null) {
      setContainedBinding(shimmerFourth);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setColors(ColorModel colors) {
    this.colors = colors;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(35);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ColorModel colors = this.colors;
    if ((flags & 3L) != 0L) {
      shimmerFirst.setColor(colors);
      shimmerSecond.setColor(colors);
      shimmerThird.setColor(colors);
      shimmerFourth.setColor(colors);
    }
    // These calls run even when no bits of the group were set, so each child's own pending changes
    // are flushed along with the group.
    executeBindingsOn(shimmerFirst);
    executeBindingsOn(shimmerSecond);
    executeBindingsOn(shimmerThird);
    executeBindingsOn(shimmerFourth);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The group counts as pending if it or any child has unbound changes; the checks stop at the
    // first child that has them.
    if (shimmerFirst.hasPendingBindings()) {
      return true;
    }
    if (shimmerSecond.hasPendingBindings()) {
      return true;
    }
    if (shimmerThird.hasPendingBindings()) {
      return true;
    }
    if (shimmerFourth.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    // Each child is fully invalidated too, so a full rebind of the group also rebinds every child.
    shimmerFirst.invalidateAll();
    shimmerSecond.invalidateAll();
    shimmerThird.invalidateAll();
    shimmerFourth.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered in any slot, so there are no field changes to handle.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 is the only variable id accepted here; any other id returns false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
