/*
 * Each call returns a new ScopeCFactory built from the subcomponent's graph, parent and self
 * references, so no instance is shared between calls.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeCProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeCProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeCFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
