/*
 * get() returns a new bmBases instance built from the holder's parent, screenParent and self
 * fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider19 implements Provider<Object> {
  public final AppComponent.ActivityComponent holder;

  @Override
  public Object get() {
    return new AppComponent.bmBases(holder.parent, holder.screenParent, holder.self);
  }

  public ReturnPathProvider19(AppComponent.ActivityComponent holder) {
    this.holder = holder;
  }
}
