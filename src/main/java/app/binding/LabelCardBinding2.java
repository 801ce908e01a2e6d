/*
 * Declares the view fields and factory methods for the simple_error_bottom_sheet layout: two text
 * views, a card and an image. A subclass must implement both setters, one for a
 * BaseNavigationModel and one for a ColorModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import provider.navigation.BaseNavigationModel;

/**
 * Binding base for a card with two text views and an image.
 */

public abstract class LabelCardBinding2 extends ViewDataBinding {

    /**
     * The two variables that the layout's expressions read; each is assigned through its abstract
     * setter.
     */
    public BaseNavigationModel viewModel;
    public ColorModel colorModel;

    public LabelCardBinding2(Object _bindingComponent, View _root,
            TextView titleText, TextView subtitleText, MaterialCardView cardView, ImageView iconImage) {
        // One slot is reserved for an observable registration.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.iconImage = iconImage;
    }

    public abstract void setColorModel(ColorModel colorModel);

    public abstract void setViewModel(BaseNavigationModel viewModel);

    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialCardView cardView;
    public final ImageView iconImage;

    public static LabelCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true; no binding component is
        // passed.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.simple_error_bottom_sheet, root, attachToRoot, null);
    }

    public static LabelCardBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.simple_error_bottom_sheet, null, false, null);
    }

    public static LabelCardBinding2 bind(View view) {
        // Binds a view that was already inflated from the same layout.
        return (LabelCardBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.simple_error_bottom_sheet);
    }
}
