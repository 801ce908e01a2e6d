/*
 * Requests a Firebase Installations auth token as soon as it is constructed, so creating an
 * instance starts the request. getToken(false) does not force a refresh. The failure listener is
 * attached with the main-thread executor. The success listener is attached without an executor,
 * which the Tasks API also runs on the main thread. Both listeners get this registrar, with its
 * repository and error reporter.
 */
package app.viewmodel2;

import analytics2.ErrorReporter;

import app.checkout.AppDataRepository;
import app.callback.MultiCallback;
import n9.l0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Executor;

public final class PushTokenRegistrar {
    public final ErrorReporter errorReporter;
    public final AppDataRepository configStore;

    public PushTokenRegistrar(AppDataRepository configStore, ErrorReporter errorReporter) {
        this.configStore = configStore;
        this.errorReporter = errorReporter;

        Task token = FirebaseInstallations.getInstance().getToken(false);

        MultiCallback callback = new MultiCallback(20, this);
        // getClass() throws at once if getToken returned null, before any listener is attached.
        token.getClass();
        Executor executor = TaskExecutors.MAIN_THREAD;
        token.addOnFailureListener(executor, callback);

        l0_2 taskHandler = new l0_2(15, this);
        token.addOnSuccessListener(taskHandler);
    }
}
