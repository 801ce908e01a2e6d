/*
 * Does the same notification work for HMS push data messages and registers new HMS tokens with the
 * backend. onMessageReceived builds a notification whose tap opens MainActivity. onNewToken stores
 * the token in memory and in preferences. When a client id is known and the API base URL is not
 * the default one, it also sends a device registration request. Token handling runs while holding
 * the lock of the shared configuration store, so it does not interleave with other code that
 * synchronizes on that object.
 */
package com.talnedor.auto.view.push;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.checkout.AppDataRepository;
import app.checkout.AppStartupHandler;
import app.network.HeaderInterceptor;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import dagger.android.AndroidInjection;
import app.viewmodel2.PushTokenRegistrar;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.talnedor.auto.view.main.MainActivity;
import com.rubeacon.kofekult.R;

import java.util.Map;

public class AutoHmsMessagingService extends HmsMessageService {
    /**
     * Injected in onCreate; onNewToken reaches the configuration store through it.
     */
    public PushTokenRegistrar components;

    @Override
    public final void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only data messages with at least one entry are shown, and the fields are read from the
        // map form of the payload.
        if (remoteMessage.getDataOfMap().size() > 0) {
            Map<String, String> data = remoteMessage.getDataOfMap();
            // A missing key gives a null title or text.
            String head = data.get("head");
            String text = data.get("text");
            String type = data.get("type");

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(536870912);
            // The request code is wall-clock milliseconds cut to int. Each notification therefore
            // normally gets its own PendingIntent instead of sharing the one made for an earlier
            // notification with an identical intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                    201326592);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "kofekult_channel");
            builder.setContentTitle(head);
            builder.setContentText(text);
            builder.setContentIntent(pendingIntent);

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(text);
            builder.setStyle(style);

            builder.setSmallIcon(R.drawable.ic_notification);
            Bitmap appIcon = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
            builder.setLargeIcon(appIcon);
            builder.setColor(getResources().getColor(R.color.notification_icon_color));
            builder.setPriority(2);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Uptime milliseconds as the id keep successive notifications apart rather than
            // replacing one another.
            int uniqueId = (int) SystemClock.uptimeMillis();
            notificationManager.notify(uniqueId, builder.build());
        }
    }

    @Override
    public final void onNewToken(@NonNull String token, Bundle bundle) {
        // TextUtils.isEmpty also covers null, so a null or empty token is neither stored nor sent.
        if (!TextUtils.isEmpty(token)) {
            AppDataRepository preferencesStore = components.configStore;
            // Holding the store's lock keeps the in-memory token, the saved HMS_ID and the
            // registration check consistent with other code that locks the same object.
            synchronized (preferencesStore) {
                HeaderInterceptor huaweiStorage = preferencesStore.fcmStore;
                // Kept in memory as pendingToken and also persisted under HMS_ID. apply writes the
                // preference asynchronously.
                huaweiStorage.pendingToken = token;
                huaweiStorage.prefs.edit().putString("HMS_ID", token).apply();

                // Without a client id, the token is only stored and not sent.
                String installId = preferencesStore.fcmStore.clientId;
                if (installId != null) {
                    // The token is sent only for a non-blank client id and a non-default API address
                    boolean blank = true;
                    // The scan steps by code point, so a surrogate pair counts once. For example,
                    // "  " stays blank, while " a" sets blank to false when it reaches index 1.
                    int i = 0;
                    while (i < installId.length()) {
                        int codePoint = installId.codePointAt(i);
                        if (Character.isWhitespace(codePoint)) {
                            i += Character.charCount(codePoint);
                        } else {
                            blank = false;
                            break;
                        }
                    }
                    // The comparison ignores case, so the default address in any letter case also
                    // skips the request.
                    if (!blank && !preferencesStore.baseUrlSource.getBaseUrl()
                            .equalsIgnoreCase("https://gateway.example/")) {
                        // The registration request is subscribed through the store itself, with an
                        // AppStartupHandler built from the same store and 0.
                        preferencesStore.subscribeSingle(preferencesStore.settingsStore.registerDeviceHms(installId, token),
                                new AppStartupHandler(preferencesStore, 0));
                    }
                }
            }
        }
    }
}
