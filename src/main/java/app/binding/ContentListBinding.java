/*
 * Declares the abstract binding for a section holding a RecyclerView, a ConstraintTextBinding, a
 * plain TextView and a LinearLayout, driven by one BaseOrderViewModel. The constructor stores the
 * list and the ConstraintTextBinding under two names each, so code using either name reaches the
 * same objects. The view model is set through setItem, or through setViewModel, which forwards to
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.BaseOrderViewModel;

public abstract class ContentListBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final RecyclerView balanceList;
    /**
     * emptyState is a binding object, not a view; its own views are reached through it.
     */
    public final ConstraintTextBinding emptyState;
    public final ConstraintTextBinding header;
    public final TextView textView;
    public final LinearLayout listLayout;
    public BaseOrderViewModel item;

    public ContentListBinding(final Object obj, final View view, final RecyclerView recycler, final ConstraintTextBinding emptyState, final TextView textView, final LinearLayout listLayout) {
        // Reserves two observable local field slots in the base class.
        super(obj, view, 2);
        this.recycler = recycler;
        // balanceList and recycler refer to one RecyclerView, and header and emptyState to one
        // binding.
        this.balanceList = this.recycler;
        this.emptyState = emptyState;
        this.header = this.emptyState;
        this.textView = textView;
        this.listLayout = listLayout;
    }

    public abstract void setItem(final BaseOrderViewModel p0);

    public static ContentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_data_layout, root, attachToRoot, null);
    }

    public static ContentListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_data_layout, null, false, null);
    }

    public static ContentListBinding bind(View view) {
        return (ContentListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_data_layout);
    }

    public void setViewModel(BaseOrderViewModel value) {
        setItem(value);
    }
}
