package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.items.ItemModel;

/**
 * Holds a text and an ItemModel and exposes no views of its own.
 */
public abstract class TextItemBinding extends ViewDataBinding{
    public String text;
    public ItemModel item;

    public TextItemBinding(View view,
    final Object dataBindingComponent) {
        // One observable slot for a subclass to register.
        super(dataBindingComponent, view, 1);
    }

    public abstract void setText(String text);
    public abstract void setItem(ItemModel item);
}
