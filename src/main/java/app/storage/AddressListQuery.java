/*
 * Runs a prepared Room query on the database held by a BasketDaoImpl and turns every row into an
 * AddressWrapper, parsing the addressdata column from JSON with the shared Gson instance.
 * BasketDaoImpl.addressFlow builds the query and wraps this callable in a Maybe, so the query runs
 * only when that Maybe is subscribed, and again on each new subscription.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.data.GsonProvider;
import app.wrapper.AddressWrapper;

import com.talnedor.auto.model.object.address.Address;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AddressListQuery implements Callable {
    public final BasketDaoImpl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        final Cursor _cursor;
        _cursor = dao.database.query(query);
        try {
            // Both column indexes are looked up once, by name, before the loop;
            // getColumnIndexOrThrow throws if the result has no such column, so a renamed column
            // fails here instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddressData = CursorUtil.getColumnIndexOrThrow(_cursor, "addressdata");
            // The list is presized to the row count; an empty table gives an empty list, never
            // null, so the Maybe emits a list rather than completing empty.
            final ArrayList<AddressWrapper> _result = new ArrayList<AddressWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AddressWrapper _item;
                _item = new AddressWrapper();
                final Integer _tmpId;
                // A NULL id stays null instead of becoming 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final Address _tmpAddress;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAddressData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAddressData);
                }
                // A NULL addressdata gives an item with a null address, and the row is still
                // added.
                if (_tmp != null) {
                    _tmpAddress = (Address) GsonProvider.gson.fromJson(_tmp, Address.class);
                } else {
                    _tmpAddress = null;
                }
                _item.address = _tmpAddress;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when parsing throws, for example on
            // malformed JSON.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the pooled query object to Room's pool once this callable is finalized; the
        // query must not be run after that.
        query.release();
    }

    public AddressListQuery(BasketDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
