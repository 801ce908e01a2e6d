/*
 * Tests in-app update handling. The first test swaps Play Core's FakeAppUpdateManager into the
 * running activity and cycles the activity through pause, stop, restart and resume, so the app
 * checks for updates again. It then walks the fake through acceptance, download and completion
 * until the download snackbar installs the update. The second test calls onActivityResult directly
 * with the update request code. It then reads the "AppUpdate" errors the AppMetrica reporter
 * recorded after that point.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.ActivityResult;
import com.yandex.metrica.YandexMetrica;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptJobTest {

    @Test
    public void downloadedUpdateOffersItsInstallInASnackbar() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            // Play reports an update through Play Core's fake manager, put in place of the one
            // onCreate made: onStart and onResume read the field again.
            FakeAppUpdateManager updates = new FakeAppUpdateManager(app.activity);
            // The argument is the version code the fake offers as available.
            updates.setUpdateAvailable(2);
            app.activity.appUpdateManager = updates;

            // The user leaves the app and comes back to it.
            app.controller.pause().stop().restart().resume();
            // A low-priority update starts the flexible flow: Play asks the user.
            app.until("the update dialog", updates::isConfirmationDialogVisible);

            // Each call moves the fake's install state one step; the app's snackbar text is
            // awaited only after the download completes.
            updates.userAcceptsUpdate();
            updates.downloadStarts();
            updates.downloadCompletes();
            app.waitForText("An update has been downloaded.");

            // The snackbar's action installs the downloaded update.
            app.tap("Install");
            // The fake shows its install splash only once completeUpdate has been called on it, so
            // this proves the "Install" action reached the manager.
            assertTrue(updates.isInstallSplashScreenVisible());
        }
    }

    @Test
    public void updateFlowThatFailedIsReportedAndOneCancelledIsNot() throws Exception {
        try (Screens app = Screens.launch()) {
            // Play answers the update flow (request code 861) in onActivityResult.
            YandexMetrica.RecordingReporter general = YandexMetrica.reporter("<APPMETRICA_API_KEY>");
            // Errors recorded before this point, by start-up or earlier tests in the process, are
            // skipped below by this count.
            int before = general.getErrors().size();

            // A cancelled flow comes first; the single expected message below proves that it
            // reported nothing.
            app.activity.onActivityResult(861, Activity.RESULT_CANCELED, null);
            app.activity.onActivityResult(861, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null);

            List<String> reported = general.getErrors().stream().skip(before).filter(error -> "AppUpdate".equals(error.identifier))
                    .map(error -> error.message).collect(Collectors.toList());
            // Exactly one message is expected, and it carries the failed result's code.
            assertEquals(List.of("Auto update failure. Result code = 1"), reported);
        }
    }
}
