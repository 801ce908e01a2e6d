/*
 * Each get() constructs a new eventDelegates instance from the holder's parent, screenParent and
 * self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider14 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.eventDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider14(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
