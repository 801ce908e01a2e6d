/*
 * Declares an abstract data binding for the menu_boxcard_list_shimmer_layout layout with no view
 * fields and a single ColorModel variable, whose setter a subclass implements; inflate and bind
 * create it or attach it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorOnlyBinding extends ViewDataBinding {
    public ColorModel color;

    public ColorOnlyBinding(View _root, Object _bindingComponent) {
        // No local observable field slots are reserved, so the binding watches no observable
        // values of its own.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setColor(ColorModel color);

    public static ColorOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_boxcard_list_shimmer_layout, root, attachToRoot, null);
    }

    public static ColorOnlyBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_boxcard_list_shimmer_layout, null, false, null);
    }

    public static ColorOnlyBinding bind(View view) {
        return (ColorOnlyBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_boxcard_list_shimmer_layout);
    }
}
