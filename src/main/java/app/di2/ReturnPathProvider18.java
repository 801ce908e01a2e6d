/*
 * Every get() creates a new PageComponentFactory from the holder's appComponent,
 * applicationSubcomponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider18 implements Provider<Object> {
  public final AppComponent.ActivitySubcomponent holder;

  @Override
  public Object get() {
    return new AppComponent.PageComponentFactory(holder.appComponent, holder.applicationSubcomponent, holder.self);
  }

  public ReturnPathProvider18(AppComponent.ActivitySubcomponent holder) {
    this.holder = holder;
  }
}
