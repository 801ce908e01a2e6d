/*
 * Each get creates a fresh MessageDelegateFactory from the activity component's graph, parent and
 * self references, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceCProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceCProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.MessageDelegateFactory(component.graph, component.parent, component.self);
  }
}
