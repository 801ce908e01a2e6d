package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.RatingField;

/**
 * colorModel and ratingField are set only through the abstract setters.
 */
public abstract class AbstractRatingFieldBinding extends ViewDataBinding {

    public ColorModel colorModel;

    public final TextView titleText;

    /**
     * This is a nested binding, not a plain view; the subclass passes it in.
     */
    public final ColorPickerBinding ratingView;

    public RatingField ratingField;

    public AbstractRatingFieldBinding(Object component, View rootView,
            TextView titleText,
            ColorPickerBinding ratingView) {
        super(component, rootView, 1);
        this.titleText = titleText;
        this.ratingView = ratingView;
    }

    public abstract void setColorModel(ColorModel colors);

    public abstract void setRatingField(RatingField ratingField);
}
