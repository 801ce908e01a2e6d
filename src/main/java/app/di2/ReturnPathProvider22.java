/*
 * Each get() returns a new dialogDelegates built from the holder's parent, screenParent and self
 * fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider22 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.dialogDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider22(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
