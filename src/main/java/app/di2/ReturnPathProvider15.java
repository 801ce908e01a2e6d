/*
 * Each get() builds a new ViewComponentFactory from the holder's outer, applicationComponent and
 * self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider15 implements Provider<Object> {
  public final AppComponent.ActivityComponentImpl holder;

  @Override
  public Object get() {
    return new AppComponent.ViewComponentFactory(holder.outer, holder.applicationComponent, holder.self);
  }

  public ReturnPathProvider15(AppComponent.ActivityComponentImpl holder) {
    this.holder = holder;
  }
}
