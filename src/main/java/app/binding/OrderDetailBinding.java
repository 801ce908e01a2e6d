/*
 * Abstract binding for the order screen. It holds the views of the app bar, status header, item
 * list, buttons and footer, plus an OrderViewModel set by a subclass. The constructor stores each
 * view it is given and fills six alias fields with the same objects. statusHeader, phoneButton,
 * extraButton, rootLayout, itemsList and contentContainer are second names for infoLayout,
 * primaryButton, secondaryButton, coordinator, recyclerView and constraintLayout. The timer and
 * header background fields are neither constructor parameters nor final.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.StatusProgress;
import com.talnedor.auto.viewmodel.order.OrderViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final static int NO_ID = 0;
  public final AppBarLayout appBar;
  public final LinearLayout infoLayout;
  public final LinearLayout statusHeader;
  public final MaterialButton primaryButton;
  public final MaterialButton phoneButton;
  public final LinearLayout secondaryLayout;
  public final MaterialButton secondaryButton;
  public final MaterialButton extraButton;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final CoordinatorLayout coordinator;
  public final CoordinatorLayout rootLayout;
  public final NestedScrollView scrollView;
  public final MaterialButton actionButton;
  public final RecyclerView recyclerView;
  public final RecyclerView itemsList;
  public final ConstraintLayout constraintLayout;
  public final ConstraintLayout contentContainer;
  public final MaterialButton footerButton;
  public final LinearLayout footerLayout;
  public final StatusProgress statusProgress;
  public final TextView titleView;
  public final TextView subtitleView;
  public final MaterialButton cancelButton;
  public final Toolbar toolbar;
  public final View divider;
  public OrderViewModel viewModel;
  // The countdown of an order being prepared: a label and the remaining "mm:ss".
  public LinearLayout timerLayout;
  /**
   * timerLayout and the fields from here down are not passed to the constructor, so they stay null
   * until assigned from outside this class.
   */
  public TextView timerText;
  public TextView timeTitle;
  public TextView timer;
  public TextView timeValue;
  public View headerBackground;

  /**
   * Views are matched by position. Many parameters share a type, such as MaterialButton or
   * LinearLayout, so a subclass passing them in another order would compile yet store the wrong
   * widget.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      LinearLayout infoLayout, MaterialButton primaryButton, LinearLayout secondaryLayout,
      MaterialButton secondaryButton, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout Coordinator,
      NestedScrollView scrollView, MaterialButton actionButton, RecyclerView recyclerView,
      ConstraintLayout constraintLayout, MaterialButton footerButton, LinearLayout footerLayout,
      StatusProgress statusProgress, TextView titleView, TextView subtitleView, MaterialButton cancelButton,
      Toolbar toolbar, View divider
      ) {
    // Reserves three observable slots for the subclass.
    super(_bindingComponent, _root, 3);

    this.appBar = appBar;
    this.infoLayout = infoLayout;
    // Alias assignments: each second name refers to the same view as the field assigned just
    // before it.
    this.statusHeader = this.infoLayout;
    this.primaryButton = primaryButton;
    this.phoneButton = this.primaryButton;
    this.secondaryLayout = secondaryLayout;
    this.secondaryButton = secondaryButton;
    this.extraButton = this.secondaryButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = Coordinator;
    this.rootLayout = this.coordinator;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.itemsList = this.recyclerView;
    this.constraintLayout = constraintLayout;
    this.contentContainer = this.constraintLayout;
    this.footerButton = footerButton;
    this.footerLayout = footerLayout;
    this.statusProgress = statusProgress;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setViewModel(OrderViewModel viewModel);

    public static OrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_fragment, root, attachToRoot, null);
    }

    public static OrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_fragment, null, false, null);
    }

    public static OrderDetailBinding bind(View view) {
        // Returns the binding for an already inflated order_fragment view, cast to this type.
        return (OrderDetailBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_fragment);
    }
}
