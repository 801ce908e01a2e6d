package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorBinding2 extends ViewDataBinding {
  public ColorBinding2(View _root, Object _bindingComponent) {
    // No observable slots, so color is applied only through setColor.
    super(_bindingComponent, _root, 0);
  }

  public ColorModel color;

  public abstract void setColor(ColorModel color);
}
