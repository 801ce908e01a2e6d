/*
 * Each call returns a new ScopeAFactory holding the subcomponent's graph, parent and self
 * references, so nothing is cached between calls.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeAProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeAProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeAFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
