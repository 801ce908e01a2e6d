/*
 * Binds a MenuViewModel to the search_and_filter layout; it holds no view references of its own,
 * only the item set through the abstract setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.menu.MenuViewModel;

public abstract class SingleItemBinding extends ViewDataBinding {

    public MenuViewModel item;

    /**
     * The parameters come as root first and component second, unlike the other bindings here; they
     * are passed to the superclass in its order, reserving one slot.
     */
    public SingleItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 1);
    }

    public abstract void setItem(MenuViewModel item);

    public static SingleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.search_and_filter, root, attachToRoot, null);
    }

    public static SingleItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates unattached, so the caller must add the returned root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.search_and_filter, null, false, null);
    }

    public static SingleItemBinding bind(View view) {
        return (SingleItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.search_and_filter);
    }
}
