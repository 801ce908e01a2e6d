/*
 * Every get builds a fresh ScopeFFactory from the activity subcomponent's graph, parent and self,
 * in that order, with no caching.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeFProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeFProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeFFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
