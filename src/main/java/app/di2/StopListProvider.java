/*
 * Creates a new repository on each get(). Id 0 gives a ListRepository that starts from an empty
 * list and has a ValueExtractor(1) set as its idExtractor. Any other id gives a BaseRepository
 * whose default is a freshly constructed StopListProducts.
 */
package app.di2;

import app.serial.ValueExtractor;
import com.talnedor.auto.model.object.menu.StopListProducts;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import javax.inject.Provider;
import java.util.ArrayList;

public final class StopListProvider implements Provider {
  public final int $id;

  public final EmptyHolder owner;

  @Override
  public Object get() {
    switch ($id) {
      case 0: {
        ListRepository.ListBuilder builder = new ListRepository.ListBuilder<>();
        builder.defaultValue = new ArrayList<>();
        builder.idExtractor = new ValueExtractor(1);
        return new ListRepository<>(builder);
      }
      default: {
        BaseRepository.Builder builder = new BaseRepository.Builder<>();
        builder.defaultValue = new StopListProducts();
        return new BaseRepository<>(builder);
      }
    }
  }

  public StopListProvider(EmptyHolder owner, int id) {
    this.$id = id;
    this.owner = owner;
  }
}
