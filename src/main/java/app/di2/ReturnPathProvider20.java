/*
 * Each call to get() builds a new calendarDelegates from the holder's parent, screenParent and
 * self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider20 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.calendarDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider20(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
