/*
 * Each get creates a fresh ChatDelegateFactory from the activity component's graph, parent and
 * self references, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceGProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceGProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ChatDelegateFactory(component.graph, component.parent, component.self);
  }
}
