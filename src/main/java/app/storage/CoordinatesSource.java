package app.storage;

import com.talnedor.auto.model.object.address.Coordinates;

import data.repository.BaseRepository;

import app.wrapper.CoordinatesWrapper;

public abstract class CoordinatesSource implements BaseRepository {
  public abstract vp.e coordinatesFlow();

  public abstract void insertCoordinates(CoordinatesWrapper wrapper);

  public abstract tp.h_2 saveCoordinatesAsync(CoordinatesWrapper wrapper);

  @Override
  public final kp.h_2<Coordinates> get() {
    return this.coordinatesFlow();
  }

  @Override
  public final kp.a_2 save(Object o) {
    // o must be a Coordinates or the cast throws. It is wrapped before the async save.
    return this.saveCoordinatesAsync(new CoordinatesWrapper((Coordinates) o));
  }
}
