package app.data;

import migration.DatabaseMigration;
import sqlite.SqlDatabase;

public final class Migration9To10 extends DatabaseMigration {
    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // IF NOT EXISTS lets this step run on a database that already has the table without
        // failing.
        database.execSql("CREATE TABLE IF NOT EXISTS `UserLocationEntity` (`id` INTEGER NOT NULL, `coordinates` TEXT, PRIMARY KEY(`id`))");
    }
}
