/*
 * Serves three unrelated objects by id. Id 0 builds a new BaseRepository whose default is an empty
 * list, id 1 returns the router of the Cicerone held in the dependency, and any other id (for
 * example 2) returns a new ModuleHolder. Only id 1 reads the dependency.
 */
package app.di2;

import app.location.RequestHolder;
import app.navigation2.ActionDispatcher;
import dagger.internal.Preconditions;
import data.cache.BaseRepository;
import com.github.terrakok.cicerone.Cicerone;
import holders.ModuleHolder;
import javax.inject.Provider;
import java.util.ArrayList;

public final class MixedProvider implements Provider {
  public final int $id;

  public final Object dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0: {
        BaseRepository.Builder builder = new BaseRepository.Builder<>();
        builder.defaultValue = new ArrayList<>();
        return new BaseRepository<>(builder);
      }
      case 1: {
        // The router of the Cicerone held by the RequestHolder. Any cast fails
        // with ClassCastException if the type differs.
        ActionDispatcher dispatcher = (ActionDispatcher) ((Cicerone) ((RequestHolder) dependency).value).getRouter();
        // Dagger's check rejects a null router with a NullPointerException instead of handing it
        // on.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
      }
      default:
      return new ModuleHolder();
    }
  }

  public MixedProvider(int id, Object dependency) {
    this.$id = id;
    this.dependency = dependency;
  }
}
