/*
 * Binds the working_hours_item layout to a String and an ItemModel without exposing any child
 * view, so its views are reached only through the root. Both values go in through the abstract
 * setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import venuemodel.ItemModel;

public abstract class TextItemBinding extends ViewDataBinding{
    /**
     * Both values stay null until setText or setItem runs.
     */
    public String text;
    public ItemModel item;

    public TextItemBinding(View view,
    final Object dataBindingComponent) {
        // Passes one observable field slot along with the root view and the component.
        super(dataBindingComponent, view, 1);
    }

    public abstract void setText(String text);
    public abstract void setItem(ItemModel item);

    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.working_hours_item, root, attachToRoot, null);
    }

    public static TextItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.working_hours_item, null, false, null);
    }

    public static TextItemBinding bind(View view) {
        return (TextItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.working_hours_item);
    }
}
