/*
 * Binds one bill position row: a name text, a price text and an options list, with a check item
 * and a bill view model as variables. optionList is a second name for optionsList, so both refer
 * to the same RecyclerView. The factories inflate or bind checkin_bill_position_item, and the two
 * setters are implemented by the binding the runtime returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.iiko.CheckItem;

import ui.checkin.viewmodel.BaseCheckinBillViewModel;

public abstract class CheckItemBinding extends ViewDataBinding {
  public CheckItem checkItem;

  public BaseCheckinBillViewModel itemState;

  public final TextView nameText;

  public final TextView priceText;

  public final RecyclerView optionsList;
  public final RecyclerView optionList;

  public CheckItemBinding(final Object _bindingComponent, final View _root,
      final TextView nameText, final TextView priceText,
      final RecyclerView optionsList) {
    // One observable local field is tracked by the base binding.
    super(_bindingComponent, _root, 1);
    this.nameText = nameText;
    this.priceText = priceText;
    this.optionsList = optionsList;
    this.optionList = this.optionsList;
  }
  public abstract void setCheckItem(CheckItem checkItem);
  public abstract void setItemState(BaseCheckinBillViewModel itemState);

    public static CheckItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_position_item, root, attachToRoot, null);
    }

    public static CheckItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_position_item, null, false, null);
    }

    public static CheckItemBinding bind(View view) {
        // Wraps an existing row view of this layout instead of inflating one.
        return (CheckItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_position_item);
    }
}
