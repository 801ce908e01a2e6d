/*
 * Declares the binding for the city_choice_fragment layout: a CoordinatorLayout root with a
 * FadeRecyclerView list, a MaterialButton and a Toolbar. It carries a HeaderPresenter model and an
 * ObservableBoolean loading flag that a concrete subclass applies through the abstract setters.
 * Static helpers inflate or bind the layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.FadeRecyclerView;

import presenters.HeaderPresenter;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    /**
     * Set to 0 in the static block below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;

    public HeaderPresenter model;
    public ObservableBoolean loading;

    public final CoordinatorLayout root;
    public final FadeRecyclerView recyclerView;
    public final MaterialButton button;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListScreenBinding2(Object component, View view, CoordinatorLayout root, FadeRecyclerView recyclerView, MaterialButton button, Toolbar toolbar) {
        // Two observable local field slots are reserved, enough for the loading flag and the
        // model.
        super(component, view, 2);
        this.root = root;
        this.recyclerView = recyclerView;
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setModel(HeaderPresenter model);

    /**
     * The loading state is an ObservableBoolean, so it can change without calling this setter
     * again.
     */
    public abstract void setLoading(ObservableBoolean loading);

    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the screen's view tree is returned without being added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.city_choice_fragment, root, attachToRoot, null);
    }

    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.city_choice_fragment, null, false, null);
    }

    public static ListScreenBinding2 bind(View view) {
        // Wraps a view already inflated from city_choice_fragment.
        return (ListScreenBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.city_choice_fragment);
    }
}
