/*
 * Implements the Room database for sixteen tables at schema version 14, each keyed by a TEXT or
 * INTEGER column and mostly holding TEXT payload columns. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, checks and drops the tables and passes open, create and
 * destructive-migration events on to registered callbacks. createInvalidationTracker names the
 * same tables so observers can be told when they change. Each access object is built on its first
 * request and then cached in a volatile field under a lock on this database instance. The table
 * list is repeated in createInvalidationTracker, createAllTables, onValidateSchema, dropAllTables
 * and clearAllTables, so a table that is added or renamed must be changed in all five places
 * together.
 */
package com.talnedor.auto.model.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.Migration11To12;
import app.data.Migration6To7;
import app.data.Migration7To8;
import app.data.Migration8To9;
import app.data.Migration9To10;

import app.storage.AddressSource;
import app.storage.BasketDaoBase;
import app.storage.BasketDaoImpl;
import app.storage.BasketItemDao;
import app.storage.BasketItemDaoBase;
import app.storage.ClientDao;
import app.storage.ClientRepository;
import app.storage.CompanyChoiceInfoDao;
import app.storage.CompanyChoiceSource;
import app.storage.ConfigDao;
import app.storage.ConfigDataSource;
import app.storage.CoordinatesSource;
import app.storage.LastDataUpdatesDao;
import app.storage.LastDataUpdatesStore;
import app.storage.LocalDataSource;
import app.storage.LocationListSource;
import app.storage.MenuDaoBase;
import app.storage.NewsDao;
import app.storage.NewsSource;
import app.storage.OrderOptionsSource;
import app.storage.OrderDao;
import app.storage.PaymentDaoImpl;
import app.storage.PaymentMethodDao;
import app.storage.PointItemDao;
import app.storage.SettingsDao;
import app.storage.CatalogDao;
import app.storage.UserLocationDao;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Fills in the abstract hooks of DataBase: the invalidation tracker, the open helper, clearing,
 * automatic migrations, type-converter requirements and one getter per access interface.
 */
@SuppressWarnings("ALL")
public final class DataBase_Impl extends DataBase {
    /**
     * Cached instance returned by getAddressSource; it stays null until the first call and is
     * volatile so a reader outside the lock sees a fully built object.
     */
    public volatile BasketDaoImpl basketDaoImpl;

    /**
     * Cached instance returned by getBasketDao; it stays null until that getter first runs.
     */
    public volatile BasketItemDao basketItemDao;

    /**
     * Cached instance returned by getClientRepository, created on first request.
     */
    public volatile ClientDao clientDao;

    /**
     * Cached instance returned by getCompanyChoiceSource, created on first request.
     */
    public volatile CompanyChoiceInfoDao companyChoiceInfoDao;

    /**
     * Cached instance returned by getConfigDataSource, created on first request.
     */
    public volatile ConfigDao configDao;

    /**
     * Cached instance returned by getLastDataUpdatesStore, created on first request.
     */
    public volatile LastDataUpdatesDao lastDataUpdatesDao;

    /**
     * Cached instance returned by getMenuDao, created on first request.
     */
    public volatile CatalogDao catalogDao;

    /**
     * Cached instance returned by getNewsSource, created on first request.
     */
    public volatile NewsDao newsDao;

    /**
     * Cached instance returned by getPaymentMethodDao, created on first request.
     */
    public volatile PaymentDaoImpl paymentDaoImpl;

    /**
     * Cached instance returned by getBasketItemDao, created on first request.
     */
    public volatile PointItemDao pointItemDao;

    /**
     * Cached instance returned by getLocationListSource, created on first request.
     */
    public volatile LocalDataSource localDataSource;

    /**
     * Cached instance returned by getOrderOptionsSource, created on first request.
     */
    public volatile SettingsDao settingsDao;

    /**
     * Cached instance returned by getCoordinatesSource, created on first request.
     */
    public volatile UserLocationDao userLocationDao;

