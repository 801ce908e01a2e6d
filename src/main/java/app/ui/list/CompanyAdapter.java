/*
 * Shows company search results. Each row binds the company listener as its handler and the choice
 * item taken from the SearchCompany. CompanyDiffCallback lets list updates match rows by equals
 * and compare their contents by equalsID.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompanyChoiceBinding;

import com.talnedor.auto.model.object.company.SearchCompany;
import com.talnedor.auto.model.object.menu.search.SearchItem;
import com.rubeacon.kofekult.R;

import companylist.CompanyListener;

import ui.BindingAdapter;

public final class CompanyAdapter extends BaseListAdapter {
    public CompanyAdapter(CompanyListener listener) {
        super(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View binding = android.support.v4.media.a_2.i(parent, R.layout.company_item, parent, false);
        return new CompanyViewHolder(binding);
    }

    public static final class CompanyViewHolder extends BindingAdapter.BindingViewHolder {
        public CompanyViewHolder(View binding) {
            super(binding);
        }

        @Override
        public final void onBind(Object listener, Object item) {
            CompanyListener l = (CompanyListener) listener;
            SearchCompany c = (SearchCompany) item;
            ((CompanyChoiceBinding) this.binding).setHandler(l);
            ((CompanyChoiceBinding) this.binding).setCompany(c.getCompanyChoiceItem());
        }
    }


    @Override
    public final BaseListAdapter.DiffItemCallback<SearchCompany> createDiffCallback() {
        return new CompanyDiffCallback();
    }

    public static final class CompanyDiffCallback extends BaseListAdapter.DiffItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            SearchCompany oldCompany = (SearchCompany) oldItem;
            SearchCompany newCompany = (SearchCompany) newItem;
            // A null old item never matches; a non-null one defers to equals, which receives the
            // new item even when that is null.
            return oldCompany == null ? false : oldCompany.equals(newCompany);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            SearchItem oldCompany = (SearchCompany) oldItem;
            SearchCompany newCompany = (SearchCompany) newItem;
            // The same null rule as above, with contents compared through equalsID.
            return oldCompany == null ? false : oldCompany.equalsID(newCompany);
        }
    }
}
