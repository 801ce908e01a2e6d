/*
 * Binds the table_barcode layout: a shaped image, two texts and a card, with an ImageItem
 * variable. image and button are second names for cardImage and cardView. setViewModel is a
 * pass-through to setImageItem, so either name sets the same variable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.checkin.ImageItem;

public abstract class ImageCardBinding extends ViewDataBinding {
  public ImageItem imageItem;

  public final ShapeableImageView cardImage;
  public final ShapeableImageView image;

  public final TextView cardText;

  public final TextView subText;

  public final MaterialCardView cardView;
  public final MaterialCardView button;

  public ImageCardBinding(final Object _bindingComponent, final View _root,
      final ShapeableImageView cardImage, final TextView cardText,
      final TextView subText, final MaterialCardView cardView) {
    // One observable local field is tracked by the base binding.
    super(_bindingComponent, _root, 1);
    this.cardImage = cardImage;
    this.image = this.cardImage;
    this.cardText = cardText;
    this.subText = subText;
    this.cardView = cardView;
    this.button = this.cardView;
  }
  public abstract void setImageItem(ImageItem imageItem);

    public static ImageCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the card is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.table_barcode, root, attachToRoot, null);
    }

    public static ImageCardBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.table_barcode, null, false, null);
    }

    public static ImageCardBinding bind(View view) {
        // Wraps an already inflated table_barcode view instead of inflating a new one.
        return (ImageCardBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.table_barcode);
    }

    public void setViewModel(ImageItem value) {
        // Delegates to the abstract setter, so the subclass's dirty marking and rebind apply
        // unchanged.
        setImageItem(value);
    }
}
