/*
 * Declares the abstract data binding for a profile-style form with name and email inputs, an
 * additional-fields view, a progress bar and a toolbar. The constructor only stores views that the
 * data-binding runtime has already mapped. A ProfileFormViewModel reaches those views through
 * setModel, which the concrete subclass implements. The static inflate and bind methods all
 * resolve the same layout resource through ViewDataBinding, so callers get whichever concrete
 * subclass the runtime registered for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.additionalfields.AdditionalFieldsView;
import com.talnedor.auto.view.custom.InputText;

import form.profile.ProfileFormViewModel;

public abstract class AdditionalFieldsFormBinding extends ViewDataBinding {
    public AdditionalFieldsFormBinding(Object _bindingComponent, View _root,
                                       MaterialButton continueButton, CoordinatorLayout rootLayout, NestedScrollView scrollView,
                                       InputText nameInput, TextView titleView, InputText emailInput,
                                       AdditionalFieldsView additionalFields, ProgressBar progressBar,
                                       Toolbar toolbar) {
        // The last argument is the number of observable slots the binding may register for change
        // tracking, nine here.
        super(_bindingComponent, _root, 9);
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.nameInput = nameInput;
        this.titleView = titleView;
        this.emailInput = emailInput;
        this.additionalFields = additionalFields;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Abstract because the concrete binding decides how the model's values are pushed into the
     * views listed below.
     */
    public abstract void setModel(ProfileFormViewModel model);

    public final MaterialButton continueButton;

    public final CoordinatorLayout rootLayout;

    public final NestedScrollView scrollView;

    public final InputText nameInput;

    public final TextView titleView;

    public final InputText emailInput;

    public final AdditionalFieldsView additionalFields;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public ProfileFormViewModel model;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Passing null as the last argument inflates with the default binding component; attachToRoot
     * follows LayoutInflater, so when true the new view is added to root.
     */
    public static AdditionalFieldsFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.client_data_fragment, root, attachToRoot, null);
    }

    public static AdditionalFieldsFormBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container and the
        // view stays detached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.client_data_fragment, null, false, null);
    }

    public static AdditionalFieldsFormBinding bind(View view) {
        // Wraps a view that is already inflated; the cast assumes the view came from this same
        // layout.
        return (AdditionalFieldsFormBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.client_data_fragment);
    }
}
