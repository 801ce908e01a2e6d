package app.storage;

import app.bridge.ReusableConnection;
import com.talnedor.auto.model.room.DataBase;

public final class VenueDeleteQuery extends ReusableConnection {

    @Override
    public final String getName() {
        return "DELETE FROM VenueEntity";
    }

    public VenueDeleteQuery(DataBase dataBase) {
        super(dataBase);
    }
}
