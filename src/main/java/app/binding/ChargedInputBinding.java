/*
 * Declares the binding for the authorization_code_fragment layout, which holds text views, an
 * icon, a card around an input field, an action button and a progress bar. A form state, a
 * validated hint and an error selection state are supplied through abstract setters implemented by
 * a concrete subclass. The static factories inflate or wrap the layout through the data binding
 * runtime.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.view.custom.InputText;

import form.FormViewModel;
import app.state.SelectionState;
import ui.field.ValidatedBinding;

public abstract class ChargedInputBinding extends ViewDataBinding {
    public static final int sNone;

    static {
        sNone = 0;
    }

    public FormViewModel state;
    public ValidatedBinding<String> hint;
    public SelectionState errorState;
    /**
     * Holds the ConstraintLayout passed as root_, not the view given to the base constructor as
     * root; getRoot() still returns the latter.
     */
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final MaterialCardView cardView;
    public final InputText inputField;
    public final MaterialButton actionButton;
    public final TextView helperText;
    public final ProgressBar progressBar;

    public ChargedInputBinding(View root, ImageView iconView, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView helperText, ConstraintLayout root_, MaterialButton actionButton, MaterialCardView cardView, InputText inputField, Object bindingComponent) {

        // Six observable slots are reserved for the subclass's registrations.
        super(bindingComponent, root, 6);
        this.root = root_;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.cardView = cardView;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.helperText = helperText;
        this.progressBar = progressBar;
    }

    public abstract void setHint(ValidatedBinding<String> hint);

    public abstract void setErrorState(SelectionState errorState);

    public abstract void setState(FormViewModel state);

    /**
     * Inflating with attachToRoot false leaves the caller to add getRoot() to a parent.
     */
    public static ChargedInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_code_fragment, root, attachToRoot, null);
    }

    public static ChargedInputBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_code_fragment, null, false, null);
    }

    public static ChargedInputBinding bind(View view) {
        return (ChargedInputBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.authorization_code_fragment);
    }
}
