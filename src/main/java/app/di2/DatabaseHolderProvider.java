/*
 * Each get returns a new MainActivityFactory built from the parent component's root, so no two
 * callers share a factory instance.
 */
package app.di2;

import javax.inject.Provider;

public final class DatabaseHolderProvider implements Provider<Object> {
  public final ComponentGraph parentComponent;

  public DatabaseHolderProvider(ComponentGraph parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public Object get() {
    return new ComponentGraph.MainActivityFactory(parentComponent.root);
  }
}
