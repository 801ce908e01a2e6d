/*
 * Every call returns a new ServiceFFactory holding the activity component's graph, parent and
 * self, so no instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceFProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceFProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ServiceFFactory(component.graph, component.parent, component.self);
  }
}
