/*
 * Each get() constructs a new WebViewClientFactory from the holder's appComponent,
 * applicationSubcomponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ReturnPathProvider2 implements Provider<Object> {
  public final AppComponent.ActivitySubcomponent holder;

  @Override
  public Object get() {
    return new AppComponent.WebViewClientFactory(holder.appComponent, holder.applicationSubcomponent, holder.self);
  }

  public ReturnPathProvider2(AppComponent.ActivitySubcomponent holder) {
    this.holder = holder;
  }
}
