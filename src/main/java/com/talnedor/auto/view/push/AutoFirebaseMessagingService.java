/*
 * Turns Firebase data messages into local notifications and forwards refreshed push tokens.
 * onNewToken reads tokenStore, so the injection in onCreate has to happen before any token
 * callback. Each message whose data map has at least one entry becomes one notification on a fixed
 * channel id.
 */
package com.talnedor.auto.view.push;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import dagger.android.AndroidInjection;
import app.viewmodel2.PushTokenRegistrar;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rubeacon.kofekult.R;

import java.util.Map;

public class AutoFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Read only by onNewToken, through its configStore. Java leaves it null until something
     * assigns it, and the injection call in onCreate is the only step in this class that can.
     */
    public PushTokenRegistrar tokenStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before any message or token callback can use tokenStore.
        AndroidInjection.inject(this);
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Messages whose data map is empty produce no notification here.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            // getOrDefault with a null default behaves like get, so a missing key leaves the title
            // or the text null.
            String messageTitle = data.getOrDefault("head", null);
            String messageBody = data.getOrDefault("text", null);
            String messageType = data.getOrDefault("type", null);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "kofekult_channel");
            notificationBuilder.setContentTitle(messageTitle);
            notificationBuilder.setContentText(messageBody);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(messageBody);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);

            Bitmap appIcon = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
            notificationBuilder.setLargeIcon(appIcon);
            notificationBuilder.setColor(getResources().getColor(R.color.notification_icon_color));
            notificationBuilder.setPriority(2);

            NotificationManagerCompat notificationManagerWrapper = NotificationManagerCompat.from(this);
            // Uptime in milliseconds, cut to int, serves as the id. A later message therefore
            // normally adds a new notification rather than replacing an earlier one.
            int notificationId = (int) SystemClock.uptimeMillis();
            notificationManagerWrapper.notify(notificationId, notificationBuilder.build());
        }
    }

    @Override
    public final void onNewToken(@NonNull String newToken) {
        // The token goes straight to the config store without the emptiness check that the HMS
        // service makes.
        this.tokenStore.configStore.onTokenReceived(newToken);
    }
}
