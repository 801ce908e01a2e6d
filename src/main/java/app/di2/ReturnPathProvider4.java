/*
 * Each get() creates a new shopDelegates from the holder's parent, screenParent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider4 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.shopDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider4(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
