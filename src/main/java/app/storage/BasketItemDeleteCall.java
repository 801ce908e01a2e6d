/*
 * Writes one BasketItemWrapper through the dao's insertion adapter inside a transaction, as a
 * callable that does the work only when invoked.
 */
package app.storage;

import app.wrapper.BasketItemWrapper;

import java.util.concurrent.Callable;

public final class BasketItemDeleteCall implements Callable {
    public final BasketItemDao dao;
    public final BasketItemWrapper wrapper;

    @Override
    public final Object call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertion.insert(wrapper);
            // Only marking success commits; if insert throws, endTransaction rolls the write back.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }

    public BasketItemDeleteCall(BasketItemDao dao, BasketItemWrapper wrapper) {
        this.dao = dao;
        this.wrapper = wrapper;
    }
}
