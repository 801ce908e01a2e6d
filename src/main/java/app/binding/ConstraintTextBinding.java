/*
 * Abstract binding for the client data layout: a constraint layout holding phone, name and status
 * text views, with a BaseOrderViewModel summary variable assigned by a subclass's setSummary.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public ConstraintTextBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout1, TextView textView1, TextView textView4, TextView textView5) {
    // Reserves two observable slots for the concrete subclass. Views are stored by position:
    // textView1 becomes the phone text, textView4 the name and textView5 the status.
    super(_bindingComponent, _root, 2);
    this.constraintLayout = constraintLayout1;
    this.phoneText = textView1;
    this.nameText = textView4;
    this.statusText = textView5;
  }
  public final ConstraintLayout constraintLayout;
  public final TextView phoneText;
  public final TextView nameText;
  public final TextView statusText;
  /**
   * Null until a subclass's setSummary assigns it.
   */
  public BaseOrderViewModel summary;

  public abstract void setSummary(BaseOrderViewModel summary);

    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. The one-argument form
        // below never attaches.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.clientdata_layout, root, attachToRoot, null);
    }

    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.clientdata_layout, null, false, null);
    }

    public static ConstraintTextBinding bind(View view) {
        return (ConstraintTextBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.clientdata_layout);
    }
}
