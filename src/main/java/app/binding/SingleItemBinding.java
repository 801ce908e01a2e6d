package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.menu.MenuViewModel;

/**
 * Holds one MenuViewModel item, with one observable slot reserved.
 */
public abstract class SingleItemBinding extends ViewDataBinding {

    public MenuViewModel item;

    public SingleItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 1);
    }

    public abstract void setItem(MenuViewModel item);
}
