/*
 * Declares the binding for the category_list_item_boxcard layout, which holds an image view and a
 * name text. A category item and its handler are supplied through abstract setters implemented by
 * a concrete subclass. The static factories inflate the layout or wrap an existing view through
 * the data binding runtime.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;

import app.menu.CategoryHandler;

public abstract class ChargedCategoryImageBinding extends ViewDataBinding {
    public CategoryHandler category;
    public ChargedCategory item;
    public final ShapeableImageView imageView;
    public final TextView nameText;

    public ChargedCategoryImageBinding(Object bindingComponent, View root, ShapeableImageView imageView, TextView nameText) {

        // One observable slot is reserved, so a subclass registers at most one observable
        // variable.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.nameText = nameText;
    }

    public abstract void setItem(ChargedCategory item);

    public abstract void setCategory(CategoryHandler category);

    public static ChargedCategoryImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_list_item_boxcard, root, attachToRoot, null);
    }

    public static ChargedCategoryImageBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_list_item_boxcard, null, false, null);
    }

    /**
     * The cast assumes the view was inflated from category_list_item_boxcard.
     */
    public static ChargedCategoryImageBinding bind(View view) {
        return (ChargedCategoryImageBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.category_list_item_boxcard);
    }
}
