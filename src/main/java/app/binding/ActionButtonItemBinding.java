/*
 * Declares the abstract binding for a list item with title and subtitle text and a Material
 * button, fed by one ImageItem variable. Instances come from the inflate overloads, or from bind
 * on a view that already holds the layout. State is pushed in with setButtonState or with the
 * setViewModel alias, which forwards the value unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkin.ImageItem;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonItemBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView titleView;
    public final TextView subtitleView;
    public ImageItem buttonState;

    public ActionButtonItemBinding(final View view, final TextView titleView, final TextView subtitleView, final MaterialButton button, final Object obj) {
        // The trailing count tells the base class to track one observable local field.
        super(obj, view, 1);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setButtonState(final ImageItem p0);

    public static ActionButtonItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.table_check_code, root, attachToRoot, null);
    }

    public static ActionButtonItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.table_check_code, null, false, null);
    }

    public static ActionButtonItemBinding bind(View view) {
        return (ActionButtonItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.table_check_code);
    }

    public void setViewModel(ImageItem value) {
        setButtonState(value);
    }
}
