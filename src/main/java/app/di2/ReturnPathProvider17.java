/*
 * Each get() builds a new CustomTabsConnectionFactory from the holder's appComponent,
 * applicationSubcomponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider17 implements Provider<Object> {
  public final AppComponent.ActivitySubcomponent holder;

  @Override
  public Object get() {
    return new AppComponent.CustomTabsConnectionFactory(holder.appComponent, holder.applicationSubcomponent, holder.self);
  }

  public ReturnPathProvider17(AppComponent.ActivitySubcomponent holder) {
    this.holder = holder;
  }
}
