/*
 * Exposes the views of the address_data_fragment layout as final fields, among them two
 * additional-field sections, a save button, a scrolling container inside a coordinator, a progress
 * bar and a toolbar. It also holds the AddressFormViewModel they display. Callers get an instance
 * through inflate or bind and then pass a model to setViewModel. Because that setter is abstract,
 * a subclass must implement it and perform the view updates.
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

import app.editor.AddressFormViewModel;

public abstract class AdditionalFieldsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AdditionalFieldsView firstFields;
    public final AdditionalFieldsView secondFields;
    public final MaterialButton saveButton;
    public final CoordinatorLayout coordinator;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final ProgressBar progress;
    public final Toolbar toolbar;

    public AddressFormViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdditionalFieldsBinding(Object bindingComponent, View root,
                                   AdditionalFieldsView firstFields,
                                   AdditionalFieldsView secondFields,
                                   MaterialButton saveButton,
                                   CoordinatorLayout coordinator,
                                   NestedScrollView scrollView,
                                   TextView titleText,
                                   ProgressBar progress,
                                   Toolbar toolbar) {
        // Five observable slots are reserved for registrations made while binding.
        super(bindingComponent, root, 5);
        this.firstFields = firstFields;
        this.secondFields = secondFields;
        this.saveButton = saveButton;
        this.coordinator = coordinator;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AddressFormViewModel viewModel);

    public static AdditionalFieldsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_data_fragment, root, attachToRoot, null);
    }

    public static AdditionalFieldsBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is not in any hierarchy until the
        // caller adds it.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_data_fragment, null, false, null);
    }

    public static AdditionalFieldsBinding bind(View view) {
        // The view passed in must have been inflated from address_data_fragment.
        return (AdditionalFieldsBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.address_data_fragment);
    }
}
