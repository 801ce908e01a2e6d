/*
 * Abstract data-binding class for the logo_fragment layout. It holds a ConstraintLayout, an action
 * button, a ShimmerFrameLayout and an ImageView, plus one LoadViewModel variable named profile,
 * which a concrete subclass sets through setProfile. The static inflate and bind methods produce
 * the binding for that layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.LoadViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ShimmerCardBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView shimmerImage;
    public LoadViewModel profile;

    static {
        NONE = 0;
    }

    public ShimmerCardBinding(final Object _bindingComponent, final View _root,
                              final ConstraintLayout rootLayout,
                              final MaterialButton actionButton,
                              final ShimmerFrameLayout shimmerLayout,
                              final ImageView shimmerImage) {
        // Two local observable slots are reserved for the subclass's change registrations.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.shimmerLayout = shimmerLayout;
        this.shimmerImage = shimmerImage;
    }

    public abstract void setProfile(LoadViewModel profile);

    public static ShimmerCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root provides layout params, and the inflated view joins it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.logo_fragment, root, attachToRoot, null);
    }

    public static ShimmerCardBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached and has no container
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.logo_fragment, null, false, null);
    }

    public static ShimmerCardBinding bind(View view) {
        // Binds an existing logo_fragment view and casts the result to this type.
        return (ShimmerCardBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.logo_fragment);
    }
}
