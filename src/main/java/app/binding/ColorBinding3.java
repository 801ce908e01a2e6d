package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * Holds no view references, only the colors variable, which stays null until setColors.
 */
public abstract class ColorBinding3 extends ViewDataBinding {
    public ColorModel colors;

    public ColorBinding3(final View _root, final Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setColors(ColorModel colors);
}
