/*
 * Writes a comment through the settings DAO's shared statement held in deliveryTimeDao. The
 * comment is bound as JSON in the first argument and commentType in the second. The write runs in
 * its own transaction, as a Callable that can back a reactive source.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talnedor.auto.model.object.order.Comment;

import java.util.concurrent.Callable;

public final class CommentInsertTask implements Callable<Void> {

    public final SettingsDao dao;
    public final int commentType;
    public final Comment comment;

    @Override
    public Void call() throws Exception {
        SettingsDao dao = this.dao;
        SharedSQLiteStatement update = dao.deliveryTimeDao;
        // Binding happens before the transaction starts. The finally block releases the statement,
        // so a failed execute still returns it to the pool.
        SupportSQLiteStatement statement = update.acquire();
        Comment comment = this.comment;
        String json;
        if (comment == null) {
            json = null;
        } else {
            json = GsonProvider.gson.toJson(comment, Comment.class);
        }
        // A null comment is bound as SQL NULL.
        if (json == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, json);
        }
        statement.bindLong(2, commentType);
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            statement.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            update.release(statement);
        }
        return null;
    }

    public CommentInsertTask(SettingsDao deliveryDao, Comment comment) {
        this.dao = deliveryDao;
        this.comment = comment;
        // Set to 0 for every instance, so the second bind argument is always 0.
        this.commentType = 0;
    }
}
