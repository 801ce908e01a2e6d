/*
 * Declares the data-binding contract for a layout with a title text and a nested picker binding.
 * It holds a color model and a rating field, and a concrete subclass implements their setters. The
 * static helpers inflate that layout or bind an existing view, and return the result typed as this
 * class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.RatingField;

public abstract class AbstractRatingFieldBinding extends ViewDataBinding {

    public ColorModel colorModel;

    public final TextView titleText;

    public final ColorPickerBinding ratingView;

    public RatingField ratingField;

    public AbstractRatingFieldBinding(Object component, View rootView,
            TextView titleText,
            ColorPickerBinding ratingView) {
        // Passes 1 as the number of observable slots the superclass tracks for this layout. The
        // views arrive already found in the inflated hierarchy.
        super(component, rootView, 1);
        this.titleText = titleText;
        this.ratingView = ratingView;
    }

    public abstract void setColorModel(ColorModel colors);

    public abstract void setRatingField(RatingField ratingField);

    public static AbstractRatingFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.rate_bar_with_title, root, attachToRoot, null);
    }

    public static AbstractRatingFieldBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.rate_bar_with_title, null, false, null);
    }

    public static AbstractRatingFieldBinding bind(View view) {
        // Casts whatever binding the framework returns for this layout id to this type.
        return (AbstractRatingFieldBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.rate_bar_with_title);
    }
}
