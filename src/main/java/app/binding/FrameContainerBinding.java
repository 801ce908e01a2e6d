/*
 * Wraps the container_fragment layout, whose only exposed view is a FrameLayout, with no bound
 * variables. The inflate and bind factories ask the data binding runtime for the binding of that
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

  public final FrameLayout container;

  public FrameContainerBinding(final Object _bindingComponent, final View _root,
      final FrameLayout container) {
    // With no variables there are no observable local fields, hence 0.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
  public static final int BINDING_VERSION = 0;

    public static FrameContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the container is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.container_fragment, root, attachToRoot, null);
    }

    public static FrameContainerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.container_fragment, null, false, null);
    }

    public static FrameContainerBinding bind(View view) {
        return (FrameContainerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.container_fragment);
    }
}