    /**
     * Builds the tracker that observers use to learn which tables changed; it can report only the
     * table names passed here, so a table missing from this list never signals its writes.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Stays empty because none of the tables created below is an FTS virtual table with
        // content shadow tables.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // Stays empty because no views are declared, so no view has to be mapped to the tables it
        // reads.
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Names all sixteen tables, in the same order as createAllTables, dropAllTables and
        // clearAllTables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "CategoryEntity","ProductEntity","ClientEntity","ConfigEntity","OrderEntity","VenueEntity","CityEntity","NewsEntity","SettingsEntity","AddressEntity","BasketItemEntity","PointItemEntity","CompanyChoiceInfoEntity","PaymentEntity","UserLocationEntity","LastDataUpdatesEntity");
    }

    /**
     * Returns the platform open helper, which opens the file and passes schema events to the
     * delegate below; the delegate runs only once the database is first opened for reading or
     * writing.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 14 passed to the delegate is compared with the version stored in the file: a
        // new file goes through createAllTables and onCreate, and an older one goes through
        // migration or, when destructive fallback applies, dropAllTables and then createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes this step harmless if a table already exists, for instance
                // after dropAllTables, which leaves room_master_table in place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` TEXT NOT NULL, `category` TEXT, `namespace` TEXT, `city_id` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntity` (`id` TEXT NOT NULL, `product` TEXT, `namespace` TEXT, `city_id` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ClientEntity` (`id` INTEGER NOT NULL, `client` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigEntity` (`namespace` TEXT NOT NULL, `config` TEXT, PRIMARY KEY(`namespace`))");
                // The column named order is quoted with backticks because ORDER is an SQL keyword;
                // without the quotes the statement would not parse, and queries on this column
                // need the same quoting.
                db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEntity` (`id` TEXT NOT NULL, `time` INTEGER NOT NULL, `order` TEXT, `current` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VenueEntity` (`id` TEXT NOT NULL, `venue` TEXT, `cityId` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CityEntity` (`id` TEXT NOT NULL, `citydata` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NewsEntity` (`id` TEXT NOT NULL, `news` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsEntity` (`id` INTEGER NOT NULL, `selected_venue` TEXT, `selected_city` TEXT, `selected_address` TEXT, `selected_delivery` TEXT, `selected_delivery_time` TEXT, `selected_payment` TEXT, `selected_comment` TEXT, PRIMARY KEY(`id`))");
                // This is the only table whose key SQLite assigns itself; AUTOINCREMENT also keeps
                // SQLite from reusing the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AddressEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressdata` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemEntity` (`id` TEXT NOT NULL, `item` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PointItemEntity` (`id` TEXT NOT NULL, `item` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyChoiceInfoEntity` (`id` INTEGER NOT NULL, `company_choice_info` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentEntity` (`id` TEXT NOT NULL, `payment_data` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserLocationEntity` (`id` INTEGER NOT NULL, `coordinates` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastDataUpdatesEntity` (`namespace` TEXT NOT NULL, `last_data_updates` TEXT, PRIMARY KEY(`namespace`))");
                // This bookkeeping table lives beside the entity tables and holds the identity
                // hash of the schema the file was built with.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so running it again
                // overwrites the stored hash and never adds a second row; the hash must match the
                // one passed to RoomOpenHelper after the delegate.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a592d67b02c565195937f3bbc90d5c51')");
            }

            // Checks each table in turn against the expected shape and stops at the first one that
            // differs, returning a failed result whose message prints both the expected and the
            // found TableInfo, so a maintainer can diff the two.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // The map is sized to the column count, four here, and is keyed by column name, so
                // the order of the put calls has no effect on the comparison.
                final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(4);
                // The arguments are name, declared type, not-null flag, position in the primary
                // key (1 for the single key column, 0 for the others) and default value; they must
                // agree with the CREATE statement for this table.
                _columnsCategoryEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCategoryEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsCategoryEntity.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0, null, 1));
                _columnsCategoryEntity.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, 1));
                // The sets stay empty because none of the tables declares foreign keys or indices;
                // adding either to the CREATE statement without adding it here would make
                // validation fail.
                final HashSet _foreignKeysCategoryEntity = new HashSet(0);
                final HashSet _indicesCategoryEntity = new HashSet(0);
                final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
                // Reads the columns, foreign keys and indices the file actually has, so the
                // comparison below covers what the file holds and not what the code expects.
                final TableInfo _existingCategoryEntity = TableInfo.read(db, "CategoryEntity");
                // Any difference in a column's name, type, nullability or key position, or a
                // column added or missing, fails the check, and with it the opening of the
                // database.
                if (! _infoCategoryEntity.equals(_existingCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(com.talnedor.auto.model.room.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryEntity + "\n"
                            + " Found:\n" + _existingCategoryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsProductEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsProductEntity.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
                _columnsProductEntity.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0, null, 1));
                _columnsProductEntity.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysProductEntity = new HashSet(0);
                final HashSet _indicesProductEntity = new HashSet(0);
                final TableInfo _infoProductEntity = new TableInfo("ProductEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
                final TableInfo _existingProductEntity = TableInfo.read(db, "ProductEntity");
                if (! _infoProductEntity.equals(_existingProductEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProductEntity(com.talnedor.auto.model.room.entity.ProductEntity).\n"
                            + " Expected:\n" + _infoProductEntity + "\n"
                            + " Found:\n" + _existingProductEntity);
                }
                // The key here is INTEGER, unlike the TEXT keys of the first two tables; the type
                // string must be exactly as written in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsClientEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsClientEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsClientEntity.put("client", new TableInfo.Column("client", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysClientEntity = new HashSet(0);
                final HashSet _indicesClientEntity = new HashSet(0);
                final TableInfo _infoClientEntity = new TableInfo("ClientEntity", _columnsClientEntity, _foreignKeysClientEntity, _indicesClientEntity);
                final TableInfo _existingClientEntity = TableInfo.read(db, "ClientEntity");
                if (! _infoClientEntity.equals(_existingClientEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ClientEntity(com.talnedor.auto.model.room.entity.ClientEntity).\n"
                            + " Expected:\n" + _infoClientEntity + "\n"
                            + " Found:\n" + _existingClientEntity);
                }
                // This table is keyed by namespace, not id, so the key column entry carries
                // primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsConfigEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsConfigEntity.put("namespace", new TableInfo.Column("namespace", "TEXT", true, 1, null, 1));
                _columnsConfigEntity.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysConfigEntity = new HashSet(0);
                final HashSet _indicesConfigEntity = new HashSet(0);
                final TableInfo _infoConfigEntity = new TableInfo("ConfigEntity", _columnsConfigEntity, _foreignKeysConfigEntity, _indicesConfigEntity);
                final TableInfo _existingConfigEntity = TableInfo.read(db, "ConfigEntity");
                if (! _infoConfigEntity.equals(_existingConfigEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConfigEntity(com.talnedor.auto.model.room.entity.ConfigEntity).\n"
                            + " Expected:\n" + _infoConfigEntity + "\n"
                            + " Found:\n" + _existingConfigEntity);
                }
                // For example, time and current are INTEGER NOT NULL in the CREATE statement, so
                // their entries carry true, while order is a nullable TEXT and carries false.
                final HashMap<String, TableInfo.Column> _columnsOrderEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsOrderEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsOrderEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsOrderEntity.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, 1));
                _columnsOrderEntity.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysOrderEntity = new HashSet(0);
                final HashSet _indicesOrderEntity = new HashSet(0);
                final TableInfo _infoOrderEntity = new TableInfo("OrderEntity", _columnsOrderEntity, _foreignKeysOrderEntity, _indicesOrderEntity);
                final TableInfo _existingOrderEntity = TableInfo.read(db, "OrderEntity");
                if (! _infoOrderEntity.equals(_existingOrderEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "OrderEntity(com.talnedor.auto.model.room.entity.OrderEntity).\n"
                            + " Expected:\n" + _infoOrderEntity + "\n"
                            + " Found:\n" + _existingOrderEntity);
                }
                // The city column is named cityId here but city_id in the category and product
                // tables, and each entry must use the exact spelling its table was created with.
                final HashMap<String, TableInfo.Column> _columnsVenueEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsVenueEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsVenueEntity.put("venue", new TableInfo.Column("venue", "TEXT", false, 0, null, 1));
                _columnsVenueEntity.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysVenueEntity = new HashSet(0);
                final HashSet _indicesVenueEntity = new HashSet(0);
                final TableInfo _infoVenueEntity = new TableInfo("VenueEntity", _columnsVenueEntity, _foreignKeysVenueEntity, _indicesVenueEntity);
                final TableInfo _existingVenueEntity = TableInfo.read(db, "VenueEntity");
                if (! _infoVenueEntity.equals(_existingVenueEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "VenueEntity(com.talnedor.auto.model.room.entity.VenueEntity).\n"
                            + " Expected:\n" + _infoVenueEntity + "\n"
                            + " Found:\n" + _existingVenueEntity);
                }
                // The same two-column check repeats for each remaining table: a key column and one
                // TEXT payload that may be null.
                final HashMap<String, TableInfo.Column> _columnsCityEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsCityEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCityEntity.put("citydata", new TableInfo.Column("citydata", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCityEntity = new HashSet(0);
                final HashSet _indicesCityEntity = new HashSet(0);
                final TableInfo _infoCityEntity = new TableInfo("CityEntity", _columnsCityEntity, _foreignKeysCityEntity, _indicesCityEntity);
                final TableInfo _existingCityEntity = TableInfo.read(db, "CityEntity");
                if (! _infoCityEntity.equals(_existingCityEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CityEntity(com.talnedor.auto.model.room.entity.CityEntity).\n"
                            + " Expected:\n" + _infoCityEntity + "\n"
                            + " Found:\n" + _existingCityEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsNewsEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsNewsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsNewsEntity.put("news", new TableInfo.Column("news", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNewsEntity = new HashSet(0);
                final HashSet _indicesNewsEntity = new HashSet(0);
                final TableInfo _infoNewsEntity = new TableInfo("NewsEntity", _columnsNewsEntity, _foreignKeysNewsEntity, _indicesNewsEntity);
                final TableInfo _existingNewsEntity = TableInfo.read(db, "NewsEntity");
                if (! _infoNewsEntity.equals(_existingNewsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "NewsEntity(com.talnedor.auto.model.room.entity.NewsEntity).\n"
                            + " Expected:\n" + _infoNewsEntity + "\n"
                            + " Found:\n" + _existingNewsEntity);
                }
                // Sized for all eight columns; every selection column is nullable, so a settings
                // row can be stored with only its id set.
                final HashMap<String, TableInfo.Column> _columnsSettingsEntity = new HashMap<String, TableInfo.Column>(8);
                _columnsSettingsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSettingsEntity.put("selected_venue", new TableInfo.Column("selected_venue", "TEXT", false, 0, null, 1));
                _columnsSettingsEntity.put("selected_city", new TableInfo.Column("selected_city", "TEXT", false, 0, null, 1));
                _columnsSettingsEntity.put("selected_address", new TableInfo.Column("selected_address", "TEXT", false, 0, null, 1));
                _columnsSettingsEntity.put("selected_delivery", new TableInfo.Column("selected_delivery", "TEXT", false, 0, null, 1));
                _columnsSettingsEntity.put("selected_delivery_time", new TableInfo.Column("selected_delivery_time", "TEXT", false, 0, null, 1));
                _columnsSettingsEntity.put("selected_payment", new TableInfo.Column("selected_payment", "TEXT", false, 0, null, 1));
                _columnsSettingsEntity.put("selected_comment", new TableInfo.Column("selected_comment", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSettingsEntity = new HashSet(0);
                final HashSet _indicesSettingsEntity = new HashSet(0);
                final TableInfo _infoSettingsEntity = new TableInfo("SettingsEntity", _columnsSettingsEntity, _foreignKeysSettingsEntity, _indicesSettingsEntity);
                final TableInfo _existingSettingsEntity = TableInfo.read(db, "SettingsEntity");
                if (! _infoSettingsEntity.equals(_existingSettingsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SettingsEntity(com.talnedor.auto.model.room.entity.SettingsEntity).\n"
                            + " Expected:\n" + _infoSettingsEntity + "\n"
                            + " Found:\n" + _existingSettingsEntity);
                }
                // TableInfo records only type, nullability and key position, so the AUTOINCREMENT
                // in the CREATE statement is not part of this comparison.
                final HashMap<String, TableInfo.Column> _columnsAddressEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsAddressEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAddressEntity.put("addressdata", new TableInfo.Column("addressdata", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAddressEntity = new HashSet(0);
                final HashSet _indicesAddressEntity = new HashSet(0);
                final TableInfo _infoAddressEntity = new TableInfo("AddressEntity", _columnsAddressEntity, _foreignKeysAddressEntity, _indicesAddressEntity);
                final TableInfo _existingAddressEntity = TableInfo.read(db, "AddressEntity");
                if (! _infoAddressEntity.equals(_existingAddressEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AddressEntity(com.talnedor.auto.model.room.entity.AddressEntity).\n"
                            + " Expected:\n" + _infoAddressEntity + "\n"
                            + " Found:\n" + _existingAddressEntity);
                }
                // The column name item is shared with the next table, but each map is compared
                // only against its own table.
                final HashMap<String, TableInfo.Column> _columnsBasketItemEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsBasketItemEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsBasketItemEntity.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBasketItemEntity = new HashSet(0);
                final HashSet _indicesBasketItemEntity = new HashSet(0);
                final TableInfo _infoBasketItemEntity = new TableInfo("BasketItemEntity", _columnsBasketItemEntity, _foreignKeysBasketItemEntity, _indicesBasketItemEntity);
                final TableInfo _existingBasketItemEntity = TableInfo.read(db, "BasketItemEntity");
                if (! _infoBasketItemEntity.equals(_existingBasketItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketItemEntity(com.talnedor.auto.model.room.entity.BasketItemEntity).\n"
                            + " Expected:\n" + _infoBasketItemEntity + "\n"
                            + " Found:\n" + _existingBasketItemEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPointItemEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsPointItemEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPointItemEntity.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPointItemEntity = new HashSet(0);
                final HashSet _indicesPointItemEntity = new HashSet(0);
                final TableInfo _infoPointItemEntity = new TableInfo("PointItemEntity", _columnsPointItemEntity, _foreignKeysPointItemEntity, _indicesPointItemEntity);
                final TableInfo _existingPointItemEntity = TableInfo.read(db, "PointItemEntity");
                if (! _infoPointItemEntity.equals(_existingPointItemEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PointItemEntity(com.talnedor.auto.model.room.entity.PointItemEntity).\n"
                            + " Expected:\n" + _infoPointItemEntity + "\n"
                            + " Found:\n" + _existingPointItemEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCompanyChoiceInfoEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsCompanyChoiceInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCompanyChoiceInfoEntity.put("company_choice_info", new TableInfo.Column("company_choice_info", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCompanyChoiceInfoEntity = new HashSet(0);
                final HashSet _indicesCompanyChoiceInfoEntity = new HashSet(0);
                final TableInfo _infoCompanyChoiceInfoEntity = new TableInfo("CompanyChoiceInfoEntity", _columnsCompanyChoiceInfoEntity, _foreignKeysCompanyChoiceInfoEntity, _indicesCompanyChoiceInfoEntity);
                final TableInfo _existingCompanyChoiceInfoEntity = TableInfo.read(db, "CompanyChoiceInfoEntity");
                if (! _infoCompanyChoiceInfoEntity.equals(_existingCompanyChoiceInfoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompanyChoiceInfoEntity(com.talnedor.auto.model.room.entity.CompanyChoiceInfoEntity).\n"
                            + " Expected:\n" + _infoCompanyChoiceInfoEntity + "\n"
                            + " Found:\n" + _existingCompanyChoiceInfoEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPaymentEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsPaymentEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPaymentEntity.put("payment_data", new TableInfo.Column("payment_data", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPaymentEntity = new HashSet(0);
                final HashSet _indicesPaymentEntity = new HashSet(0);
                final TableInfo _infoPaymentEntity = new TableInfo("PaymentEntity", _columnsPaymentEntity, _foreignKeysPaymentEntity, _indicesPaymentEntity);
                final TableInfo _existingPaymentEntity = TableInfo.read(db, "PaymentEntity");
                if (! _infoPaymentEntity.equals(_existingPaymentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PaymentEntity(com.talnedor.auto.model.room.entity.PaymentEntity).\n"
                            + " Expected:\n" + _infoPaymentEntity + "\n"
                            + " Found:\n" + _existingPaymentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserLocationEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsUserLocationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserLocationEntity.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUserLocationEntity = new HashSet(0);
                final HashSet _indicesUserLocationEntity = new HashSet(0);
                final TableInfo _infoUserLocationEntity = new TableInfo("UserLocationEntity", _columnsUserLocationEntity, _foreignKeysUserLocationEntity, _indicesUserLocationEntity);
                final TableInfo _existingUserLocationEntity = TableInfo.read(db, "UserLocationEntity");
                if (! _infoUserLocationEntity.equals(_existingUserLocationEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserLocationEntity(com.talnedor.auto.model.room.entity.UserLocationEntity).\n"
                            + " Expected:\n" + _infoUserLocationEntity + "\n"
                            + " Found:\n" + _existingUserLocationEntity);
                }
                // Like ConfigEntity, this table is keyed by namespace, so the two can hold one row
                // per namespace.
                final HashMap<String, TableInfo.Column> _columnsLastDataUpdatesEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsLastDataUpdatesEntity.put("namespace", new TableInfo.Column("namespace", "TEXT", true, 1, null, 1));
                _columnsLastDataUpdatesEntity.put("last_data_updates", new TableInfo.Column("last_data_updates", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLastDataUpdatesEntity = new HashSet(0);
                final HashSet _indicesLastDataUpdatesEntity = new HashSet(0);
                final TableInfo _infoLastDataUpdatesEntity = new TableInfo("LastDataUpdatesEntity", _columnsLastDataUpdatesEntity, _foreignKeysLastDataUpdatesEntity, _indicesLastDataUpdatesEntity);
                final TableInfo _existingLastDataUpdatesEntity = TableInfo.read(db, "LastDataUpdatesEntity");
                if (! _infoLastDataUpdatesEntity.equals(_existingLastDataUpdatesEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastDataUpdatesEntity(com.talnedor.auto.model.room.entity.LastDataUpdatesEntity).\n"
                            + " Expected:\n" + _infoLastDataUpdatesEntity + "\n"
                            + " Found:\n" + _existingLastDataUpdatesEntity);
                }
                // The schema is accepted only after all sixteen tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Drops the sixteen entity tables and then tells each callback about the destructive
            // migration; createAllTables runs afterwards to build the schema again, and all stored
            // rows are lost.
            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ProductEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ClientEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ConfigEntity`");
                db.execSQL("DROP TABLE IF EXISTS `OrderEntity`");
                db.execSQL("DROP TABLE IF EXISTS `VenueEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CityEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NewsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `SettingsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AddressEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BasketItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PointItemEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CompanyChoiceInfoEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PaymentEntity`");
                db.execSQL("DROP TABLE IF EXISTS `UserLocationEntity`");
                db.execSQL("DROP TABLE IF EXISTS `LastDataUpdatesEntity`");
                // The list is null-checked because it may not exist; callbacks run in their
                // registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file and only passes the event to the callbacks;
            // the tables already exist at that point.
            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs each time the file is opened, after any creation or migration.
            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // The database reference has to be stored before the tracker is set up and before
                // callbacks run, so that work started from either one sees an open database.
                mDatabase = db;
                // Sets up change tracking on this connection, so callbacks that write or observe
                // tables here are already tracked.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before migrations; it removes FTS sync triggers so a migration can alter tables
            // without them, although no FTS table is created in this schema.
            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase db) {
                // Nothing has to be done once a migration finishes, so onPostMigrate below is left
                // empty.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase db) {
            }
        }, "a592d67b02c565195937f3bbc90d5c51");
        // The context comes from the configuration and is checked here, so a missing context fails
        // at once with a clear message instead of inside the helper factory.
        final Context context = configuration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory builds the helper under the configured file name, with the
        // RoomOpenHelper as its callback, so every create, upgrade and open event reaches the
        // delegate above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(_openCallback).build());
    }

    /**
     * Empties every table in one transaction, then checkpoints the log and compacts the file.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes, the checkpoint and the
        // VACUUM all block.
        super.assertNotMainThread();
        // Opening the writable database may itself run the create or migration path of the
        // delegate if the file has not been opened yet.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Using the base class transaction, not _db directly, keeps the invalidation tracker
            // informed, so observers hear that these tables changed once it ends.
            super.beginTransaction();
            // DELETE removes rows but keeps each table and its schema; AddressEntity keeps its
            // AUTOINCREMENT counter, so new addresses do not reuse old ids.
            _db.execSQL("DELETE FROM `CategoryEntity`");
            _db.execSQL("DELETE FROM `ProductEntity`");
            _db.execSQL("DELETE FROM `ClientEntity`");
            _db.execSQL("DELETE FROM `ConfigEntity`");
            _db.execSQL("DELETE FROM `OrderEntity`");
            _db.execSQL("DELETE FROM `VenueEntity`");
            _db.execSQL("DELETE FROM `CityEntity`");
            _db.execSQL("DELETE FROM `NewsEntity`");
            _db.execSQL("DELETE FROM `SettingsEntity`");
            _db.execSQL("DELETE FROM `AddressEntity`");
            _db.execSQL("DELETE FROM `BasketItemEntity`");
            _db.execSQL("DELETE FROM `PointItemEntity`");
            _db.execSQL("DELETE FROM `CompanyChoiceInfoEntity`");
            _db.execSQL("DELETE FROM `PaymentEntity`");
            _db.execSQL("DELETE FROM `UserLocationEntity`");
            _db.execSQL("DELETE FROM `LastDataUpdatesEntity`");
            // Reached only if every DELETE succeeded; when one throws, the transaction ends
            // without this mark and all the deletes roll back together.
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete, so the transaction is always closed before the
            // checkpoint and the VACUUM.
            super.endTransaction();
            // A full checkpoint writes the write-ahead log back into the main file so the VACUUM
            // that follows can compact it; the returned cursor is closed at once because only the
            // side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when this call was made within an
            // outer transaction the transaction is still open here and compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Lists the migration objects this database applies automatically; each object supplies its
     * own start and end versions.
     */
    @Override
    public final List<Migration> getAutoMigrations() {
        // Creates new instances on every call, so each migration object needs no shared state.
        return Arrays.asList(new Migration[] {
            new Migration6To7(),
            new Migration7To8(),
            new Migration8To9(),
            new Migration9To10(),
            new Migration11To12()
        });
    }

