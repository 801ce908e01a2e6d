/*
 * Data binding for the venue_pic_item layout, a card holding a shapeable image. The abstract
 * setters take the item model and the picture string for a generated subclass to apply. The static
 * inflate and bind methods create or attach bindings for that one layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import venuemodel.ItemModel;

public abstract class ImageCardBinding3 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ShapeableImageView picView;
    public ItemModel item;
    public String pic;

    public ImageCardBinding3(Object _bindingComponent, View _root, MaterialCardView cardView, ShapeableImageView picView) {
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.picView = picView;
    }

    public abstract void setItem(ItemModel item);
    public abstract void setPic(String pic);

    public static ImageCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_pic_item, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ImageCardBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_pic_item, null, false, null);
    }

    /**
     * Binds a view that is already inflated; the cast assumes the view came from venue_pic_item.
     */
    public static ImageCardBinding3 bind(View view) {
        return (ImageCardBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venue_pic_item);
    }
}
