/*
 * Application component that also exposes an AppComponent.ActivityHolder through getResult.
 */
package app.result2;

import app.di2.AppComponent;

import provider.ApplicationComponent;

public interface ResultSource extends ApplicationComponent {
    AppComponent.ActivityHolder getResult();
}
