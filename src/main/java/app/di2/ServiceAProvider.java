/*
 * Each get builds a fresh ServiceAFactory from the activity component's graph, parent and self,
 * passed in that order, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceAProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceAProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ServiceAFactory(component.graph, component.parent, component.self);
  }
}
