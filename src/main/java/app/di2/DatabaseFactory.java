package app.di2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.menu.CategoryMode;
import com.talnedor.auto.model.room.DataBase;

import app.bridge.CopyingDatabaseHelper;
import app.bridge.DatabaseBase;
import app.bridge.DatabaseConfig;
import app.bridge.UnavailableDatabase;
import executor.ExecutorHolder;
import inject.Provider;
import menuitems.BoxCategoryViewHolder;
import menuitems.CategoryViewHolder;
import menuitems.SmallCategoryViewHolder;
import migration.Migration;
import shared.AnnotationUtils;
import sqlite.OpenHelperFactory;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Three bindings keyed by id: 0 opens the database, 1 picks a category view holder factory, any
 * other id returns the namespace modules.
 */
public final class DatabaseFactory implements Provider {
  public final Provider dependency;

  public final Object module;

  public final int id;

  public DatabaseFactory(Object module, Provider dependency, int id) {
    this.id = id;
    this.module = module;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    switch(id) {
      case 0: {
        Context context = (Application) dependency.get();
        DatabaseBase.MigrationContainer migrationContainer = new DatabaseBase.MigrationContainer();
        // Three fixed migrations; the set gathers the start and end version of each.
        Migration[] migrations = new Migration[3];
        boolean writeAheadLogging = false;
        migrations[0] = Migrations.FIRST_MIGRATION;
        migrations[1] = Migrations.SECOND_MIGRATION;
        migrations[2] = Migrations.THIRD_MIGRATION;
        HashSet versions = new HashSet<>();
        for (int i = 0; i < 3; i++) {
          Migration migration = migrations[i];
          versions.add(migration.startVersion);
          versions.add(migration.endVersion);
        }
        migrationContainer.addMigrations(migrations);
        // Must come before getSystemService below, which would otherwise be called on a null
        // context.
        if (context == null) {
          throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor ioExecutor = ExecutorHolder.ioExecutor;
        OpenHelperFactory openHelperFactory = new OpenHelperFactory();
        ActivityManager activityManager;
        // journal mode 3 on regular devices, 2 on low-RAM devices
        DatabaseConfig databaseConfig = new DatabaseConfig(context, "AutoCache", openHelperFactory, migrationContainer, true,
            (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                && !activityManager.isLowRamDevice() ? 3 : 2, ioExecutor, ioExecutor);
        // the generated implementation is named after the database class with an "_Impl" suffix
        String packageName = DataBase.class.getPackage().getName();
        String canonicalName = DataBase.class.getCanonicalName();
        // Nested classes drop the package prefix and join with '_': a.b.Outer.Db becomes
        // a.b.Outer_Db_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
            .replace('.', '_') + "_Impl";
        Object instance;
        try {
          // Loads and initializes the class, then calls its no-arg constructor; each reflective
          // failure is rethrown unchecked.
          instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
              DataBase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
          throw new RuntimeException("cannot find implementation for " + DataBase.class.getCanonicalName()
              + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
          throw new RuntimeException("Cannot access the constructor" + DataBase.class.getCanonicalName());
        } catch (InstantiationException e) {
          throw new RuntimeException("Failed to create an instance of " + DataBase.class.getCanonicalName());
        }
        DatabaseBase database = (DatabaseBase) instance;
        // The open helper must exist before the auto-migrations and wrapper lookups below read it.
        database.openHelper = database.createOpenHelper(databaseConfig);
        for (Migration migration : database.getAutoMigrations()) {
          DatabaseBase.MigrationContainer container = databaseConfig.migrationContainer;
          // Auto-migrations are added only for start versions not yet registered, so a listed
          // migration from the same version wins.
          if (!Collections.unmodifiableMap(container.migrations).containsKey(migration.startVersion)) {
            container.addMigrations(migration);
          }
        }
        CopyingDatabaseHelper copyingHelper =
            (CopyingDatabaseHelper) DatabaseBase.unwrapOpenHelper(CopyingDatabaseHelper.class, database.openHelper);
        // A copying helper in the wrapper chain receives the config; without one nothing is set.
        if (copyingHelper != null) {
          copyingHelper.config = databaseConfig;
        }
        if ((UnavailableDatabase) DatabaseBase.unwrapOpenHelper(UnavailableDatabase.class, database.openHelper) != null) {
          throw null;
        }
        // Write-ahead logging follows the journal mode chosen above: on for 3, off for 2.
        if (databaseConfig.journalMode == 3) {
          writeAheadLogging = true;
        }
        database.openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
        database.callbacks = null;
        database.queryExecutor = databaseConfig.queryExecutor;
        new ArrayDeque<>();
        database.allowMainThreadQueries = databaseConfig.allowMainThreadQueries;
        database.writeAheadLoggingEnabled = writeAheadLogging;
        // every required converter must be supplied, and every supplied converter must be required
        Map requiredConverters = database.getRequiredTypeConverters();
        BitSet usedConverters = new BitSet();
        Iterator iterator = requiredConverters.entrySet().iterator();
        List<Object> typeConverters;
        while (true) {
          boolean hasNext = iterator.hasNext();
          // Read on every pass so typeConverters is assigned even when the map is empty and the
          // loop exits at once.
          typeConverters = databaseConfig.typeConverters;
          if (!hasNext) {
            break;
          }
          Map.Entry entry = (Map.Entry) iterator.next();
          Class daoClass = (Class) entry.getKey();
          for (Class converterClass : (List<Class>) entry.getValue()) {
            // Searches from the last supplied converter backward, so when several match, the
            // latest one is chosen and marked used.
            int i = typeConverters.size() - 1;
            while (true) {
              if (i < 0) {
                // -1 means no match; otherwise i holds the index of the matching converter.
                i = -1;
                break;
              }
              if (converterClass.isAssignableFrom(typeConverters.get(i).getClass())) {
                usedConverters.set(i);
                break;
              }
              i--;
            }
            if (i < 0) {
              throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                  + daoClass.getCanonicalName() + " is missing in the database configuration.");
            }
            // A class required by several DAOs always resolves to the same index, so a repeated
            // put stores the same instance.
            database.converterInstances.put(converterClass, typeConverters.get(i));
          }
        }
        // Runs only after every requirement is resolved, so a converter shared by several DAOs
        // counts as used once.
        for (int i = typeConverters.size() - 1; i >= 0; i--) {
          if (!usedConverters.get(i)) {
            Object converter = typeConverters.get(i);
            throw new IllegalArgumentException("Unexpected type converter " + converter
                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
          }
        }
        return (DataBase) database;
      }
      case 1: {
        MenuConfig config = (MenuConfig) dependency.get();
        CategoryMode categoriesScreenMode = config.getCategoriesScreenMode();
        Object factory;
        // Checked first because switching on a null enum throws NullPointerException; null falls
        // back to the plain factory like any unlisted mode.
        if (categoriesScreenMode == null) {
          factory = new CategoryViewHolder.Factory();
        } else {
          switch (categoriesScreenMode) {
            case TYPE_BOX:
              factory = new BoxCategoryViewHolder.Factory();
              break;
            case TYPE_SMALL:
              factory = new SmallCategoryViewHolder.Factory();
              break;
            default:
              factory = new CategoryViewHolder.Factory();
              break;
          }
        }
        return factory;
      }
      default: {
        NamespaceSettings settings = (NamespaceSettings) dependency.get();
        Modules modules = settings.getModules();
        AnnotationUtils.checkNotNull(modules);
        return modules;
      }
    }
  }
}
