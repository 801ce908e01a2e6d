/*
 * get() returns a new configDelegates built from the holder's parent, screenParent and self
 * fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider6 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.configDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider6(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
