/*
 * Abstract binding base with one ColorModel variable that a subclass sets through setColor. Its
 * static helpers inflate or bind the menu_card_shimmer_layout layout and return the result as this
 * type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorBinding2 extends ViewDataBinding {
  public ColorBinding2(View _root, Object _bindingComponent) {
    // Reserves no observable slots, so color changes reach the views only through setColor.
    super(_bindingComponent, _root, 0);
  }

  public ColorModel color;

  public abstract void setColor(ColorModel color);

    public static ColorBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_card_shimmer_layout, root, attachToRoot, null);
    }

    public static ColorBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_card_shimmer_layout, null, false, null);
    }

    public static ColorBinding2 bind(View view) {
        // Casts whatever binding the library returns for this view and layout, with no binding
        // component.
        return (ColorBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_card_shimmer_layout);
    }
}
