/*
 * Abstract binding holder for the profile_promo_codes_layout layout with a single TextView. The
 * bound BaseColorViewModel is kept in label by the subclass's setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseColorViewModel;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public BaseColorViewModel label;
    public final TextView titleText;
    public final TextView button;

    public SimpleTextBinding(Object obj, View view, TextView textView) {
        // Leaves room for one observable registration.
        super(obj, view, 1);
        this.titleText = textView;
        // button is the same TextView as titleText, so any change made through one shows through
        // the other.
        this.button = this.titleText;
    }

    public abstract void setViewModel(BaseColorViewModel baseColorViewModel);

    public static SimpleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_promo_codes_layout, root, attachToRoot, null);
    }

    public static SimpleTextBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_promo_codes_layout, null, false, null);
    }

    public static SimpleTextBinding bind(View view) {
        return (SimpleTextBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_promo_codes_layout);
    }
}
