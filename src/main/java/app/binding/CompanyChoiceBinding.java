/*
 * Binds a company list row, with a title, a description and a logo image, to a CompanyChoiceItem
 * and a CompanyListener handler. The static inflate and bind methods create or attach the binding
 * for the company_item layout, and a concrete subclass implements setHandler and setCompany to
 * push those values into the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.company.CompanyChoiceItem;

import companylist.CompanyListener;

public abstract class CompanyChoiceBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descriptionView;
    public final ShapeableImageView logoView;
    public CompanyListener handler;
    public CompanyChoiceItem company;

    public CompanyChoiceBinding(View root, TextView titleView, TextView descriptionView, ShapeableImageView logoView, Object component) {
        // The binding component comes last in this constructor's parameters but is passed first to
        // the super constructor; one observable slot is reserved.
        super(component, root, 1);

        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.logoView = logoView;
    }

    public abstract void setHandler(CompanyListener handler);

    public abstract void setCompany(CompanyChoiceItem company);

    public static CompanyChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.company_item, root, attachToRoot, null);
    }

    public static CompanyChoiceBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the row is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.company_item, null, false, null);
    }

    public static CompanyChoiceBinding bind(View view) {
        return (CompanyChoiceBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.company_item);
    }
}
