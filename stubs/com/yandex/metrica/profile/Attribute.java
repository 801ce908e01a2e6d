// Stand-in for the Yandex Metrica (AppMetrica) SDK: the profile attributes the app sets.
package com.yandex.metrica.profile;

public final class Attribute {
    private Attribute() {
    }

    public static NameAttribute name() {
        return new NameAttribute();
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }

    public static NotificationsEnabledAttribute notificationsEnabled() {
        return new NotificationsEnabledAttribute();
    }
}
