/*
 * Creates a new instance on every get(), so nothing is shared between calls: id 0 gives a
 * TimeTrackerImpl and any other id gives a GooglePayManager.
 */
package app.di2;

import analytics2.TimeTrackerImpl;
import com.talnedor.auto.model.object.GooglePayManager;
import javax.inject.Provider;

public final class ManagerProvider implements Provider {
  public final int $id;

  public final Object dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0:
      return new TimeTrackerImpl();
      default:
      return new GooglePayManager();
    }
  }

  public ManagerProvider(int id, Object dependency) {
    this.$id = id;
    this.dependency = dependency;
  }
}
