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

  /**
   * Unlike most bindings here, the root view comes first and the binding component last.
   */
  public LabelItemBinding(final View _root, final LinearLayout rootLayout,
      final TextView labelView, final TextView valueView,
      final Object _bindingComponent) {
    // One observer slot, index 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.valueView = valueView;
  }
  public abstract void setItem(BaseOrderViewModel item);
}
