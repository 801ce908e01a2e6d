// Stand-in for Yandex MapKit, which no registry serves: it keeps the key and locale it is given and whether the map
// is started; nothing is loaded from the network.
package com.yandex.mapkit;

import android.content.Context;

public class MapKitFactory {
    private static String apiKey;
    private static String locale;
    private static MapKitFactory instance;

    private int startCount;

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setLocale(String value) {
        locale = value;
    }

    /**
     * The context is ignored and no key is required; MapKit's initialize loads native code and
     * needs setApiKey first.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new MapKitFactory();
    }

    public static synchronized MapKitFactory getInstance() {
        if (instance == null) throw new IllegalStateException("MapKitFactory.initialize was not called");
        return instance;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static String getLocale() {
        return locale;
    }

    public void onStart() {
        startCount++;
    }

    public void onStop() {
        startCount--;
    }

    public boolean isStarted() {
        return startCount > 0;
    }
}
