/*
 * get() returns a new taskDelegates built from the holder's parent, screenParent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider13 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.taskDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider13(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
