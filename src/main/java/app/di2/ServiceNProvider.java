/*
 * Every call returns a new ServiceNFactory holding the activity component's graph, parent and
 * self, so no instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceNProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceNProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ServiceNFactory(component.graph, component.parent, component.self);
  }
}
