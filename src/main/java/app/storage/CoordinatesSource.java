/*
 * Exposes stored coordinates through BaseRepository. get forwards to coordinatesFlow unchanged,
 * and save wraps the Coordinates in a CoordinatesWrapper before the asynchronous write.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import com.talnedor.auto.model.object.address.Coordinates;

import data.repository.BaseRepository;

import app.wrapper.CoordinatesWrapper;

public abstract class CoordinatesSource implements BaseRepository {
  public abstract Maybe coordinatesFlow();

  public abstract void insertCoordinates(CoordinatesWrapper wrapper);

  public abstract Completable saveCoordinatesAsync(CoordinatesWrapper wrapper);

  @Override
  public final Maybe<Coordinates> get() {
    return this.coordinatesFlow();
  }

  @Override
  public final Completable save(Object o) {
    // A non-Coordinates argument fails here with ClassCastException. register, by contrast, calls
    // insertCoordinates directly and returns no Completable.
    return this.saveCoordinatesAsync(new CoordinatesWrapper((Coordinates) o));
  }

  /** Puts in the initial row (insert-or-ignore), under the name the dependency graph uses. */
  public void register(CoordinatesWrapper wrapper) {
    insertCoordinates(wrapper);
  }
}
