/*
 * Declares the abstract binding for a card with a title, a subtitle and one Material button, all
 * fed by a single BaseColorViewModel variable. Callers get an instance from inflate or bind, then
 * pass the state in through setActionState or through setViewModel, which forwards to it. The
 * concrete subclass decides how that state reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public BaseColorViewModel actionState;

    public ActionButtonBinding2(final View view, final TextView titleView, final TextView subtitleView, final MaterialButton button, final Object obj) {
        // Passes the binding component through and reserves one observable local field slot in the
        // base class.
        super(obj, view, 1);
        this.button = button;
        // actionButton is the same MaterialButton object as button, so code using either name acts
        // on one view.
        this.actionButton = this.button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setActionState(final BaseColorViewModel p0);

    /**
     * Adds the inflated card to root only when attachToRoot is true; otherwise root only supplies
     * layout parameters.
     */
    public static ActionButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_card, root, attachToRoot, null);
    }

    public static ActionButtonBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_card, null, false, null);
    }

    public static ActionButtonBinding2 bind(View view) {
        return (ActionButtonBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.authorization_card);
    }

    public void setViewModel(BaseColorViewModel value) {
        setActionState(value);
    }
}
