package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Only a frame container, with no variables.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

  public final FrameLayout container;

  public FrameContainerBinding(final Object _bindingComponent, final View _root,
      final FrameLayout container) {
    // Zero observer slots, so nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
  public static final int BINDING_VERSION = 0;
}
