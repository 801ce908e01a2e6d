/*
 * Each get() builds a new fragmentDelegates instance from the holder's parent, screenParent and
 * self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider11 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.fragmentDelegates(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider11(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
