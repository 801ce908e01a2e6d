package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

/**
 * Base binding for a panel with title, subtitle and footer text, bound to a CheckoutViewModel.
 */
public abstract class ItemPanelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final LinearLayout panel;
    public final TextView subtitleView;
    public final TextView footerView;
    public CheckoutViewModel viewModel;

    /**
     * The root comes first and the component last, unlike most sibling bindings.
     */
    public ItemPanelBinding(View root, LinearLayout panel, TextView titleView, TextView subtitleView, TextView footerView, Object component) {
        super(component, root, 1);

        this.titleView = titleView;
        this.panel = panel;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);
}
