/*
 * Every get creates a fresh ScopeDFactory from the activity subcomponent's graph, parent and self,
 * in that order, and caches nothing.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeDProvider implements Provider<Object> {
  public final ComponentGraph.ActivitySubcomponent subcomponent;

  public ScopeDProvider(ComponentGraph.ActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeDFactory(subcomponent.graph, subcomponent.parent, subcomponent.self);
  }
}
