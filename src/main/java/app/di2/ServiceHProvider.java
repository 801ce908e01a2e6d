/*
 * Every call returns a new CartDelegateFactory built from the activity component's graph, parent
 * and self, so no instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceHProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceHProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.CartDelegateFactory(component.graph, component.parent, component.self);
  }
}
