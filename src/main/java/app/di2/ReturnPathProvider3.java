/*
 * get() returns a new listeners instance built from the holder's parent, screenParent and self
 * fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider3 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.listeners(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider3(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
