/*
 * For id 0, returns a new BaseRepository whose builder has a null store; for any other id, returns
 * the constant string gifts.
 */
package app.di2;

import data.cache.BaseRepository;
import javax.inject.Provider;

public final class GiftsProvider implements Provider {
  public final Object module;

  public final int id;

  public GiftsProvider(int id, Object module) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(id) {
      case 0: {
        BaseRepository.Builder builder = new BaseRepository.Builder<>();
        builder.store = null;
        return new BaseRepository<>(builder);
      }
      default: {
        return "gifts";
      }
    }
  }
}
