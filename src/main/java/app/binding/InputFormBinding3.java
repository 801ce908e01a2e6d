/*
 * Gives typed access to the authorization_phone_fragment layout: an icon, a progress bar, title,
 * subtitle and error texts, a button, a card, an InputText and their ConstraintLayout. It binds a
 * SelectionState listener, a BaseFormViewModel and a ValidatedBinding<String> text. A subclass
 * applies these through the abstract setters, and the static helpers inflate or bind the layout.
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

import app.form.BaseFormViewModel;
import app.state.SelectionState;
import ui.field.ValidatedBinding;

public abstract class InputFormBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MaterialCardView card;
    public final TextView subtitleView;
    public SelectionState listener;
    public BaseFormViewModel model;
    public ValidatedBinding<String> text;
    public final ImageView icon;
    public final MaterialButton button;
    public final TextView titleView;
    public final TextView errorView;
    public final InputText inputText;
    public final ProgressBar progressBar;

    /**
     * The view comes first and the component last. The root field receives the ConstraintLayout
     * argument, not this view, and subTitle is stored as subtitleView.
     */
    public InputFormBinding3(View view, ImageView icon, ProgressBar progress, TextView title, TextView subTitle, TextView errorView, ConstraintLayout layout, MaterialButton buttonView, MaterialCardView cardView, InputText inputText, Object bindingComponent) {
        // Six observable slots are reserved, enough to track values inside the three variables as
        // well as the variables themselves.
        super(bindingComponent, view, 6);
        this.root = layout;
        this.icon = icon;
        this.card = cardView;
        this.button = buttonView;
        this.titleView = title;
        this.subtitleView = subTitle;
        this.inputText = inputText;
        this.progressBar = progress;
        this.errorView = errorView;
    }

    public abstract void setListener(SelectionState listener);

    public abstract void setModel(BaseFormViewModel model);

    public abstract void setText(ValidatedBinding<String> text);

    /**
     * Although declared after the methods, this final field is assigned in the constructor like
     * the others.
     */
    public final ConstraintLayout root;

    public static InputFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_phone_fragment, root, attachToRoot, null);
    }

    public static InputFormBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_phone_fragment, null, false, null);
    }

    public static InputFormBinding3 bind(View view) {
        // The cast holds only for views inflated from authorization_phone_fragment.
        return (InputFormBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.authorization_phone_fragment);
    }
}
