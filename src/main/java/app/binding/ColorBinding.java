/*
 * Declares an abstract binding whose only variable is a ColorModel and which maps no views.
 * Subclasses implement setColors, and the static methods inflate or bind that layout through
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorBinding extends ViewDataBinding {
    public ColorBinding(View root, Object bindingComponent) {
        // Zero observable slots, so nothing is registered for change tracking.
        super(bindingComponent, root, 0);
    }

    public abstract void setColors(ColorModel colors);

    public ColorModel colors;

    public static ColorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_boxcard_shimmer_layout, root, attachToRoot, null);
    }

    public static ColorBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_boxcard_shimmer_layout, null, false, null);
    }

    public static ColorBinding bind(View view) {
        // The cast assumes the view was inflated from this layout.
        return (ColorBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_boxcard_shimmer_layout);
    }
}
