/*
 * Serves either the client repository (id 0) or the location list source (any other id). Each is
 * taken from the DataBase that the wrapped provider supplies on every get().
 */
package app.di2;

import app.storage.ClientRepository;
import app.storage.LocationListSource;
import app.wrapper.ClientWrapper;
import com.talnedor.auto.model.room.DataBase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseDaoProviderB implements Provider {
  public final int $id;

  public final Migrations factory;

  public final Provider dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0: {
        ClientRepository repository = ((DataBase) dependency.get()).getClientRepository();
        // Each get() installs a fresh ClientWrapper(0) on the repository before returning it. This
        // branch has no null check, so a null repository fails on this call with a
        // NullPointerException.
        repository.setWrapper(new ClientWrapper(0));
        return repository;
      }
      default: {
        LocationListSource source = ((DataBase) dependency.get()).getLocationListSource();
        Preconditions.checkNotNullFromProvides(source);
        return source;
      }
    }
  }

  public DatabaseDaoProviderB(Migrations factory, Provider dependency, int id) {
    this.$id = id;
    this.factory = factory;
    this.dependency = dependency;
  }
}
