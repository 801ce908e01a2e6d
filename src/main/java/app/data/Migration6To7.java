package app.data;

import migration.DatabaseMigration;
import sqlite.SqlDatabase;

public final class Migration6To7 extends DatabaseMigration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing rows get NULL here. ADD COLUMN has no IF NOT EXISTS, so running this twice
        // fails.
        database.execSql("ALTER TABLE `SettingsEntity` ADD COLUMN `selected_comment` TEXT DEFAULT NULL");
    }
}
