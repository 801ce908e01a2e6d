/*
 * Binds the filter_tags_dialog layout, a button, a LinearLayout, a FrameLayout and a RecyclerView,
 * to a TaggedPanel view model. Static methods inflate the layout or attach to an existing view,
 * and a concrete subclass implements setViewModel to connect the model to those views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.panel.TaggedPanel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public TaggedPanel viewModel;
    public static final int DEFAULT_MODE = 0;

    public RecyclerBinding(Object component, View root, MaterialButton button, LinearLayout container, FrameLayout frame, RecyclerView recyclerView) {
        // One observable local field is reserved for the subclass.
        super(component, root, 1);

        this.button = button;
        this.container = container;
        this.frame = frame;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TaggedPanel viewModel);

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the dialog content is added to root; with false root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.filter_tags_dialog, root, attachToRoot, null);
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.filter_tags_dialog, null, false, null);
    }

    public static RecyclerBinding bind(View view) {
        return (RecyclerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.filter_tags_dialog);
    }
}
