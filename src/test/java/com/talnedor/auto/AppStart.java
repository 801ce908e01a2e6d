/*
 * Launches the app as on a fresh install and, at each screen the user meets, prints the fragments
 * and texts shown and saves a PNG of the whole window under target/screens. Native graphics mode
 * makes Robolectric draw real pixels, so the bitmaps show the screens. The test asserts nothing
 * beyond its waits: the splash, the location disclosure answered with "Allow", and the first-run
 * setup with its cities.
 */
package com.talnedor.auto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.setup.SetupContainerFragment;
import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;

/**
 * The README's start command: launches the app as the system does, against the backend stand-in,
 * and shows each screen a user meets on a fresh install (fragments, texts, a screenshot in
 * target/screens). Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        try (Screens app = Screens.launch()) {
            show(app, "1-splash");
            app.waitFor(StartProminentDisclosureDialogFragment.class);
            show(app, "2-location-disclosure");
            app.tap("Allow");
            app.waitFor(SetupContainerFragment.class);
            // More than one text means the setup screen has loaded its list of cities, so the
            // screenshot is not taken of an empty screen.
            app.until("the cities", () -> app.texts().size() > 1);
            show(app, "3-first-run-setup");
        }
    }

    private static void show(Screens app, String name) throws Exception {
        // A frame first, so the decor view is laid out; a width or height of zero would make
        // createBitmap throw.
        app.frame();
        System.out.println("== " + name + "\nfragments: " + app.describe() + "\ntexts: " + app.texts());
        View root = app.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first run; later runs overwrite the files of the same
        // name.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
