/*
 * Declares the abstract data binding for the about_company_pic_item layout with a single ImageView
 * and a CompanyPicture variable. A subclass implements setPicture and setViewState, and inflate
 * and bind create the binding or attach it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.about_company.CompanyPicture;

import contacts.base.BaseContactsViewModel;

public abstract class CompanyPictureBinding extends ViewDataBinding {
    public final ImageView image;

    public CompanyPicture picture;

    public CompanyPictureBinding(Object _bindingComponent, View _root, ImageView image) {
        // Two local observable field slots are reserved for the subclass.
        super(_bindingComponent, _root, 2);

        this.image = image;
    }

    /**
     * No field here keeps the view state; storing it is left to the implementing subclass.
     */
    public abstract void setViewState(BaseContactsViewModel viewState);

    public abstract void setPicture(CompanyPicture picture);

    public static CompanyPictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.about_company_pic_item, root, attachToRoot, null);
    }

    public static CompanyPictureBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.about_company_pic_item, null, false, null);
    }

    public static CompanyPictureBinding bind(View view) {
        return (CompanyPictureBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.about_company_pic_item);
    }
}
