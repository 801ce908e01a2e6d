/*
 * Abstract binding holder for the rate_bar layout, with five ImageViews and their
 * ConstraintLayout. The only bound variable is a ColorModel kept in colors and set through the
 * subclass's setColors.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ColorPickerBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView fourthIcon;

    public ColorModel colors;
    public final ConstraintLayout root;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fifthIcon;

    public ColorPickerBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ConstraintLayout constraintLayout) {
        // 0 allows no observable registrations, so changes inside the ColorModel reach the views
        // only when setColors runs again.
        super(obj, view, 0);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.fifthIcon = imageView5;
        this.root = constraintLayout;
    }

    public abstract void setColors(ColorModel colorModel);

    /**
     * The root only supplies layout parameters unless attachToRoot is true. A null component
     * selects the default DataBindingComponent.
     */
    public static ColorPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.rate_bar, root, attachToRoot, null);
    }

    public static ColorPickerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.rate_bar, null, false, null);
    }

    public static ColorPickerBinding bind(View view) {
        return (ColorPickerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.rate_bar);
    }
}
