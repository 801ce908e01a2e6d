/*
 * Answers package questions through the held Context's PackageManager: whether the app behind the
 * current Binder call is an instant app, and the info of a named package.
 */
package app.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import app.platform.Platform;

public final class CallerVerifier {
    public final Context context;

    // True when the calling app (or this app, for calls from itself) runs as an instant app.
    public final boolean isCallerInstantApp() {
        // Outside an incoming Binder transaction getCallingUid returns this process's own uid, so
        // local calls take the first branch.
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return InstantAppCheck.isInstantApp(context);
        }
        if (Platform.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid gives null for a uid with no package; that case, and runs where
            // isAtLeastO is false, report false.
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public CallerVerifier(Context context) {
        this.context = context;
    }

    /**
     * Flags come first here but second in the PackageManager call; throws NameNotFoundException
     * for a package that isn't installed.
     */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
