/*
 * Binding declaration for the filter_product_tag layout, with a tags container and a title. It
 * exposes three bindable variables: a ValueBinding of ProductTag, a single ProductTag and a
 * TaggedPanel. Each variable has its own abstract setter for a subclass to implement, and the
 * static factories inflate or bind the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.menu.ProductTag;

import ui.field.ValueBinding;
import app.panel.TaggedPanel;

public abstract class ProductTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ValueBinding<ProductTag> tagList;

  @Bindable
  public ProductTag productTag;

  @Bindable
  public TaggedPanel viewModel;

  public ProductTagBinding(Object _bindingComponent, View _root, TextView titleView,
      LinearLayout tagsLayout) {
    // Two observable local field slots are requested from the base class.
    super(_bindingComponent, _root, 2);
    this.titleView = titleView;
    this.tagsLayout = tagsLayout;
  }

  /**
   * All three setters take nullable values, so an implementation must handle each variable being
   * unset on its own.
   */
  public abstract void setTagList(@Nullable ValueBinding<ProductTag> tagList);

  public abstract void setProductTag(@Nullable ProductTag productTag);

  public abstract void setViewModel(@Nullable TaggedPanel viewModel);

    public static ProductTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.filter_product_tag, root, attachToRoot, null);
    }

    public static ProductTagBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.filter_product_tag, null, false, null);
    }

    public static ProductTagBinding bind(View view) {
        return (ProductTagBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.filter_product_tag);
    }
}
