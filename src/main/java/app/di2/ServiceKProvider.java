/*
 * Each get creates a fresh ServiceKFactory from the activity component's graph, parent and self
 * references, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceKProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceKProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ServiceKFactory(component.graph, component.parent, component.self);
  }
}
