/*
 * Declares the app's Room database. Room generates the concrete subclass, and callers fetch each
 * storage source or data access object through one of these abstract getters instead of
 * constructing it themselves.
 */
package com.talnedor.auto.model.room;

import app.storage.AddressSource;
import app.storage.BasketDaoBase;
import app.storage.BasketItemDaoBase;
import app.storage.ClientRepository;
import app.storage.CompanyChoiceSource;
import app.storage.ConfigDataSource;
import app.storage.CoordinatesSource;
import app.storage.LastDataUpdatesStore;
import app.storage.LocationListSource;
import app.storage.MenuDaoBase;
import app.storage.NewsSource;
import app.storage.OrderOptionsSource;
import app.storage.PaymentMethodDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.List;

/**
 * Kept abstract because Room supplies the implementation of every getter below.
 */
public abstract class DataBase extends RoomDatabase {

    /**
     * Getters take no arguments, so adding a new source means declaring one more abstract getter
     * here.
     */
    public abstract AddressSource getAddressSource();
    public abstract BasketDaoBase getBasketDao();
    public abstract ClientRepository getClientRepository();
    public abstract CompanyChoiceSource getCompanyChoiceSource();
    public abstract ConfigDataSource getConfigDataSource();
    public abstract LastDataUpdatesStore getLastDataUpdatesStore();
    public abstract MenuDaoBase getMenuDao();
    public abstract NewsSource getNewsSource();
    public abstract PaymentMethodDao getPaymentMethodDao();
    public abstract BasketItemDaoBase getBasketItemDao();
    public abstract LocationListSource getLocationListSource();
    public abstract OrderOptionsSource getOrderOptionsSource();
    public abstract CoordinatesSource getCoordinatesSource();

    /** Migrations this database brings itself, for the builder to add beside the listed ones. */
    public abstract List<Migration> getAutoMigrations();

}