    /**
     * Tells the database which type converters each access interface needs; every interface here
     * maps to an empty list, so none of them needs a converter.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Holds fourteen entries, one for each access interface whose getter appears below.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ClientRepository.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ConfigDataSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MenuDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(NewsSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(OrderOptionsSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AddressSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LocationListSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BasketDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BasketItemDaoBase.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CompanyChoiceSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PaymentMethodDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CoordinatesSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LastDataUpdatesStore.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns one shared instance per database, built on first request; the unlocked null check
     * lets later calls return without taking the lock.
     */
    @Override
    public final AddressSource getAddressSource() {
        // Volatile makes this unlocked read see either null or a fully constructed object.
        if (basketDaoImpl != null) {
            return basketDaoImpl;
        } else {
            // Locks on the database object itself, so all thirteen getters share one lock and any
            // other code that synchronizes on this database also waits here.
            synchronized(this) {
                // Checked again under the lock because two threads can both see null above; only
                // the first one to get the lock builds the object, and the second returns it.
                if(basketDaoImpl == null) {
                    basketDaoImpl = new BasketDaoImpl(this);
                }
                return basketDaoImpl;
            }
        }
    }

    /**
     * Same lazy, lock-guarded creation, here serving the basket interface from the basketItemDao
     * field.
     */
    @Override
    public final BasketDaoBase getBasketDao() {
        if (basketItemDao != null) {
            return basketItemDao;
        } else {
            synchronized(this) {
                if(basketItemDao == null) {
                    basketItemDao = new BasketItemDao(this);
                }
                return basketItemDao;
            }
        }
    }

