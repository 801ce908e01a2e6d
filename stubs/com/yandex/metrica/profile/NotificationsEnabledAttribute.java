// Stand-in for the Yandex Metrica (AppMetrica) SDK: the predefined notifications-enabled attribute.
package com.yandex.metrica.profile;

public final class NotificationsEnabledAttribute {
    public static final String KEY = "appmetrica_notifications_enabled";

    NotificationsEnabledAttribute() {
    }

    public UserProfileUpdate withValue(boolean value) {
        return new UserProfileUpdate(KEY, value);
    }
}
