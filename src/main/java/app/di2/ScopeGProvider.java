/*
 * Each call builds a new ScopeGFactory from the component's root alone, and no instance is cached
 * between calls.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopeGProvider implements Provider<Object> {
  public final ComponentGraph component;

  public ScopeGProvider(ComponentGraph component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentGraph.ScopeGFactory(component.root);
  }
}
