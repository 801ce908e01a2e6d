/*
 * Each get() creates a new groupDelegates instance from the holder's parent, screenParent and self
 * fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider21 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.groupDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider21(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
