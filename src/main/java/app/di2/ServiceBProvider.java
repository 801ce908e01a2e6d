/*
 * Every call returns a new LocationDelegateFactory holding the activity component's graph, parent
 * and self, so no instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceBProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceBProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.LocationDelegateFactory(component.graph, component.parent, component.self);
  }
}
