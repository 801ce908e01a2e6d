package app.data;

import migration.DatabaseMigration;
import sqlite.SqlDatabase;

public final class Migration11To12 extends DatabaseMigration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // IF NOT EXISTS lets this step run on a database that already has the table without
        // failing.
        database.execSql("CREATE TABLE IF NOT EXISTS `LastDataUpdatesEntity` (`id` INTEGER NOT NULL, `last_data_updates` TEXT, PRIMARY KEY(`id`))");
    }
}
