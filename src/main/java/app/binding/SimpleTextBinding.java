package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseColorViewModel;

/**
 * A single title TextView bound from a BaseColorViewModel held in label.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

    public BaseColorViewModel label;
    public final TextView titleText;

    public SimpleTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 1);
        this.titleText = textView;
    }

    public abstract void setViewModel(BaseColorViewModel baseColorViewModel);
}
