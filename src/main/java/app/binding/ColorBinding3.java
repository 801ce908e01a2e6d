/*
 * Abstract data-binding class for the menu_small_card_list_shimmer_layout layout, with a single
 * ColorModel variable and no view fields. A concrete subclass implements setColors, and the static
 * inflate and bind methods create instances.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorBinding3 extends ViewDataBinding {
    public ColorModel colors;

    public ColorBinding3(final View _root, final Object _bindingComponent) {
        // No local observable slots are reserved, so updateRegistration cannot attach listeners to
        // the ColorModel through this binding.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setColors(ColorModel colors);

    public static ColorBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_small_card_list_shimmer_layout, root, attachToRoot, null);
    }

    public static ColorBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_small_card_list_shimmer_layout, null, false, null);
    }

    public static ColorBinding3 bind(View view) {
        return (ColorBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_small_card_list_shimmer_layout);
    }
}
