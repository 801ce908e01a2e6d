/*
 * Every call to get() creates a new ScreenComponentFactory from the holder's appComponent,
 * applicationSubcomponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider10 implements Provider<Object> {
  public final AppComponent.ActivitySubcomponent holder;

  @Override
  public Object get() {
    return new AppComponent.ScreenComponentFactory(holder.appComponent, holder.applicationSubcomponent, holder.self);
  }

  public ReturnPathProvider10(AppComponent.ActivitySubcomponent holder) {
    this.holder = holder;
  }
}