    /**
     * Same lazy creation; the instance built is handed out through the ClientRepository interface.
     */
    @Override
    public final ClientRepository getClientRepository() {
        if (clientDao != null) {
            return clientDao;
        } else {
            synchronized(this) {
                if(clientDao == null) {
                    clientDao = new ClientDao(this);
                }
                return clientDao;
            }
        }
    }

    /**
     * Same lazy creation for the company-choice source, cached in companyChoiceInfoDao.
     */
    @Override
    public final CompanyChoiceSource getCompanyChoiceSource() {
        if (companyChoiceInfoDao != null) {
            return companyChoiceInfoDao;
        } else {
            synchronized(this) {
                if(companyChoiceInfoDao == null) {
                    companyChoiceInfoDao = new CompanyChoiceInfoDao(this);
                }
                return companyChoiceInfoDao;
            }
        }
    }

    /**
     * Same lazy creation for the configuration source, cached in configDao.
     */
    @Override
    public final ConfigDataSource getConfigDataSource() {
        if (configDao != null) {
            return configDao;
        } else {
            synchronized(this) {
                if(configDao == null) {
                    configDao = new ConfigDao(this);
                }
                return configDao;
            }
        }
    }

    /**
     * Same lazy creation for the last-data-updates store, cached in lastDataUpdatesDao.
     */
    @Override
    public final LastDataUpdatesStore getLastDataUpdatesStore() {
        if (lastDataUpdatesDao != null) {
            return lastDataUpdatesDao;
        } else {
            synchronized(this) {
                if(lastDataUpdatesDao == null) {
                    lastDataUpdatesDao = new LastDataUpdatesDao(this);
                }
                return lastDataUpdatesDao;
            }
        }
    }

