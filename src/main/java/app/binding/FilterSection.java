/*
 * Binds the profile_cards_layout layout to a BaseOrderViewModel: an empty-state text, a footer
 * text, a LinearLayout container and one RecyclerView. The view model goes in through setItem,
 * which a subclass implements, or through setViewModel, which only forwards to it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.BaseOrderViewModel;

public abstract class FilterSection extends ViewDataBinding {
    public BaseOrderViewModel item;

    public final RecyclerView listView;
    /**
     * A second name for the same RecyclerView as listView: the constructor assigns it from
     * listView, so both fields always refer to one object.
     */
    public final RecyclerView cardsList;

    public final LinearLayout contentContainer;

    public final TextView emptyText;
    public final TextView footerText;

    public FilterSection(final Object bindingComponent, final View root, final TextView empty,
    final RecyclerView recyclerView, final LinearLayout linearLayout, final TextView footer) {
        super((Object)bindingComponent, root, 1);
        this.emptyText = empty;
        this.listView = recyclerView;
        // This copies listView, so it must stay after that field is assigned.
        this.cardsList = this.listView;
        this.contentContainer = linearLayout;
        this.footerText = footer;
    }

    public abstract void setItem(BaseOrderViewModel item);

    public static FilterSection inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_cards_layout, root, attachToRoot, null);
    }

    public static FilterSection inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_cards_layout, null, false, null);
    }

    public static FilterSection bind(View view) {
        return (FilterSection) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_cards_layout);
    }

    /**
     * Forwards to setItem, so callers can bind the model under either name.
     */
    public void setViewModel(BaseOrderViewModel value) {
        setItem(value);
    }
}
