/*
 * Each get() constructs a new DrawableWrapperFactory from the holder's outer, applicationComponent
 * and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider7 implements Provider<Object> {
  public final AppComponent.ActivityComponentImpl holder;

  @Override
  public Object get() {
    return new AppComponent.DrawableWrapperFactory(holder.outer, holder.applicationComponent, holder.self);
  }

  public ReturnPathProvider7(AppComponent.ActivityComponentImpl holder) {
    this.holder = holder;
  }
}
