/*
 * Binds the checkin_bill_discounts_layout, which holds a RecyclerView and three text views, to a
 * bindable CheckInBillViewModel. Instances come from the inflate overloads or from bind on an
 * existing view, and a subclass's setViewModel then supplies the data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.CheckInBillViewModel;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CheckInBillViewModel viewModel;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView titleView, TextView emptyView, TextView countView) {
    // The parameter order differs from the field order; each argument is stored in the field of
    // the same name.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.emptyView = emptyView;
    this.countView = countView;
  }

  public abstract void setViewModel(@Nullable CheckInBillViewModel viewModel);

    /**
     * Uses root for the layout parameters; when attachToRoot is true the inflated tree is also
     * added to root.
     */
    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_discounts_layout, root, attachToRoot, null);
    }

    public static ListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_discounts_layout, null, false, null);
    }

    public static ListBinding bind(View view) {
        return (ListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_discounts_layout);
    }
}
