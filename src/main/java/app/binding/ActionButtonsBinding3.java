/*
 * Binds the confirmation_dialog layout to typed view fields: a title, two material buttons and a
 * progress bar. The static inflate methods create the view tree and its binding together, while
 * bind wraps a view tree that already exists. Both paths go through ViewDataBinding with no
 * binding component, and the class declares no data variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public ActionButtonsBinding3(final Object bindingComponent, final View root,
    final TextView title, final MaterialButton first, final MaterialButton materialButton, final ProgressBar progress) {
        // The 4 is the number of local observable field slots that ViewDataBinding tracks for this
        // layout.
        super(bindingComponent, root, 4);
        this.titleText = title;
        this.firstButton = first;
        this.secondButton = materialButton;
        this.progressBar = progress;
    }

    public static ActionButtonsBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.confirmation_dialog, root, attachToRoot, null);
    }

    public static ActionButtonsBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.confirmation_dialog, null, false, null);
    }

    public static ActionButtonsBinding3 bind(View view) {
        return (ActionButtonsBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.confirmation_dialog);
    }
}
