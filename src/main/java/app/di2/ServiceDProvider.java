/*
 * Every call returns a new ClientDelegateFactory built from the activity component's graph, parent
 * and self, so no instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceDProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceDProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ClientDelegateFactory(component.graph, component.parent, component.self);
  }
}
