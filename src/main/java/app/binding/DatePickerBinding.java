/*
 * Binds the date dialog: three wheel pickers, a title text, a header text, an action button and a
 * frame root, all driven by one ColorModel variable. setColors stores the model, sets bit 0 and
 * asks for a rebind. executeBindings then copies colours from the model into the text colours, the
 * button style and the root's background tint. The first bind also applies window insets to the
 * root. No fields are observed, so only setColors or invalidateAll causes a rebind.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class DatePickerBinding extends DatePickerDialogBinding {
  /**
   * Maps views with ids but no expressions to slots 4 to 7. The pickers come from slots 5 to 7;
   * the layout in slot 4 is not kept in a field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.dayPicker, 5);
    sViewsWithIds.put(R.id.monthPicker, 6);
    sViewsWithIds.put(R.id.yearPicker, 7);
  }

  public final FrameLayout rootLayout;

  @Override
  public final void setColors(ColorModel Colors) {
    this.colors = Colors;
    synchronized(this) {
      // Bit 0 alone redraws the colours but not the insets, which are tied to bit 1.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners using the same id that setVariable dispatches on.
    notifyPropertyChanged(35);
    requestRebind();
  }

  public DatePickerBinding(final View root, final DataBindingComponent argDatabindingSubclass_) {
    // Eight slots: 0 root frame, 1 name text, 2 day title text, 3 action button, 4 a layout, 5 to
    // 7 the day, month and year pickers.
    this(root, argDatabindingSubclass_, ViewDataBinding.mapBindings(argDatabindingSubclass_, root, 8, null, sViewsWithIds));
  }

  private DatePickerBinding(final View root, final DataBindingComponent argDatabindingSubclass_, final Object[] __bindings) {
    // The slots are passed in the base constructor's parameter order, so each one reaches the
    // right field.
    super(argDatabindingSubclass_, root, (TextView) __bindings[1], (MaterialButton) __bindings[3],
        (WheelDayOfMonthPicker) __bindings[5], (TextView) __bindings[2], (WheelMonthPicker) __bindings[6],
        (WheelYearPicker) __bindings[7]);
    this.actionButton.setTag(null);
    this.dayPickerTitleText.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout=(FrameLayout) __bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 also falls inside the colour mask 0x3, so the first bind applies both the colours
      // and the insets.
      mDirtyFlags = 0x2L;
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
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ColorModel colors = this.colors;
    long colorsMDirtyFlags = (dirtyFlags & 0x3L);
    int colorsPrimaryColor;
    int colorsOnBackgroundColor;
    int colorsErrorColor;
    int colorsBackgroundColor;
    int colorsOnPrimaryColor;
    // With colors still null every colour stays 0. Example: a first bind before setColors has
    // flags 0x2, which passes the 0x3 mask, so text colours, the button style and the root tint
    // are all set from 0.
    if ((colorsMDirtyFlags) != 0 && colors != null) {
      colorsPrimaryColor = colors.getPrimaryColor();
      colorsOnBackgroundColor = colors.getOnBackgroundColor();
      colorsErrorColor = colors.getErrorColor();
      colorsBackgroundColor = colors.getBackgroundColor();
      colorsOnPrimaryColor = colors.getOnPrimaryColor();
    } else {
      colorsPrimaryColor = 0;
      colorsOnPrimaryColor = 0;
      colorsOnBackgroundColor = 0;
      colorsErrorColor = 0;
      colorsBackgroundColor = 0;
    }
    if ((colorsMDirtyFlags) != 0) {
      this.nameText.setTextColor(colorsOnBackgroundColor);
      ViewBindings.styleButton(this.actionButton, colorsPrimaryColor, colorsOnPrimaryColor, colorsBackgroundColor);
      this.dayPickerTitleText.setTextColor(colorsErrorColor);
      // setBackgroundTintList exists only from API 21, so older devices keep the root's original
      // background.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(colorsBackgroundColor));
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs on the first bind only; later colour changes leave the insets untouched.
      InsetsHelper.applyWindowInsets(this.rootLayout, false, false, true, true, false);
    }
  }

  // bit 0 (0x1L): colors, bit 1 (0x2L): initial bind
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
