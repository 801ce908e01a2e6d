/*
 * Every call returns a new ServiceJFactory holding the ActivityComponentImpl's graph, parent and
 * self, so no instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceJProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponentImpl component;

  public ServiceJProvider(ComponentGraph.ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ServiceJFactory(component.graph, component.parent, component.self);
  }
}
