/*
 * Each get builds a fresh ModelDelegateFactory from the activity component's graph, parent and
 * self, in that order, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceIProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceIProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ModelDelegateFactory(component.graph, component.parent, component.self);
  }
}
