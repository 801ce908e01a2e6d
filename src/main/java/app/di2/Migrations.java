/*
 * Holds Room schema migrations as static Migration objects, each with its start and end version.
 * The first rewrites the selected_comment value of every SettingsEntity row one row at a time; the
 * other two rebuild tables in a new layout by creating a temporary table, dropping the old one and
 * renaming the new one into its place.
 */
package app.di2;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migrations {
    // Wraps each stored plain comment into its JSON form
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // On an empty table isAfterLast is already true after moveToFirst, so the loop body
            // never runs.
            Cursor cursor = db.query("SELECT * FROM `SettingsEntity`");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // The row's id is what the UPDATE below matches on, so each pass changes only the
                // row the cursor is on.
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String selectedComment = androidx.activity.result.c_2.d("{\"comment_text\":\"",
                        cursor.getString(cursor.getColumnIndex("selected_comment")),
                        "\", \"should_save_comment\":true}");
                // single quotes are doubled so the value stays one SQL literal
                db.execSQL("UPDATE SettingsEntity SET selected_comment='" + selectedComment.replace("'", "''") + "' WHERE id = '" + id + "'");
                // Advancing here is what lets the loop reach the end of the cursor; without it the
                // same row would be rewritten forever.
                cursor.moveToNext();
            }
        }
    };
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // The order is create, drop, rename, because the rename needs the old name free; no
            // rows are copied across, so both rebuilt tables are empty afterwards, and a leftover
            // _new_ table is reused because of IF NOT EXISTS.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_LastDataUpdatesEntity` (`namespace` TEXT NOT NULL, `last_data_updates` TEXT, PRIMARY KEY(`namespace`))");
            db.execSQL("DROP TABLE `LastDataUpdatesEntity`");
            db.execSQL("ALTER TABLE `_new_LastDataUpdatesEntity` RENAME TO `LastDataUpdatesEntity`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ConfigEntity` (`namespace` TEXT NOT NULL, `config` TEXT, PRIMARY KEY(`namespace`))");
            db.execSQL("DROP TABLE `ConfigEntity`");
            db.execSQL("ALTER TABLE `_new_ConfigEntity` RENAME TO `ConfigEntity`");
        }
    };
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Both new tables exist before either old one is dropped; each has id as its primary
            // key plus a data column, namespace and city_id, and no existing rows are carried
            // over.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_CategoryEntity` (`id` TEXT NOT NULL, `category` TEXT, `namespace` TEXT, `city_id` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ProductEntity` (`id` TEXT NOT NULL, `product` TEXT, `namespace` TEXT, `city_id` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("DROP TABLE `CategoryEntity`");
            db.execSQL("DROP TABLE `ProductEntity`");
            db.execSQL("ALTER TABLE `_new_CategoryEntity` RENAME TO `CategoryEntity`");
            db.execSQL("ALTER TABLE `_new_ProductEntity` RENAME TO `ProductEntity`");
        }
    };
}
