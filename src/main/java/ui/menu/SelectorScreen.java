/*
 * Application component that also supplies the selector's dependency holder.
 */
package ui.menu;

import app.di2.AppComponent;

import provider.ApplicationComponent;

public interface SelectorScreen extends ApplicationComponent {
    AppComponent.DependencyHolder getSelector();
}
