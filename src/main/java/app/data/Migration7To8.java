package app.data;

import migration.DatabaseMigration;
import sqlite.SqlDatabase;

public final class Migration7To8 extends DatabaseMigration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // The key is a TEXT id, unlike the INTEGER ids of the other single-row tables.
        database.execSql("CREATE TABLE IF NOT EXISTS `PointItemEntity` (`id` TEXT NOT NULL, `item` TEXT, PRIMARY KEY(`id`))");
    }
}
