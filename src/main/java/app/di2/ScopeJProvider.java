/*
 * Every get builds a fresh ScopeJFactory from the activity subcomponent's graph, parent and self
 * references, so callers never share an instance.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeJProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeJProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeJFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
