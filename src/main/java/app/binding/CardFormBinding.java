/*
 * Abstract binding holder for the authorization_simple_fragment layout. The layout has a card with
 * an icon, title, subtitle, an InputText, a progress bar, error and hint texts and a submit
 * button, all inside a ConstraintLayout. Subclasses implement setState, setText and setViewModel
 * for the three bound variables, which are held in state, text1 and viewModel1. inflate and bind
 * create or attach the concrete instance.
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

import viewmodel.client.ClientViewModelBase;
import ui.field.ValidatedBinding;
import app.state.SelectionState;

public abstract class CardFormBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;
    public final MaterialCardView card;
    public final TextView errorText;
    public final TextView hintText;
    public final ImageView icon;

    public SelectionState state;

    /**
     * Holds the value given to setText; the field name differs from the setter.
     */
    public ValidatedBinding<String> text1;

    public ClientViewModelBase viewModel1;
    public final InputText inputText;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final MaterialButton submitButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views arrive in a fixed order that differs from the field order: root, icon, card, submit
     * button, title, subtitle, input, progress bar, error text, hint text.
     */
    public CardFormBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, MaterialCardView materialCardView, MaterialButton materialButton, TextView textView, TextView textView2, InputText inputText, ProgressBar progressBar, TextView textView3, TextView textView4) {
        // 6 is the number of observable objects the subclass may register.
        super(obj, view, 6);
        this.root = constraintLayout;
        this.icon = imageView;
        this.card = materialCardView;
        this.submitButton = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.inputText = inputText;
        this.progressBar = progressBar;
        this.errorText = textView3;
        this.hintText = textView4;
    }

    public abstract void setState(SelectionState selectionState);

    public abstract void setText(ValidatedBinding<String> validatedBinding);

    public abstract void setViewModel(ClientViewModelBase clientViewModelBase);

    /**
     * A null component selects the default DataBindingComponent.
     */
    public static CardFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_simple_fragment, root, attachToRoot, null);
    }

    public static CardFormBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.authorization_simple_fragment, null, false, null);
    }

    public static CardFormBinding bind(View view) {
        return (CardFormBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.authorization_simple_fragment);
    }
}
