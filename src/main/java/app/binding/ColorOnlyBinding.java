package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorOnlyBinding extends ViewDataBinding {
    public ColorModel color;

    public ColorOnlyBinding(View _root, Object _bindingComponent) {
        // Zero observable slots, so nothing in this binding can be tracked through
        // updateRegistration.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setColor(ColorModel color);
}
