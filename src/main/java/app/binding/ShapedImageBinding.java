/*
 * Declares the binding for the mapmarker layout, which exposes a single shaped image and has no
 * bound variables, so the base reserves no observable slots. The static helpers inflate the layout
 * or attach to an existing view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ShapeableImageView image;

    public ShapedImageBinding(Object _bindingComponent, View _root, ShapeableImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

    public static ShapedImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.mapmarker, root, attachToRoot, null);
    }

    /**
     * Without a parent, the root is created detached and gets no parent layout params.
     */
    public static ShapedImageBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.mapmarker, null, false, null);
    }

    public static ShapedImageBinding bind(View view) {
        return (ShapedImageBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.mapmarker);
    }
}
