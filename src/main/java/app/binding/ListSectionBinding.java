/*
 * Abstract binding for a check-in bill section that pairs a RecyclerView with an empty-state
 * TextView and a CheckInBillViewModel variable. Subclasses bind the model, and the factories
 * inflate the bonus accounts layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.CheckInBillViewModel;

public abstract class ListSectionBinding extends ViewDataBinding {
  public final RecyclerView listView;
  public final TextView emptyView;
  public CheckInBillViewModel listModel;
  
  /**
   * The parameter order (root, empty view, list, component) differs from the field order. The
   * component also comes last here, while the super call takes it first.
   */
  public ListSectionBinding(View _root, TextView emptyView, RecyclerView listView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.listView = listView;
    this.emptyView = emptyView;
  }

  public abstract void setListModel(CheckInBillViewModel listModel);

    public static ListSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_bonus_accounts_layout, root, attachToRoot, null);
    }

    public static ListSectionBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_bonus_accounts_layout, null, false, null);
    }

    public static ListSectionBinding bind(View view) {
        return (ListSectionBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_bonus_accounts_layout);
    }
}
