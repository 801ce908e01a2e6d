/*
 * Writes one BasketItemIdWrapper through the PointItemDao's insertion adapter inside a transaction
 * when called.
 */
package app.storage;

import app.wrapper.BasketItemIdWrapper;

import java.util.concurrent.Callable;

public final class PointItemDeleteCall implements Callable {
    public final PointItemDao dao;
    public final BasketItemIdWrapper wrapper;

    public PointItemDeleteCall(PointItemDao dao, BasketItemIdWrapper wrapper) {
        this.dao = dao;
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() throws Exception {
             dao.database.beginTransaction();
            try {
                dao.insertion.insert(wrapper);
                // Marking success commits; if insert throws, this step is skipped and
                // endTransaction rolls back.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return null;
    }
}
