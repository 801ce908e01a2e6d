/*
 * Abstract data-binding class for the delete_account_confirmation_dialog layout. It holds the
 * dialog's subtitle, checkbox, two buttons and progress bar as final fields, plus one
 * ProfileDialogViewModel variable, and leaves setItem and the binding logic to a concrete
 * subclass. Callers get an instance from the static inflate or bind methods, which go through
 * ViewDataBinding with a null binding component.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import account.ProfileDialogViewModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CheckboxPanelBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView subtitleView;
    public final CheckBox checkBox;
    public final MaterialButton positiveButton;
    public final MaterialButton confirmButton;
    public final MaterialButton negativeButton;
    public final MaterialButton cancelButton;
    public final ProgressBar progressBar;
    public ProfileDialogViewModel item;

    static {
        NONE = 0;
    }

    public CheckboxPanelBinding(final Object _bindingComponent, final View _root,
                                final TextView subtitleView, final CheckBox checkBox,
                                final MaterialButton positiveButton,
                                final MaterialButton negativeButton,
                                final ProgressBar progressBar) {
        // The 4 passed to ViewDataBinding is the number of local observable slots the subclass can
        // use with updateRegistration for change tracking.
        super(_bindingComponent, _root, 4);
        this.subtitleView = subtitleView;
        this.checkBox = checkBox;
        this.positiveButton = positiveButton;
        // confirmButton and cancelButton are not separate views. Each points to the same object as
        // positiveButton or negativeButton, so a listener set through either name lands on one
        // button.
        this.confirmButton = this.positiveButton;
        this.negativeButton = negativeButton;
        this.cancelButton = this.negativeButton;
        this.progressBar = progressBar;
    }

    public abstract void setItem(ProfileDialogViewModel item);

    public static CheckboxPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the dialog layout and uses root for layout params. The view is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delete_account_confirmation_dialog, root, attachToRoot, null);
    }

    public static CheckboxPanelBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view gets no container layout params and
        // stays detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delete_account_confirmation_dialog, null, false, null);
    }

    public static CheckboxPanelBinding bind(View view) {
        return (CheckboxPanelBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.delete_account_confirmation_dialog);
    }
}
