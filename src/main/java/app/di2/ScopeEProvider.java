/*
 * Each call returns a new ScopeEFactory holding the subcomponent's graph, parent and self
 * references, so callers never share an instance.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeEProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeEProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeEFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
