/*
 * Binds a single ColorModel to the menu_small_card_shimmer_layout layout and holds no view
 * references. MenuSmallCardsShimmerBinding includes this layout eight times and sets the same
 * model on each copy.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorItemBinding extends ViewDataBinding {
    public ColorModel colorModel;

    /**
     * The root view comes first and the component last, the reverse of most bindings here; zero
     * observable slots means nothing inside the model is watched.
     */
    public ColorItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setColorModel(ColorModel colorModel);

    public static ColorItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_small_card_shimmer_layout, root, attachToRoot, null);
    }

    public static ColorItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_small_card_shimmer_layout, null, false, null);
    }

    public static ColorItemBinding bind(View view) {
        return (ColorItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_small_card_shimmer_layout);
    }
}
