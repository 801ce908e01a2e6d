/*
 * Abstract binding holding one ViewGroup and no observable slots. FrameBinding passes its
 * FrameLayout here.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ViewGroupBinding extends ViewDataBinding {
  public ViewGroupBinding(Object _bindingComponent, View _root, ViewGroup viewGroup) {
    super(_bindingComponent, _root, 0);
    this.viewGroup = viewGroup;
  }

  public final ViewGroup viewGroup;
}
