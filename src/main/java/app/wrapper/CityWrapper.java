package app.wrapper;

import com.talnedor.auto.model.object.position.City;

/**
 * Wraps {@link City}.
 */
public final class CityWrapper {

    /**
     * A city id ({@link City#getId()})
     */
    public String id;

    /**
     * A city.
     */
    public City city;

    public CityWrapper() {
        super();
    }

    /**
     * The id is read once at construction; a null city throws NullPointerException.
     */
    public CityWrapper(City city) {
        this.id = city.getId();
        this.city = city;
    }
}
