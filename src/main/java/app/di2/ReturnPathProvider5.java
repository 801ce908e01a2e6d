/*
 * Each call to get() builds a new searchResultDelegates from the holder's parent, screenParent and
 * self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider5 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.searchResultDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider5(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
