package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import images.ImageItem;

/**
 * Card with an image, a main text and a subtext, filled from the item given to setImageItem.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
  public ImageItem imageItem;

  public final ShapeableImageView cardImage;

  public final TextView cardText;

  public final TextView subText;

  public final MaterialCardView cardView;

  public ImageCardBinding(final Object _bindingComponent, final View _root,
      final ShapeableImageView cardImage, final TextView cardText,
      final TextView subText, final MaterialCardView cardView) {
    // One observer slot, index 0.
    super(_bindingComponent, _root, 1);
    this.cardImage = cardImage;
    this.cardText = cardText;
    this.subText = subText;
    this.cardView = cardView;
  }
  public abstract void setImageItem(ImageItem imageItem);
}
