/*
 * Abstract binding for the point_card layout, with an image, a container and two text views, bound
 * to one MenuViewModel variable. The inflate and bind helpers return it as this type, and setModel
 * forwards to setImageItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.menu.MenuViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {

    public MenuViewModel imageItem;
    public final ShapeableImageView image;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;

    public ImageItemBinding(Object bindingComponent, View view, ShapeableImageView image, LinearLayout container, TextView titleView, TextView subtitleView) {
        // One local observable field is reserved for the concrete binding.
        super(bindingComponent, view, 1);
        this.image = image;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setImageItem(MenuViewModel imageItem);

    public static ImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.point_card, root, attachToRoot, null);
    }

    public static ImageItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is created unattached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.point_card, null, false, null);
    }

    public static ImageItemBinding bind(View view) {
        return (ImageItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.point_card);
    }

    /**
     * Lets callers use the name setModel; the abstract setImageItem does the work.
     */
    public void setModel(MenuViewModel value) {
        setImageItem(value);
    }
}
