/*
 * Abstract data-binding holder for the venue_choice_fragment layout. It keeps final references to
 * an icon, a MaterialButton, a FrameLayout container, a badge image and a nested PagerBinding. The
 * concrete subclass implements setItem to take the PlaceViewModelBase, and the static inflate and
 * bind methods create or attach that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.place.viewmodel.PlaceViewModelBase;
import app.place.viewmodel.PlaceViewModelBase;

public abstract class ActionButtonBinding3 extends ViewDataBinding {
    public static final int DEFAULT = 0;
    public final MaterialButton button;
    public final ImageView badge;

    public PlaceViewModelBase handler;
    public final FrameLayout container;
    public final PagerBinding content;
    public final ImageView icon;

    public ActionButtonBinding3(Object obj, View view, ImageView imageView, MaterialButton materialButton, FrameLayout frameLayout, ImageView imageView2, PagerBinding pagerBinding) {
        // The 2 tells ViewDataBinding how many observable objects the subclass may register
        // listeners on.
        super(obj, view, 2);
        this.icon = imageView;
        this.button = materialButton;
        this.container = frameLayout;
        this.badge = imageView2;
        this.content = pagerBinding;
    }

    public abstract void setItem(PlaceViewModelBase placeViewModelBase);

    /**
     * A null component makes data binding use its default DataBindingComponent. With attachToRoot
     * false, the root only supplies layout parameters.
     */
    public static ActionButtonBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_choice_fragment, root, attachToRoot, null);
    }

    public static ActionButtonBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.venue_choice_fragment, null, false, null);
    }

    public static ActionButtonBinding3 bind(View view) {
        return (ActionButtonBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.venue_choice_fragment);
    }
}
