/*
 * Pairs coordinates with a status that both value constructors set to zero.
 */
package app.wrapper;

import com.talnedor.auto.model.object.address.Coordinates;

/**
 * Wraps coordinates with a status.
 */
public final class CoordinatesWrapper {
    public int status;

    public Coordinates coordinates;

    public CoordinatesWrapper() {
        super();
    }

    public CoordinatesWrapper(Coordinates coordinates) {
        this.status = 0;
        this.coordinates = coordinates;
    }

    /**
     * The state argument is not stored; status is zero and coordinates are Coordinates.EMPTY, so
     * this constructor never leaves them null.
     */
    public CoordinatesWrapper(int state) {
        this.status = 0;
        this.coordinates = Coordinates.EMPTY;
    }
}
