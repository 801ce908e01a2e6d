// Stand-in for the Yandex Metrica (AppMetrica) SDK: one change to the user profile, an attribute
// key and its new value.
package com.yandex.metrica.profile;

public final class UserProfileUpdate {
    private final String key;
    private final Object value;

    UserProfileUpdate(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
