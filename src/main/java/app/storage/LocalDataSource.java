/*
 * Room access for the CityEntity and VenueEntity tables, where each row stores one JSON text
 * column. Reads are deferred: each load wraps a loader callable in a Maybe, so the query runs only
 * on subscription. Inserts and clears run on the caller's thread, each in its own transaction. The
 * replace methods run the inherited logic inside one outer transaction. Loaders and adapters
 * receive this object and read database and converter from it.
 */
package app.storage;

import io.reactivex.Maybe;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.CityWrapper;
import app.wrapper.VenueWrapper;

import java.util.List;

public final class LocalDataSource extends LocationListSource {
    public final CityInsertionAdapter cityInserter;
    public final VenueInsertionAdapter venueInserter;
    public final CityDeleteQuery clearCityStatement;
    public final VenueDeleteQuery clearVenueStatement;
    /**
     * The same DataBase passed to the constructor, typed as RoomDatabase; the loaders query
     * through it.
     */
    public final RoomDatabase database;
    public final GsonProvider converter = new GsonProvider();

    public LocalDataSource(DataBase database) {
        this.database = database;
        cityInserter = new CityInsertionAdapter(this, database);
        venueInserter = new VenueInsertionAdapter(this, database);
        clearCityStatement = new CityDeleteQuery(database);
        clearVenueStatement = new VenueDeleteQuery(database);
    }

    @Override
    public final Maybe loadCities() {
        // No bind arguments are used; the acquired query is handed to the loader, which owns its
        // release.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT citydata FROM CityEntity", 0);
        CityQueryTask task = new CityQueryTask(this, statement);
        // Maybe.fromCallable defers the read until subscription, and each subscription calls the
        // loader again.
        return Maybe.fromCallable(task);
    }

    @Override
    public final Maybe loadVenues() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT venue FROM VenueEntity", 0);
        VenueLoader task = new VenueLoader(this, statement);
        return Maybe.fromCallable(task);
    }

    @Override
    public final void insertCities(List<CityWrapper> cityWrappers) {
        RoomDatabase db = database;
        // Room throws here if the thread is inside a coroutine transaction, before any transaction
        // is opened.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter binds and executes each wrapper in turn; an exception skips
            // setTransactionSuccessful, so none of the batch is kept.
            cityInserter.insert(cityWrappers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void insertVenues(List<VenueWrapper> venueWrappers) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            venueInserter.insert(venueWrappers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteCities() {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement connection = clearCityStatement;
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back for reuse whether or not the delete succeeds.
        SupportSQLiteStatement statement = connection.acquire();
        db.beginTransaction();

        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            connection.release(statement);
        }
    }

    @Override
    public final void deleteVenues() {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement connection = clearVenueStatement;
        SupportSQLiteStatement statement = connection.acquire();
        db.beginTransaction();

        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            connection.release(statement);
        }
    }

    @Override
    public final void replaceCities(List<CityWrapper> cityWrappers) {
        RoomDatabase db = database;
        db.beginTransaction();

        try {
            // The inherited steps use the same database, so any transactions they open nest inside
            // this one and commit only when this outer transaction is marked successful.
            super.replaceCities(cityWrappers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void replaceVenues(List<VenueWrapper> venueWrappers) {
        RoomDatabase db = database;
        db.beginTransaction();

        try {
            super.replaceVenues(venueWrappers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
