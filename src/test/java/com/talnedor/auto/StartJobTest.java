/*
 * Checks app start under Robolectric: the prominent disclosure dialog comes first, and setup opens
 * only after "Allow" is tapped. The second test makes the config load fail, then lets it succeed
 * on retry. To do that, it copies the backend's data files to a temporary directory, breaks
 * app_config.json there, and points Backend at that directory through DATA_DIR_PROPERTY. Backend
 * reads each data file anew on every request, so rewriting the file between two taps changes the
 * next answer with no restart.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.setup.SetupContainerFragment;
import backend.Backend;
import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void freshInstallLoadsConfigAndOpensSetup() throws Exception {
        try (Screens app = Screens.launch()) {
            app.waitFor(StartProminentDisclosureDialogFragment.class);
            app.tap("Allow");
            assertNotNull(app.waitFor(SetupContainerFragment.class));
            // The company's setup (pick_venue_at_startup) opens on its cities from the stand-in.
            app.waitForText("Riverside");
        }
    }

    @Test
    public void configThatFailsToLoadIsRetried() throws Exception {
        File dir = Files.createTempDirectory("backend").toFile();
        // Every data file is copied, so the only difference from the default data is the broken
        // config.
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
        }
        File config = new File(dir, "app_config.json");
        String good = Files.readString(config.toPath());
        // A lone "{" is not complete JSON, so the config answer cannot be read and the app offers
        // "Retry".
        Files.writeString(config.toPath(), "{");
        // This is set before launch so that the very first config request already reads from the
        // copied directory.
        System.setProperty(Backend.DATA_DIR_PROPERTY, dir.getPath());
        try (Screens app = Screens.launch()) {
            app.waitFor(StartProminentDisclosureDialogFragment.class);
            app.tap("Allow");
            app.waitForText("Retry");

            // The backend is back: the retry loads the config and the setup opens.
            Files.writeString(config.toPath(), good);
            app.tap("Retry");
            assertNotNull(app.waitFor(SetupContainerFragment.class));
        } finally {
            // The property is cleared even on failure; otherwise later tests in the same JVM would
            // keep reading the broken copy.
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }
}
