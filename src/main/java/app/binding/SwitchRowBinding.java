/*
 * Binds basket_wallet_pay_option: a linear row with title and subtitle texts and a switch, bound
 * to an ItemStateHolder and a ColorModel. checkbox is a second name for toggle, the same
 * SwitchMaterial. Like LabelItemBinding, its constructor takes the root first and the binding
 * component last.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.app_config.ColorModel;

import app.basket2.ItemStateHolder;

public abstract class SwitchRowBinding extends ViewDataBinding {
  public ItemStateHolder switchItem;

  public ColorModel colors;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final SwitchMaterial toggle;
  public final SwitchMaterial checkbox;

  /**
   * Arguments are matched by position; titleText and subtitleText are both TextViews, so swapping
   * them compiles but wires the wrong text.
   */
  public SwitchRowBinding(final View _root, final LinearLayout rootLayout,
      final TextView titleText, final TextView subtitleText,
      final SwitchMaterial toggle, final Object _bindingComponent) {
    // Two observable local fields are tracked by the base binding.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggle = toggle;
    this.checkbox = this.toggle;
  }
  public abstract void setColors(ColorModel colors);
  public abstract void setSwitchItem(ItemStateHolder switchItem);

    public static SwitchRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_wallet_pay_option, root, attachToRoot, null);
    }

    public static SwitchRowBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_wallet_pay_option, null, false, null);
    }

    public static SwitchRowBinding bind(View view) {
        // Wraps an already inflated row view instead of inflating a new one.
        return (SwitchRowBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_wallet_pay_option);
    }
}
