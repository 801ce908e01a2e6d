/*
 * Id 0 returns a new exception logger whose type is decided at call time. Any other id builds a
 * new PermissionManager and, when a current MainActivity can be reached, binds that manager to it.
 */
package app.di2;

import androidx.fragment.app.FragmentActivity;
import app.callback2.MultiCallback;
import app.crashlytics2.CrashlyticsExceptionLogger;
import com.talnedor.auto.model.permission.PermissionManager;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;
import crash.CrashReporter;
import javax.inject.Provider;
import java.lang.ref.Reference;

public final class PermissionManagerProvider implements Provider {
  public final int $id;

  public final Object dependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0:
      // Play services are checked on every get(): Crashlytics with them, AGConnect Crash without.
      return AutoApplication.instance.isPlayServicesAvailable() ? new CrashlyticsExceptionLogger() : new CrashReporter();
      default: {
        PermissionManager manager = new PermissionManager();
        // MainActivity.instance is a Reference, so a missing reference and a cleared one both
        // leave activity null. In either case the manager is returned unbound.
        Reference reference = MainActivity.instance;
        // bind the manager to the current activity, if one is known
        FragmentActivity activity = reference != null ? (FragmentActivity) reference.get() : null;
        if (activity != null) {
          // Registering as a lifecycle observer lets the manager follow the activity's lifecycle.
          // The helper, host and activity fields are assigned only in this branch; an unbound
          // manager has them left untouched by this method.
          activity.getLifecycle().addObserver(manager);
          manager.helper = new MultiCallback(0, activity);
          manager.host = new app.callback.MultiCallback(1, activity);
          manager.activity = activity;
        }
        return manager;
      }
    }
  }

  public PermissionManagerProvider(int id, Object dependency) {
    this.$id = id;
    this.dependency = dependency;
  }
}
