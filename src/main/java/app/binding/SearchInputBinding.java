/*
 * Abstract data-binding class for the checkin_code_dialog layout. It holds a title, an InputText
 * field, a submit button and a loading indicator, plus two variables: a SearchViewModel and a
 * ValidatedBinding<String> named hint. A concrete subclass implements both setters, and the static
 * inflate and bind methods create the binding for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.InputText;
import checkin.SearchViewModel;
import ui.field.ValidatedBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView titleView;
    public final InputText inputField;
    public final MaterialButton submitButton;
    public final ProgressBar loadingIndicator;
    public SearchViewModel viewModel;
    public ValidatedBinding<String> hint;

    static {
        NONE = 0;
    }

    /**
     * The parameters come in a different order from the fields, with the root first and the
     * binding component last, so a subclass must pass its views in exactly this order.
     */
    public SearchInputBinding(final View _root, final ProgressBar loadingIndicator,
                              final TextView titleView, final MaterialButton submitButton,
                              final InputText inputField, final Object _bindingComponent) {
        // Six local observable slots are reserved for registrations the subclass makes on its
        // variables.
        super(_bindingComponent, _root, 6);
        this.titleView = titleView;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
    }

    public abstract void setHint(ValidatedBinding<String> hint);

    public abstract void setViewModel(SearchViewModel viewModel);

    public static SearchInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The view takes layout params from root and is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_code_dialog, root, attachToRoot, null);
    }

    public static SearchInputBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_code_dialog, null, false, null);
    }

    /**
     * Attaches a binding to a view already inflated from checkin_code_dialog instead of inflating
     * a new one.
     */
    public static SearchInputBinding bind(View view) {
        return (SearchInputBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_code_dialog);
    }
}
