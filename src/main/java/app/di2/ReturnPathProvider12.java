/*
 * Each call to get() creates a new walletDelegates from the holder's parent, screenParent and self
 * fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider12 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.walletDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider12(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
