/*
 * Every get creates a fresh ScopeHFactory from the activity subcomponent's graph, parent and self
 * references, so nothing is shared between calls.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeHProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeHProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeHFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
