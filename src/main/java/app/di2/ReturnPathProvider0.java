/*
 * Each get() builds a new MultiChoiceModeListenerFactory from the holder's appComponent,
 * applicationSubcomponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider0 implements Provider<Object> {
  public final AppComponent.ActivitySubcomponent holder;

  @Override
  public Object get() {
    return new AppComponent.MultiChoiceModeListenerFactory(holder.appComponent, holder.applicationSubcomponent, holder.self);
  }

  public ReturnPathProvider0(AppComponent.ActivitySubcomponent holder) {
    this.holder = holder;
  }
}
