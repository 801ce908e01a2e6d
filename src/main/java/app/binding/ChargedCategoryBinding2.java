/*
 * Wraps the category_list_item_small layout: an image, a title and their LinearLayout. It carries
 * a ChargedCategory and a CategoryHandler as variables. A subclass fills the views when
 * setCategory or setListener is called, and the static helpers inflate or bind that layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;

import app.menu.CategoryHandler;

public abstract class ChargedCategoryBinding2 extends ViewDataBinding {
    public ChargedCategory category;
    public CategoryHandler listener;
    public final ShapeableImageView viewCategoryImage;
    public final LinearLayout root;
    public final TextView viewCategoryTitle;

    public ChargedCategoryBinding2(Object bindingComponent, View root, LinearLayout layout, ShapeableImageView imageView2, TextView titleView2) {
        // Only one observable slot is reserved here.
        super(bindingComponent, root, 1);
        // The field named root holds the LinearLayout argument, not the root view handed to the
        // superclass, so the two may differ.
        this.root = layout;
        this.viewCategoryImage = imageView2;
        this.viewCategoryTitle = titleView2;
    }

    public abstract void setCategory(ChargedCategory category);

    public abstract void setListener(CategoryHandler listener);

    public static ChargedCategoryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_list_item_small, root, attachToRoot, null);
    }

    public static ChargedCategoryBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_list_item_small, null, false, null);
    }

    public static ChargedCategoryBinding2 bind(View view) {
        // The cast expects the view to have been inflated from category_list_item_small.
        return (ChargedCategoryBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.category_list_item_small);
    }
}
