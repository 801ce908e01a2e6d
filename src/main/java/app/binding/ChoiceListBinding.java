/*
 * Gives typed access to the views of the payment_type_selection_bottom_sheet layout: title and
 * subtitle texts, a RecyclerView of choices, a confirm button, a footer text and an included
 * ActionButtonBinding2. The bound state is a PaymentViewModel plus an ObservableBoolean loading
 * flag, both supplied through abstract setters. inflate and bind create or attach instances for
 * that layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import checkout.PaymentViewModel;

public abstract class ChoiceListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView title;
    /**
     * The binding of an included layout, so the views inside it are reached through this object
     * rather than as direct fields.
     */
    public final ActionButtonBinding2 emptyStateView;
    public final TextView subtitle;
    public final RecyclerView choiceRecyclerView;
    public final MaterialButton confirmButton;
    public final TextView footerText;

    /**
     * Kept as an ObservableBoolean so the binding can register it and rebind when the loading
     * state flips.
     */
    public ObservableBoolean loading;
    public PaymentViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChoiceListBinding(Object bindingComponent, View root, TextView title,
                             ActionButtonBinding2 emptyStateView, TextView subtitle,
                             RecyclerView choiceRecyclerView, MaterialButton confirmButton,
                             TextView footerText) {
        // Three observable slots are reserved.
        super(bindingComponent, root, 3);
        this.title = title;
        this.emptyStateView = emptyStateView;
        this.subtitle = subtitle;
        this.choiceRecyclerView = choiceRecyclerView;
        this.confirmButton = confirmButton;
        this.footerText = footerText;
    }

    public abstract void setLoading(ObservableBoolean loading);
    public abstract void setViewModel(PaymentViewModel viewModel);

    public static ChoiceListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated sheet is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_type_selection_bottom_sheet, root, attachToRoot, null);
    }

    public static ChoiceListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_type_selection_bottom_sheet, null, false, null);
    }

    public static ChoiceListBinding bind(View view) {
        // The view must have been inflated from payment_type_selection_bottom_sheet.
        return (ChoiceListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.payment_type_selection_bottom_sheet);
    }
}
