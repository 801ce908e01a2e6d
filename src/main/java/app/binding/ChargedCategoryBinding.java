/*
 * Declares the abstract binding for one category row: a container, a shaped image icon and a text
 * label. Two variables feed it, the ChargedCategory to show and a CategoryHandler, and each is set
 * through its own abstract setter. The static inflate and bind helpers tie every instance to the
 * same row layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu.CategoryHandler;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;

public abstract class ChargedCategoryBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ShapeableImageView icon;
    public final TextView label;
    public ChargedCategory category;
    public CategoryHandler categoryState;

    public ChargedCategoryBinding(final Object obj, final View view, final LinearLayout container, final ShapeableImageView icon, final TextView label) {
        // Reserves one observable local field slot in the base class.
        super(obj, view, 1);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setCategory(final ChargedCategory p0);

    public abstract void setCategoryState(final CategoryHandler p0);

    /**
     * Adds the inflated row to root only when attachToRoot is true; otherwise root only supplies
     * layout parameters.
     */
    public static ChargedCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_list_item, root, attachToRoot, null);
    }

    public static ChargedCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.category_list_item, null, false, null);
    }

    public static ChargedCategoryBinding bind(View view) {
        // The cast assumes the view was inflated from the category row layout.
        return (ChargedCategoryBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.category_list_item);
    }
}
