/*
 * Every get builds a fresh ScopeBFactory from the activity subcomponent's graph, parent and self,
 * in that order, with no caching.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeBProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeBProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeBFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
