/*
 * Each get() creates a new MultiChoiceModeListener2 from the holder's appComponent,
 * applicationSubcomponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider16 implements Provider<Object> {
  public final AppComponent.ActivitySubcomponent holder;

  @Override
  public Object get() {
    return new AppComponent.MultiChoiceModeListener2(holder.appComponent, holder.applicationSubcomponent, holder.self);
  }

  public ReturnPathProvider16(AppComponent.ActivitySubcomponent holder) {
    this.holder = holder;
  }
}
