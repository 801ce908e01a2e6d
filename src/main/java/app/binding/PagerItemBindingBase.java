/*
 * Binds the promobanner_feed_layout layout, a title above a ViewPager2 inside a ConstraintLayout,
 * to one ColorModel. The model goes in through setColorModel, or through setModel, which only
 * forwards to it. This class sets no adapter on the pager.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class PagerItemBindingBase extends ViewDataBinding {
    public ColorModel colorModel;

    public final TextView titleText;

    public final ConstraintLayout container;

    public final ViewPager2 pager;

    public PagerItemBindingBase(final Object bindingComponent, final View root,
    final TextView title, final ConstraintLayout layout, final ViewPager2 viewPager) {
        // Zero observable field slots: nothing here listens for changes inside the ColorModel.
        super(bindingComponent, root, 0);
        this.titleText = title;
        this.container = layout;
        this.pager = viewPager;
    }

    public abstract void setColorModel(ColorModel colorModel);

    public static PagerItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_feed_layout, root, attachToRoot, null);
    }

    public static PagerItemBindingBase inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promobanner_feed_layout, null, false, null);
    }

    /**
     * Wraps a view tree that is already inflated instead of creating one.
     */
    public static PagerItemBindingBase bind(View view) {
        return (PagerItemBindingBase) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promobanner_feed_layout);
    }

    /**
     * A second entry point for the same setter, so callers may use either name.
     */
    public void setModel(ColorModel value) {
        setColorModel(value);
    }
}
