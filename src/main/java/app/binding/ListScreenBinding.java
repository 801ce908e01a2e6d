/*
 * Declares the abstract data binding for the checkin_bill_accruals_layout layout. It holds a
 * RecyclerView, a text view named emptyText and the bound CheckInBillViewModel, with setViewModel
 * left to a subclass; inflate and bind create the binding or attach it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.CheckInBillViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView emptyText;

    public CheckInBillViewModel viewModel;

    public ListScreenBinding(View _root, TextView emptyText, RecyclerView list, Object _bindingComponent) {
        // One local observable field slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);

        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(CheckInBillViewModel viewModel);

    /**
     * attachToRoot decides whether the inflated view is added to root at once or only takes root's
     * layout parameters.
     */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_accruals_layout, root, attachToRoot, null);
    }

    public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_accruals_layout, null, false, null);
    }

    public static ListScreenBinding bind(View view) {
        return (ListScreenBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_accruals_layout);
    }
}
