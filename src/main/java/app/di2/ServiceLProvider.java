/*
 * Every call returns a new ImageDelegateFactory built from the activity component's graph, parent
 * and self, so no instance is reused.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceLProvider implements Provider<Object> {
  public final ComponentGraph.ActivityComponent component;

  public ServiceLProvider(ComponentGraph.ActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ImageDelegateFactory(component.graph, component.parent, component.self);
  }
}
