/*
 * Loads a Comment stored as JSON in column 0 of the first row of a prepared SettingsDao query.
 * Unlike the other single-value query callables, this one swallows a parse failure, so the result
 * is null when there is no row, the value is NULL, or Gson cannot parse the text.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.GsonProvider;

import com.talnedor.auto.model.object.order.Comment;

import java.util.concurrent.Callable;

public final class CommentQuery implements Callable {
    public final SettingsDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        final Cursor _cursor;
        _cursor = dao.database.query(query);
        try {
            // Starting at null lets every fall-through path return null without an else branch.
            Comment _result = null;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                if (_tmp != null) {
                    try {
                        _result = (Comment) GsonProvider.gson.fromJson(_tmp, Comment.class);
                    } catch (com.google.gson.JsonSyntaxException ignored) {
                        // a stored comment that cannot be parsed is read as none
                    }
                }
            }
            return _result;
        } finally {
            // Closing in finally also covers exceptions other than JsonSyntaxException, which
            // still propagate.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the pooled query back to Room on finalization.
        query.release();
    }

    public CommentQuery(SettingsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
