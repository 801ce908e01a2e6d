/*
 * Abstract binding for the profile addresses layout, with one text view and a BaseOrderViewModel
 * profile variable. ProfileAddressBinding extends it with colors and the click handling.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class TextViewBinding extends ViewDataBinding {
  public TextViewBinding(Object _bindingComponent, View _root, TextView textView) {
    // Reserves the one observable slot that ProfileAddressBinding fills with the profile.
    super(_bindingComponent, _root, 1);
    this.textView = textView;
  }
  public final TextView textView;
  public BaseOrderViewModel profile;

  public abstract void setProfile(BaseOrderViewModel profile);

    public static TextViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_addresses_layout, root, attachToRoot, null);
    }

    public static TextViewBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_addresses_layout, null, false, null);
    }

    public static TextViewBinding bind(View view) {
        return (TextViewBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_addresses_layout);
    }

    /**
     * Second name for setProfile, so both names take the same path in the subclass: registration,
     * dirty bit and rebind.
     */
    public void setViewModel(BaseOrderViewModel value) {
        setProfile(value);
    }
}
