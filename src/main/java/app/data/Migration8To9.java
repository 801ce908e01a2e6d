package app.data;

import migration.DatabaseMigration;
import sqlite.SqlDatabase;

public final class Migration8To9 extends DatabaseMigration {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // IF NOT EXISTS lets this step run on a database that already has the table without
        // failing.
        database.execSql("CREATE TABLE IF NOT EXISTS `CompanyChoiceInfoEntity` (`id` INTEGER NOT NULL, `company_choice_info` TEXT, PRIMARY KEY(`id`))");
    }
}
