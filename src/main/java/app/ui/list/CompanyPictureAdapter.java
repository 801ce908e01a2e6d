/*
 * Shows a company's pictures. The constructor passes null to BaseListAdapter, and each row binds
 * its CompanyPicture and the state object cast to BaseContactsViewModel. The diff callback treats
 * pictures as the same item by equals and as having the same contents when their picture URLs are
 * equal.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompanyPictureBinding;

import com.talnedor.auto.model.object.about_company.CompanyPicture;
import com.rubeacon.kofekult.R;

import contacts.base.BaseContactsViewModel;

import ui.BindingAdapter;

public final class CompanyPictureAdapter extends BaseListAdapter {
    /**
     * The constructor is protected and the class is final, so only code in this package can create
     * an instance.
     */
    protected CompanyPictureAdapter() {
        super(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View binding = android.support.v4.media.a_2.i(parent, R.layout.about_company_pic_item, parent, false);
        return new CompanyPictureViewHolder(binding);
    }

    public static final class CompanyPictureViewHolder extends BindingAdapter.BindingViewHolder {
        public CompanyPictureViewHolder(View binding) {
            super(binding);
        }

        @Override
        public final void onBind(Object viewState, Object item) {
            // Casting null succeeds, so a null state reaches setViewState as null.
            BaseContactsViewModel aboutCompanyState = (BaseContactsViewModel) viewState;
            CompanyPicture picture = (CompanyPicture) item;
            ((CompanyPictureBinding) this.binding).setPicture(picture);
            ((CompanyPictureBinding) this.binding).setViewState(aboutCompanyState);
        }
    }


    @Override
    public final BaseListAdapter.DiffItemCallback<CompanyPicture> createDiffCallback() {
        return new CompanyPictureDiffCallback<>();
    }

    public static final class CompanyPictureDiffCallback<F extends CompanyPicture> extends BaseListAdapter.DiffItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            CompanyPicture oldPicture = (CompanyPicture) oldItem;
            CompanyPicture newPicture = (CompanyPicture) newItem;
            return oldPicture == null ? false : oldPicture.equals(newPicture);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            CompanyPicture oldPicture = (CompanyPicture) oldItem;
            CompanyPicture newPicture = (CompanyPicture) newItem;
            // A null old picture gives false; otherwise the URL strings must be equal, so the same
            // picture with a changed URL counts as changed content and is rebound.
            return oldPicture == null ? false : oldPicture.getPictureUrl().equals(newPicture.getPictureUrl());
        }
    }
}
