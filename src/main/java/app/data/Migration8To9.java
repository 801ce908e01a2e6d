/*
 * Room migration from 8 to 9. It creates CompanyChoiceInfoEntity with an integer id key and a
 * nullable text company_choice_info column, unless the table already exists.
 */
package app.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration8To9 extends Migration {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `CompanyChoiceInfoEntity` (`id` INTEGER NOT NULL, `company_choice_info` TEXT, PRIMARY KEY(`id`))");
    }
}
