package app.wrapper;

import com.talnedor.auto.model.object.position.Venue;

/**
 * Wrap a {@link Venue}.
 */
public final class VenueWrapper {

    /**
     * A {@link Venue} id ({@code venue.getId()})
     */
    public String id;

    /**
     * A venue.
     */
    public Venue venue;

    /**
     * A venue parent (city) id ({@code venue.getCityParentId()})
     */
    public String cityParentId;

    public VenueWrapper() {
        super();
    }

    /**
     * The id and parent city id are read once here; a null venue throws NullPointerException.
     */
    public VenueWrapper(Venue venue) {
        this.id = venue.getId();
        this.venue = venue;
        this.cityParentId = venue.getCityParentId();
    }
}
