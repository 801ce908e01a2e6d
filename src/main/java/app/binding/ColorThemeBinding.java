package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * Has no views of its own. It carries only the ColorModel set through setColors.
 */
public abstract class ColorThemeBinding extends ViewDataBinding {
  public ColorModel colors;
  
  public ColorThemeBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setColors(ColorModel colors);

}
