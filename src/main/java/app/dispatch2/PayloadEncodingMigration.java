/*
 * Adds a nullable payload_encoding text column to the events table; existing rows hold NULL in it.
 */
package app.dispatch2;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements DatabaseSchema.Migration
{
    @Override
    public void migrate(SQLiteDatabase database)
    {
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
