/*
 * Each call returns a new ScopeIFactory holding the subcomponent's graph, parent and self, passed
 * in that order, with no caching.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeIProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeIProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeIFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
