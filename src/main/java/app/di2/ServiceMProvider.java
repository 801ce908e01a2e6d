/*
 * Each get builds a fresh OrderDelegateFactory from the activity component's graph, parent and
 * self, in that order, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceMProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceMProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.OrderDelegateFactory(component.graph, component.parent, component.self);
  }
}
