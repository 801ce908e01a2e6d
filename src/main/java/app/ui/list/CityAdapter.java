/*
 * Lists cities for selection on top of BaseChoiceAdapter, which is given the header presenter and
 * a function returning each city's ID. Each row binds its city, the presenter as listener and
 * whether the row is selected, and a tap on the name goes through CityClickListener. List updates
 * are diffed with CityDiffCallback.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CitySelectBinding;

import presenters.HeaderPresenter;

import com.talnedor.auto.model.object.position.City;
import com.rubeacon.kofekult.R;


public final class CityAdapter extends BaseChoiceAdapter {
    public CityAdapter(HeaderPresenter presenter) {
        super(presenter, city -> ((City) city).getId());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View binding = android.support.v4.media.a_2.i(parent, R.layout.city_item, parent, false);
        return new CityViewHolder(binding, this);
    }

    @Override
    public final BaseListAdapter.DiffItemCallback<City> createDiffCallback() {
        return new CityDiffCallback();
    }

    public static final class CityViewHolder extends BaseChoiceAdapter.BaseChoiceViewHolder {
        public CityViewHolder(View binding, CityAdapter adapter) {
            super(binding, adapter);
        }

        @Override
        public final void onBind(Object presenter, Object item) {
            final HeaderPresenter p = (HeaderPresenter) presenter;
            final City city = (City) item;
            // bindSelection has to run first, because setSelected reads hasSelection right after
            // it.
            bindSelection(city);
            ((CitySelectBinding) this.binding).setCity(city);
            ((CitySelectBinding) this.binding).setListener(p);
            ((CitySelectBinding) this.binding).setSelected(hasSelection);
            ((CitySelectBinding) this.binding).cityName.setOnClickListener(new CityClickListener(this, p, city));
        }
    }

    public static final class CityDiffCallback extends BaseListAdapter.DiffItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((City) oldItem).equals((City) newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((City) oldItem).equalsID((City) newItem);
        }
    }
}
