/*
 * Abstract binding for a shimmer placeholder layout whose only bound variable is a ColorModel. It
 * keeps no view references, and its factories inflate or bind that layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorThemeBinding extends ViewDataBinding {
  public ColorModel colors;
  
  public ColorThemeBinding(View _root, Object _bindingComponent) {
    // A local field count of 0 means the base class sets up no field-change listeners.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setColors(ColorModel colors);

    public static ColorThemeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_card_list_shimmer_layout, root, attachToRoot, null);
    }

    public static ColorThemeBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_card_list_shimmer_layout, null, false, null);
    }

    public static ColorThemeBinding bind(View view) {
        return (ColorThemeBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_card_list_shimmer_layout);
    }
}
