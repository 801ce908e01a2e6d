/*
 * Builds a new BaseRepository on every get(). get() forwards to createHolder, which decides only
 * the repository's starting default value.
 */
package app.di2;

import data.cache.BaseRepository;
import javax.inject.Provider;
import java.util.ArrayList;

public final class ListHolderProvider implements Provider {
  public final int $id;

  public final EmptyHolder owner;

  @Override
  public Object get() {
    switch ($id) {
      case 0:
      return createHolder();
      default:
      return createHolder();
    }
  }

  /**
   * With id 0 the repository's default is a new empty ArrayList, so readers start from an empty
   * list. Any other id, for example 1, leaves the default null.
   */
  public final BaseRepository createHolder() {
    switch ($id) {
      case 0: {
        BaseRepository.Builder builder = new BaseRepository.Builder<>();
        builder.defaultValue = new ArrayList<>();
        return new BaseRepository<>(builder);
      }
      default: {
        // repository that starts without a value
        BaseRepository.Builder builder = new BaseRepository.Builder<>();
        builder.defaultValue = null;
        return new BaseRepository<>(builder);
      }
    }
  }

  public ListHolderProvider(EmptyHolder owner, int id) {
    this.$id = id;
    this.owner = owner;
  }
}
