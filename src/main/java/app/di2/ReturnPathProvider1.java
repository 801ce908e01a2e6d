/*
 * Each get() constructs a new OnSwipeTouchListenerFactories from the holder's appComponent,
 * applicationSubcomponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider1 implements Provider<Object> {
  public final AppComponent.ActivitySubcomponent holder;

  @Override
  public Object get() {
    return new AppComponent.OnSwipeTouchListenerFactories(holder.appComponent, holder.applicationSubcomponent, holder.self);
  }

  public ReturnPathProvider1(AppComponent.ActivitySubcomponent holder) {
    this.holder = holder;
  }
}
