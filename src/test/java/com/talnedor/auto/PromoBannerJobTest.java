/*
 * Drives the app under Robolectric through Screens to check two ways promo news reaches the user.
 * Tapping the menu's banner opens its bottom sheet while the menu's video is paused. A news item
 * marked should_popup opens as a dialog over the main screen on launch. The second test builds its
 * own backend data in a temporary directory and points Backend at it through a system property; it
 * must clear that property afterwards so later tests in the same JVM read the usual data.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.object.VideoState;
import com.talnedor.auto.view.menu.MainMenuFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promo.banner.MenuPromoBannerDialogFragment;
import promo.banner.PopupPromoBannerDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class PromoBannerJobTest {

    @Test
    public void theMenusBannerOpensItsSheetAndTheCarouselWaitsForIt() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            MainMenuFragment menu = app.waitFor(MainMenuFragment.class);
            app.waitForText("Coffee");
            RecyclerView banners = (RecyclerView) menu.binding.tabBinding.pager.getChildAt(0);
            // Exactly one banner child must be laid out before the click, or getChildAt(0) below
            // would be missing or another banner.
            app.until("the news banner", () -> banners.getChildCount() == 1);

            banners.getChildAt(0).performClick();
            app.waitFor(MenuPromoBannerDialogFragment.class);
            app.waitForText("Autumn menu");
            app.waitForText("Pumpkin latte is back until the end of November.");
            // With the sheet up the menu's video must be PAUSED; closing the sheet must bring it
            // back to RESUMED, checked only after the wait for the sheet to go.
            assertEquals(VideoState.PAUSED, menu.viewModel.videoState.getValue());

            app.tap(R.id.touch_outside);
            app.until("the sheet closes", () -> app.shown(MenuPromoBannerDialogFragment.class) == null);
            assertEquals(VideoState.RESUMED, menu.viewModel.videoState.getValue());
        }
    }

    @Test
    public void newsMeantToPopUpOpenOverTheMainScreen() throws Exception {
        // The stand-in's data with one more news item, one that pops up once.
        Path data = Files.createTempDirectory("backend-data");
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), data.resolve(file.getName()));
        }
        // The new item is spliced in right after the array's opening bracket, so it comes first
        // and its trailing comma joins it to the existing items; if news.json does not contain
        // exactly this text, replace changes nothing and no popup appears.
        String news = new String(Files.readAllBytes(data.resolve("news.json")), StandardCharsets.UTF_8).replace("\"news\": [",
                "\"news\": [{\"id\": \"news-2\", \"title\": \"Two for one\", \"text\": \"Every second cappuccino is free today.\","
                + " \"image_url\": \"\", \"start\": 0, \"repeat_every\": 1, \"repeat_count\": 1, \"should_popup\": true,"
                + " \"venues\": [\"venue-1\"], \"shown_count\": 0, \"total_sessions_count\": 0,"
                + " \"was_shown_this_session\": false, \"was_present_this_session\": false},");
        Files.write(data.resolve("news.json"), news.getBytes(StandardCharsets.UTF_8));
        // Set before launchToMain starts the Backend; the finally clause clears it even when a
        // wait times out.
        System.setProperty(Backend.DATA_DIR_PROPERTY, data.toString());
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(PopupPromoBannerDialogFragment.class);
            app.waitForText("Two for one");
            app.waitForText("Every second cappuccino is free today.");
            app.tap(R.id.touch_outside);
            app.until("the popup closes", () -> app.shown(PopupPromoBannerDialogFragment.class) == null);
            app.waitForText("Coffee");
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }
}
