package app.storage;

import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.CityWrapper;
import app.wrapper.VenueWrapper;

import java.util.List;

/**
 * Stores cities and venues. Every write method brackets its work between c() and h().
 */
public final class LocalDataSource extends LocationListSource {
    public final CityInsertionAdapter cityInserter;
    public final VenueInsertionAdapter venueInserter;
    public final CityDeleteQuery clearCityStatement;
    public final VenueDeleteQuery clearVenueStatement;
    public final w0.e0_2 database;
    /**
     * The loaders and inserters built here read this converter back from this source.
     */
    public final GsonProvider converter = new GsonProvider();

    public LocalDataSource(DataBase database) {
        this.database = database;
        cityInserter = new CityInsertionAdapter(this, database);
        venueInserter = new VenueInsertionAdapter(this, database);
        clearCityStatement = new CityDeleteQuery(database);
        clearVenueStatement = new VenueDeleteQuery(database);
    }

    @Override
    public final vp.e loadCities() {
        // The query has zero bind arguments and is handed to the task rather than run here.
        w0.g0_2 statement = w0.g0_2.r(0, "SELECT citydata FROM CityEntity");
        CityQueryTask task = new CityQueryTask(this, statement);
        return new vp.e<>(task);
    }

    @Override
    public final vp.e loadVenues() {
        w0.g0_2 statement = w0.g0_2.r(0, "SELECT venue FROM VenueEntity");
        VenueLoader task = new VenueLoader(this, statement);
        return new vp.e<>(task);
    }

    @Override
    public final void insertCities(List<CityWrapper> cityWrappers) {
        w0.e0_2 db = database;
        // b() comes before c(). j() runs only if every wrapper was inserted, and h() runs in all
        // cases.
        db.b();
        db.c();
        try {
            cityInserter.e(cityWrappers);
            db.j();
        } finally {
            db.h();
        }
    }

    @Override
    public final void insertVenues(List<VenueWrapper> venueWrappers) {
        w0.e0_2 db = database;
        db.b();
        db.c();
        try {
            venueInserter.e(venueWrappers);
            db.j();
        } finally {
            db.h();
        }
    }

    @Override
    public final void deleteCities() {
        w0.e0_2 db = database;
        db.b();
        w0.i0_2 connection = clearCityStatement;
        // The statement is taken before c() and handed back in finally after h(), even when
        // execution throws.
        a1.e statement = connection.a();
        db.c();

        try {
            statement.t();
            db.j();
        } finally {
            db.h();
            connection.c(statement);
        }
    }

    @Override
    public final void deleteVenues() {
        w0.e0_2 db = database;
        db.b();
        w0.i0_2 connection = clearVenueStatement;
        a1.e statement = connection.a();
        db.c();

        try {
            statement.t();
            db.j();
        } finally {
            db.h();
            connection.c(statement);
        }
    }

    @Override
    public final void replaceCities(List<CityWrapper> cityWrappers) {
        w0.e0_2 db = database;
        db.c();

        try {
            // The superclass steps run inside this one c() and h() bracket. j() runs only if all
            // of them succeed.
            super.replaceCities(cityWrappers);
            db.j();
        } finally {
            db.h();
        }
    }

    @Override
    public final void replaceVenues(List<VenueWrapper> venueWrappers) {
        w0.e0_2 db = database;
        db.c();

        try {
            super.replaceVenues(venueWrappers);
            db.j();
        } finally {
            db.h();
        }
    }
}
