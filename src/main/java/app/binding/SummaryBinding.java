/*
 * Holds the content layout and two text views of the basket_comment_option layout and a bindable
 * CheckoutViewModel, with inflate and bind factories for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CheckoutViewModel viewModel;

  /**
   * Takes the binding component last, yet passes it first to ViewDataBinding together with one
   * observable slot.
   */
  public SummaryBinding(View _root, LinearLayout contentLayout, TextView subtitleView,
      TextView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_comment_option, root, attachToRoot, null);
    }

    public static SummaryBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_comment_option, null, false, null);
    }

    public static SummaryBinding bind(View view) {
        // Attaches to an existing view; the cast assumes the view was inflated from
        // basket_comment_option.
        return (SummaryBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_comment_option);
    }
}
