package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class TextFieldBinding extends ViewDataBinding {
    public BaseOrderViewModel viewModel;

    public TextFieldBinding(Object bindingComponent, View root, TextView nameView) {
        // One observable slot. The nameView argument is stored as textView.
        super(bindingComponent, root, 1);
        this.textView = nameView;
    }

    public final TextView textView;

    public abstract void setViewModel(BaseOrderViewModel viewModel);
}
