/*
 * Binds a linear row with a label text and a value text to a BaseOrderViewModel. Unlike most
 * bindings here, its constructor takes the root view first and the binding component last, and
 * hands them to the base in the base's order. The factories inflate or bind
 * profile_choose_city_layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class LabelItemBinding extends ViewDataBinding {
  public BaseOrderViewModel item;

  public final LinearLayout rootLayout;

  public final TextView labelView;

  public final TextView valueView;

  public LabelItemBinding(final View _root, final LinearLayout rootLayout,
      final TextView labelView, final TextView valueView,
      final Object _bindingComponent) {
    // One observable local field is tracked by the base binding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.valueView = valueView;
  }
  public abstract void setItem(BaseOrderViewModel item);

    public static LabelItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_choose_city_layout, root, attachToRoot, null);
    }

    public static LabelItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_choose_city_layout, null, false, null);
    }

    public static LabelItemBinding bind(View view) {
        return (LabelItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_choose_city_layout);
    }
}
