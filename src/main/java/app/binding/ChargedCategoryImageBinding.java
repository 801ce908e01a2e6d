package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;

import app.menu.CategoryHandler;

/**
 * A category row with an image and a name. The item and the category handler come in through the
 * setters, as in ChargedCategoryItemBinding.
 */
public abstract class ChargedCategoryImageBinding extends ViewDataBinding {
    public CategoryHandler category;
    public ChargedCategory item;
    public final ShapeableImageView imageView;
    public final TextView nameText;

    public ChargedCategoryImageBinding(Object bindingComponent, View root, ShapeableImageView imageView, TextView nameText) {

        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.nameText = nameText;
    }

    public abstract void setItem(ChargedCategory item);

    public abstract void setCategory(CategoryHandler category);
}