    /**
     * Same lazy creation; the menu interface is served from the catalogDao field.
     */
    @Override
    public final MenuDaoBase getMenuDao() {
        if (catalogDao != null) {
            return catalogDao;
        } else {
            synchronized(this) {
                if(catalogDao == null) {
                    catalogDao = new CatalogDao(this);
                }
                return catalogDao;
            }
        }
    }

    /**
     * Same lazy creation for the news source, cached in newsDao.
     */
    @Override
    public final NewsSource getNewsSource() {
        if (newsDao != null) {
            return newsDao;
        } else {
            synchronized(this) {
                if(newsDao == null) {
                    newsDao = new NewsDao(this);
                }
                return newsDao;
            }
        }
    }

    /**
     * Same lazy creation for the payment-method interface, cached in paymentDaoImpl.
     */
    @Override
    public final PaymentMethodDao getPaymentMethodDao() {
        if (paymentDaoImpl != null) {
            return paymentDaoImpl;
        } else {
            synchronized(this) {
                if(paymentDaoImpl == null) {
                    paymentDaoImpl = new PaymentDaoImpl(this);
                }
                return paymentDaoImpl;
            }
        }
    }

    /**
     * Same lazy creation; the basket-item interface is served from the pointItemDao field.
     */
    @Override
    public final BasketItemDaoBase getBasketItemDao() {
        if (pointItemDao != null) {
            return pointItemDao;
        } else {
            synchronized(this) {
                if(pointItemDao == null) {
                    pointItemDao = new PointItemDao(this);
                }
                return pointItemDao;
            }
        }
    }

    /**
     * Same lazy creation; the location-list interface is served from localDataSource.
     */
    @Override
    public final LocationListSource getLocationListSource() {
        if (localDataSource != null) {
            return localDataSource;
        } else {
            synchronized(this) {
                if(localDataSource == null) {
                    localDataSource = new LocalDataSource(this);
                }
                return localDataSource;
            }
        }
    }

    /**
     * Same lazy creation; the order-options interface is served from settingsDao.
     */
    @Override
    public final OrderOptionsSource getOrderOptionsSource() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new SettingsDao(this);
                }
                return settingsDao;
            }
        }
    }

    /**
     * Same lazy creation for the coordinates source, cached in userLocationDao; it is the last of
     * the thirteen getters that share this database's lock.
     */
    @Override
    public final CoordinatesSource getCoordinatesSource() {
        if (userLocationDao != null) {
            return userLocationDao;
        } else {
            synchronized(this) {
                if(userLocationDao == null) {
                    userLocationDao = new UserLocationDao(this);
                }
                return userLocationDao;
            }
        }
    }
}
