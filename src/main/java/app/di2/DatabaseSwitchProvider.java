/*
 * Hands out one of two storage sources from the Room database by id. Id 0 yields the config data
 * source after checking that it is not null. Any other id yields the order-options source after
 * registering a new IntHolder(0) on it. The database is requested from databaseProvider on each
 * call.
 */
package app.di2;

import com.talnedor.auto.model.room.DataBase;

import app.storage.ConfigDataSource;
import app.storage.OrderOptionsSource;
import app.wrapper.IntHolder;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseSwitchProvider implements Provider {
  public final Provider databaseProvider;

  public final Migrations module;

  public final int id;

  public DatabaseSwitchProvider(Migrations module, Provider databaseProvider, int id) {
    this.id = id;
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    switch(id) {
      case 0: {
        DataBase dataBase = (DataBase) databaseProvider.get();
        ConfigDataSource configDataSource = dataBase.getConfigDataSource();
        // Fails with NullPointerException when the database returns no config source.
        Preconditions.checkNotNullFromProvides(configDataSource);
        return configDataSource;
      }
      default: {
        DataBase dataBase = (DataBase) databaseProvider.get();
        OrderOptionsSource orderOptionsSource = dataBase.getOrderOptionsSource();
        orderOptionsSource.register(new IntHolder(0));
        return orderOptionsSource;
      }
    }
  }
}
