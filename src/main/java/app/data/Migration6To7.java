/*
 * Room migration from 6 to 7. It adds a nullable text selected_comment column to SettingsEntity,
 * so existing rows read it as null.
 */
package app.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration6To7 extends Migration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `SettingsEntity` ADD COLUMN `selected_comment` TEXT DEFAULT NULL");
    }
}
