/*
 * Component interface exposing the screen-state ProviderHolder on top of ApplicationComponent.
 */
package app.screen.state;

import app.di2.AppComponent;

import provider.ApplicationComponent;

public interface ScreenStateProvider extends ApplicationComponent {
    AppComponent.ProviderHolder getScreenState();
}
