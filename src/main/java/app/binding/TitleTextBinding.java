/*
 * Abstract binding holder for the category_suggestion layout: one TextView bound to a
 * SearchMenuViewModel item and a title string, both set through abstract setters that the subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import search.SearchMenuViewModel;

public abstract class TitleTextBinding extends ViewDataBinding {

    public SearchMenuViewModel item;

    public String title;
    public final TextView titleText;

    public TitleTextBinding(Object obj, View view, TextView textView) {
        // Leaves room for one observable registration by the subclass.
        super(obj, view, 1);
        this.titleText = textView;
    }

    public abstract void setItem(SearchMenuViewModel searchMenuViewModel);

    public abstract void setTitle(String str);

    public static TitleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null component selects the default DataBindingComponent. attachToRoot false leaves
        // adding the view to the caller.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_suggestion, root, attachToRoot, null);
    }

    public static TitleTextBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_suggestion, null, false, null);
    }

    public static TitleTextBinding bind(View view) {
        return (TitleTextBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.category_suggestion);
    }
}
