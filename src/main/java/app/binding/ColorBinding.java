package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorBinding extends ViewDataBinding {
    /**
     * Unlike the sibling bindings, this constructor takes the root view before the binding
     * component.
     */
    public ColorBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setColors(ColorModel colors);

    public ColorModel colors;
}
