/*
 * Declares the abstract binding for a bill line with a title and a subtitle text. A CheckItem
 * supplies the line and a BaseCheckinBillViewModel supplies the shared screen state, each through
 * its own abstract setter. The static helpers either inflate the line layout or bind an existing
 * view to it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.iiko.CheckItem;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;

public abstract class CheckItemBinding3 extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public BaseCheckinBillViewModel checkState;
    public CheckItem checkItem;

    public CheckItemBinding3(final Object obj, final View view, final TextView titleView, final TextView subtitleView) {
        // Reserves one observable local field slot in the base class.
        super(obj, view, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setCheckState(final BaseCheckinBillViewModel p0);

    public abstract void setCheckItem(final CheckItem p0);

    public static CheckItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_position_modifier_item, root, attachToRoot, null);
    }

    public static CheckItemBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_position_modifier_item, null, false, null);
    }

    public static CheckItemBinding3 bind(View view) {
        // The cast assumes the view was inflated from the bill line layout.
        return (CheckItemBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_position_modifier_item);
    }
}
