/*
 * Checks push wiring end to end under Robolectric. After setup and sign-in, the device must be
 * subscribed to the company, venue and client topics collected in HmsMessaging's topics set.
 * Messages handed to the HMS and Firebase messaging services must then be posted as notifications
 * on kofekult_channel that open MainActivity. The Firebase installation is written to disk by
 * storeInstallation, between the topic checks and the building of either service.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.huawei.hms.push.HmsMessaging;
import com.talnedor.auto.view.main.MainActivity;
import com.talnedor.auto.view.push.AutoFirebaseMessagingService;
import com.talnedor.auto.view.push.AutoHmsMessagingService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Test
    public void topicsAreSubscribedAndMessagesBecomeNotificationsOnTheAppsChannel() throws Exception {
        // Robolectric has no Play services, so topics take the HMS path: the Firebase path could
        // only be seen through Play services, which no test here can provide.
        Set<String> topics = HmsMessaging.getInstance(null).topics;
        // Cleared before launch, so topics left by an earlier test cannot satisfy the waits below.
        topics.clear();
        try (Screens app = Screens.launchToMain()) {
            // The company's topic, and the topic of the venue chosen at setup, formatted with its id.
            app.until("the push topics", () -> topics.contains("company_program") && topics.contains("venue_venue-1"));
            // The client's topic carries the id the backend gave the device's client, once it is known.
            app.until("the client's topic", () -> app.backend.clients.keySet().stream().anyMatch(id -> topics.contains("client_" + id)));

            // Signed in, the device follows the signed-in client's topic, and no topic lacks its id.
            ProfileSignInJobTest.signIn(app, "2025550144");
            // The first access token's value is taken as the signed-in client's id, which holds
            // only if sign-in left exactly one token.
            String signedIn = app.backend.accessTokens.values().iterator().next();
            app.until("the signed-in client's topic", () -> topics.contains("client_" + signedIn));
            // The set itself is the failure message, showing which topics were subscribed.
            assertFalse(topics.toString(), topics.contains("client_null"));

            // Must run before the services are built below, or they would not find the stored
            // token.
            storeInstallation();
            NotificationManager manager = app.activity.getSystemService(NotificationManager.class);
            assertNotNull(manager.getNotificationChannel("kofekult_channel"));

            Intent hms = new Intent(app.activity, AutoHmsMessagingService.class)
                    .putExtra("head", "Order ready").putExtra("text", "Your latte waits at the counter").putExtra("type", "1");
            // startCommand(0, 1) delivers the intent with no flags and start id 1, as the system
            // would start the service.
            Robolectric.buildService(AutoHmsMessagingService.class, hms).create().startCommand(0, 1);
            // Made, the service registers the device's installation token with the backend.
            app.until("the push token", () -> app.backend.pushTokens.containsValue("installation-token"));

            List<Notification> posted = shadowOf(manager).getAllNotifications();
            // Exactly one notification: the one built from the HMS intent's head and text.
            assertEquals(1, posted.size());
            Notification notification = posted.get(0);
            assertEquals("kofekult_channel", notification.getChannelId());
            assertEquals("Order ready", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Your latte waits at the counter", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // A tap opens the app.
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            // The PendingIntent's saved intent names the component a tap starts.
            assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

            // A minute later the Firebase service is handed a message the way Play services deliver one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            // create().get() returns the built service, whose handleIntent is then fed an intent
            // shaped like a Play services delivery.
            FirebaseMessagingService fcm = Robolectric.buildService(AutoFirebaseMessagingService.class).create().get();
            fcm.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("head", "Order on its way").putExtra("text", "The courier left the venue"));

            posted = shadowOf(manager).getAllNotifications();
            assertEquals(2, posted.size());
            // Picked by identity, since nothing here fixes the order getAllNotifications returns.
            Notification fromFirebase = posted.stream().filter(n -> n != notification).findFirst().get();
            assertEquals("kofekult_channel", fromFirebase.getChannelId());
            assertEquals("Order on its way", fromFirebase.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        }
    }

    /**
     * Both services ask Firebase for the installation token when they are made. FirebaseApp has
     * started with the app, from its google-services values; the installation is stored as
     * registered with a token still valid, so the token is read without the network.
     */
    private static void storeInstallation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp firebase = FirebaseApp.getInstance();
        JSONObject installation = new JSONObject().put("Fid", "cPushJobTestInstallation").put("Status", 3)
                .put("AuthToken", "installation-token").put("RefreshToken", "refresh-token")
                .put("TokenCreationEpochInSecs", 0).put("ExpiresInSecs", 4_000_000_000L);
        // The name carries the persistence key of the FirebaseApp started with the app, so the
        // file belongs to that instance.
        File stored = new File(context.getNoBackupFilesDir(), "PersistedInstallation." + firebase.getPersistenceKey() + ".json");
        Files.writeString(stored.toPath(), installation.toString());
    }
}
