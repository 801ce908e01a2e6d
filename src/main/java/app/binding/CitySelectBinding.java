/*
 * Declares the abstract data binding for the city_item layout. It holds one cityName text view
 * plus a bound City, a HeaderPresenter listener and an ObservableBoolean selection state, whose
 * setters a subclass implements. inflate and bind build the binding or attach it for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.position.City;

import presenters.HeaderPresenter;

public abstract class CitySelectBinding extends ViewDataBinding {
    public final TextView cityName;

    public City city;
    public HeaderPresenter listener;
    public ObservableBoolean isSelected;

    public CitySelectBinding(Object _bindingComponent, View _root, TextView cityName) {
        // Two local observable field slots are reserved for the subclass.
        super(_bindingComponent, _root, 2);

        this.cityName = cityName;
    }

    public abstract void setCity(City city);

    public abstract void setListener(HeaderPresenter listener);

    public abstract void setIsSelected(ObservableBoolean isSelected);

    public static CitySelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.city_item, root, attachToRoot, null);
    }

    public static CitySelectBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.city_item, null, false, null);
    }

    public static CitySelectBinding bind(View view) {
        return (CitySelectBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.city_item);
    }

    /**
     * A second setter name for the selection flag. It forwards to setIsSelected without storing
     * anything itself.
     */
    public void setSelected(ObservableBoolean value) {
        setIsSelected(value);
    }
}
