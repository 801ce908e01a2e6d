// Stand-in for the Yandex Metrica (AppMetrica) SDK: the predefined name attribute.
package com.yandex.metrica.profile;

public final class NameAttribute {
    public static final String KEY = "appmetrica_name";

    NameAttribute() {
    }

    public UserProfileUpdate withValue(String value) {
        return new UserProfileUpdate(KEY, value);
    }
}
