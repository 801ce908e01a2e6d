package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.room.DataBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** An installed version 10 database, opened by the app's builder: the declared steps 10 to 14 run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationsTest {

    @Test
    public void version10DatabaseMigratesToTheCurrentSchema() {
        Application app = RuntimeEnvironment.getApplication();
        // The tables of version 10: config, categories and products in their older shapes, no
        // LastDataUpdatesEntity yet, a settings row with a comment stored as plain text.
        SQLiteOpenHelper old = new SQLiteOpenHelper(app, "AutoCache", null, 10) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE `CategoryEntity` (`id` TEXT NOT NULL, `category` TEXT, `namespace` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `ProductEntity` (`id` TEXT NOT NULL, `product` TEXT, `namespace` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `ConfigEntity` (`id` INTEGER NOT NULL, `config` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `ClientEntity` (`id` INTEGER NOT NULL, `client` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `OrderEntity` (`id` TEXT NOT NULL, `time` INTEGER NOT NULL, `order` TEXT, `current` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `VenueEntity` (`id` TEXT NOT NULL, `venue` TEXT, `cityId` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `CityEntity` (`id` TEXT NOT NULL, `citydata` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `NewsEntity` (`id` TEXT NOT NULL, `news` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `SettingsEntity` (`id` INTEGER NOT NULL, `selected_venue` TEXT, `selected_city` TEXT, `selected_address` TEXT, `selected_delivery` TEXT, `selected_delivery_time` TEXT, `selected_payment` TEXT, `selected_comment` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `AddressEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressdata` TEXT)");
                db.execSQL("CREATE TABLE `BasketItemEntity` (`id` TEXT NOT NULL, `item` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `PointItemEntity` (`id` TEXT NOT NULL, `item` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `CompanyChoiceInfoEntity` (`id` INTEGER NOT NULL, `company_choice_info` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `PaymentEntity` (`id` TEXT NOT NULL, `payment_data` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE `UserLocationEntity` (`id` INTEGER NOT NULL, `coordinates` TEXT, PRIMARY KEY(`id`))");
                // Bind arguments store the JSON venue and the plain comment text exactly as
                // written; the other settings columns stay NULL.
                db.execSQL("INSERT INTO SettingsEntity (id, selected_venue, selected_comment) VALUES (0, ?, ?)",
                        new Object[] {"{\"id\":\"venue-1\"}", "Ring twice"});
                db.execSQL("INSERT INTO BasketItemEntity (id, item) VALUES ('prod-espresso', '{\"item_id\":\"prod-espresso\",\"quantity\":2}')");
                // One category row that the later rebuild must drop; below it is checked as a
                // count of zero.
                db.execSQL("INSERT INTO CategoryEntity (id, category, namespace) VALUES ('cat-coffee', '{}', 'demo')");
            }

            // Left empty because this helper only ever creates the version 10 file and is never
            // asked to upgrade it.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening for write runs onCreate, and closing releases the file before the app's builder
        // opens it.
        old.getWritableDatabase();
        old.close();

        DataBase db = (DataBase) new DatabaseFactory(null, () -> app, 0).get();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // The version reached 14, so every step from 10 onward ran without throwing.
        assertEquals(14, sql.getVersion());

        // 10 to 11 wrapped the stored comment into its JSON form.
        Comment comment = (Comment) db.getOrderOptionsSource().new CommentSource().get().blockingGet();
        assertEquals("Ring twice", comment.getCommentText());
        // The save flag comes out true even though version 10 stored only the text.
        assertTrue(comment.isShouldSaveComment());
        // 12 to 13 keyed the stored updates on the namespace, 13 to 14 rebuilt categories with a city.
        assertEquals(List.of("namespace", "last_data_updates"), columns(sql, "LastDataUpdatesEntity"));
        assertEquals(List.of("id", "category", "namespace", "city_id"), columns(sql, "CategoryEntity"));
        try (Cursor categories = sql.query("SELECT * FROM CategoryEntity")) {
            assertEquals(0, categories.getCount());
        }
        // The basket outlives the steps.
        assertEquals(1, db.getBasketDao().get().blockingGet().size());
        db.close();
    }

    private static List<String> columns(SupportSQLiteDatabase sql, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor info = sql.query("PRAGMA table_info(`" + table + "`)")) {
            while (info.moveToNext()) names.add(info.getString(info.getColumnIndex("name")));
        }
        return names;
    }
}
