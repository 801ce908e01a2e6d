/*
 * Adds a nullable extras BLOB column to transport_contexts, creates a unique index over
 * backend_name, priority and extras, and then drops the older contexts_backend_priority index.
 */
package app.dispatch2;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration implements DatabaseSchema.Migration
{
    @Override
    public void migrate(SQLiteDatabase database)
    {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
