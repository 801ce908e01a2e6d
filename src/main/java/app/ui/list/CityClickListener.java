/*
 * Handles a tap on a city row: it reports the city's name and ID to the header presenter, then
 * marks that city as selected through its row holder.
 */
package app.ui.list;

import android.view.View;

import presenters.HeaderPresenter;

import com.talnedor.auto.model.object.position.City;

public final class CityClickListener implements View.OnClickListener {
    public final CityAdapter.CityViewHolder holder;
    public final HeaderPresenter p;
    public final City city;

    public CityClickListener(CityAdapter.CityViewHolder holder, HeaderPresenter presenter, City city) {
        this.holder = holder;
        this.p = presenter;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {
        String name = city.getCity();
        String id = city.getId();
        // The presenter is told about the pick before the row's selection changes.
        p.onCityPicked(name, id);
        holder.selectItem(city);
    }
}
