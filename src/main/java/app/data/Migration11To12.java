/*
 * Room migration from 11 to 12. It creates LastDataUpdatesEntity with an integer id key and a
 * nullable text last_data_updates column, unless the table already exists.
 */
package app.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration11To12 extends Migration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `LastDataUpdatesEntity` (`id` INTEGER NOT NULL, `last_data_updates` TEXT, PRIMARY KEY(`id`))");
    }
}
