/*
 * Each get builds a fresh ServiceEFactory from the ActivityComponentImpl's graph, parent and self,
 * in that order, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceEProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponentImpl component;

  public ServiceEProvider(ComponentGraph.ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ServiceEFactory(component.graph, component.parent, component.self);
  }
}
