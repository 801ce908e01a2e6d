/*
 * Binds a BaseOrderViewModel to the single text view of the profile_history_layout layout. A
 * subclass implements setViewModel, and the static helpers inflate or bind the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class TextFieldBinding extends ViewDataBinding {
    public BaseOrderViewModel viewModel;

    public TextFieldBinding(Object bindingComponent, View root, TextView nameView) {
        // One observable slot is reserved.
        super(bindingComponent, root, 1);
        // The nameView argument is stored as textView, a field that is declared below the
        // constructor but is still final.
        this.textView = nameView;
    }

    public final TextView textView;

    public abstract void setViewModel(BaseOrderViewModel viewModel);

    public static TextFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_history_layout, root, attachToRoot, null);
    }

    public static TextFieldBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_history_layout, null, false, null);
    }

    public static TextFieldBinding bind(View view) {
        return (TextFieldBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_history_layout);
    }
}
