/*
 * Declares the binding for the title_item layout, which shows only a name text for a category item
 * and takes its handler through setCategory; instances come from the static inflate and bind
 * factories.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.menu.charged.ChargedCategory;

import app.menu.CategoryHandler;

public abstract class ChargedCategoryItemBinding extends ViewDataBinding {
    public CategoryHandler category;
    public ChargedCategory item;
    public final TextView nameText;

    public ChargedCategoryItemBinding(Object bindingComponent, View root, TextView nameText) {

        // One observable slot is reserved for subclass registrations.
        super(bindingComponent, root, 1);
        this.nameText = nameText;
    }

    public abstract void setItem(ChargedCategory item);

    public abstract void setCategory(CategoryHandler category);

    public static ChargedCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.title_item, root, attachToRoot, null);
    }

    public static ChargedCategoryItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.title_item, null, false, null);
    }

    public static ChargedCategoryItemBinding bind(View view) {
        return (ChargedCategoryItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.title_item);
    }

    /**
     * Alias for setCategory, so code that binds a handler under this name sets the same category
     * variable.
     */
    public void setHandler(CategoryHandler value) {
        setCategory(value);
    }
}
