package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorItemBinding extends ViewDataBinding {
    public ColorModel colorModel;

    public ColorItemBinding(View root, Object bindingComponent) {
        // Zero observable slots. MenuSmallCardsShimmerBinding pushes its colors into each card
        // through setColorModel.
        super(bindingComponent, root, 0);
    }

    public abstract void setColorModel(ColorModel colorModel);
}
