// Stand-in for the Yandex Metrica (AppMetrica) SDK: nothing is sent anywhere. Every event, error,
// user profile and session call is kept per reporter (by API key), so a run or a test can read
// what the app reported. The static calls go to the main reporter, the one activate() names.
package com.yandex.metrica;

import android.app.Activity;
import android.content.Context;

import com.yandex.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    /** Key under which calls made before activate() are kept. */
    public static final String MAIN_BEFORE_ACTIVATION = "";

    private static final Map<String, RecordingReporter> reporters = new LinkedHashMap<>();
    private static YandexMetricaConfig config;
    private static boolean locationTracking;

    private YandexMetrica() {
    }

    /**
     * The context is ignored here, while the SDK needs it to start; only the config and its
     * location flag are kept.
     */
    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
        if (config.locationTracking != null) locationTracking = config.locationTracking;
    }

    /**
     * The context is ignored here, while the SDK uses it to set up the reporter.
     */
    public static synchronized IReporter getReporter(Context context, String apiKey) {
        return reporter(apiKey);
    }

    public static void resumeSession(Activity activity) {
        main().resumeSession();
    }

    public static void pauseSession(Activity activity) {
        main().pauseSession();
    }

    public static void reportEvent(String eventName) {
        main().reportEvent(eventName);
    }

    public static void reportEvent(String eventName, String jsonValue) {
        main().reportEvent(eventName, jsonValue);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        main().reportEvent(eventName, attributes);
    }

    public static void reportError(String message, Throwable error) {
        main().reportError(message, error);
    }

    public static void reportError(String identifier, String message) {
        main().reportError(identifier, message);
    }

    public static void reportError(String identifier, String message, Throwable error) {
        main().reportError(identifier, message, error);
    }

    public static void reportUserProfile(UserProfile profile) {
        main().reportUserProfile(profile);
    }

    public static synchronized void setLocationTracking(boolean enabled) {
        locationTracking = enabled;
    }

    // ---- reading what was reported (stand-in only) ----

    public static synchronized boolean isActivated() {
        return config != null;
    }

    public static synchronized YandexMetricaConfig getConfig() {
        return config;
    }

    public static synchronized boolean isLocationTracking() {
        return locationTracking;
    }

    /** The reporter the static calls go to. */
    public static synchronized RecordingReporter main() {
        return reporter(config != null ? config.apiKey : MAIN_BEFORE_ACTIVATION);
    }

    /** The reporter kept under apiKey (made on first use). */
    public static synchronized RecordingReporter reporter(String apiKey) {
        RecordingReporter reporter = reporters.get(apiKey);
        if (reporter == null) {
            reporter = new RecordingReporter(apiKey);
            reporters.put(apiKey, reporter);
        }
        return reporter;
    }

    public static synchronized Map<String, RecordingReporter> getReporters() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(reporters));
    }

    /** Forgets every reporter, the activation and its settings. */
    public static synchronized void clear() {
        reporters.clear();
        config = null;
        locationTracking = false;
    }

    /** One reported event: a plain name, a name with a JSON value, or a name with attributes. */
    public static final class ReportedEvent {
        public final String name;
        public final String value;
        public final Map<String, Object> attributes;

        ReportedEvent(String name, String value, Map<String, Object> attributes) {
            this.name = name;
            this.value = value;
            this.attributes = attributes;
        }
    }

    /** One reported error. */
    public static final class ReportedError {
        public final String identifier;
        public final String message;
        public final Throwable error;

        ReportedError(String identifier, String message, Throwable error) {
            this.identifier = identifier;
            this.message = message;
            this.error = error;
        }
    }

    /** A reporter that keeps what it is sent. */
    public static final class RecordingReporter implements IReporter {
        public final String apiKey;
        private final List<ReportedEvent> events = new ArrayList<>();
        private final List<ReportedError> errors = new ArrayList<>();
        private final List<UserProfile> profiles = new ArrayList<>();
        private boolean sessionActive;
        private int resumeCount;
        private int pauseCount;

        RecordingReporter(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public synchronized void reportEvent(String eventName) {
            events.add(new ReportedEvent(eventName, null, null));
        }

        @Override
        public synchronized void reportEvent(String eventName, String jsonValue) {
            events.add(new ReportedEvent(eventName, jsonValue, null));
        }

        @Override
        public synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
            // A copy, as the SDK serialises the map when it is reported.
            events.add(new ReportedEvent(eventName, null, attributes == null ? null : new LinkedHashMap<>(attributes)));
        }

        @Override
        public synchronized void reportError(String message, Throwable error) {
            errors.add(new ReportedError(null, message, error));
        }

        @Override
        public synchronized void reportError(String identifier, String message) {
            errors.add(new ReportedError(identifier, message, null));
        }

        @Override
        public synchronized void reportError(String identifier, String message, Throwable error) {
            errors.add(new ReportedError(identifier, message, error));
        }

        public synchronized void reportUserProfile(UserProfile profile) {
            profiles.add(profile);
        }

        @Override
        public synchronized void resumeSession() {
            sessionActive = true;
            resumeCount++;
        }

        @Override
        public synchronized void pauseSession() {
            sessionActive = false;
            pauseCount++;
        }

        public synchronized List<ReportedEvent> getEvents() {
            return new ArrayList<>(events);
        }

        public synchronized List<ReportedError> getErrors() {
            return new ArrayList<>(errors);
        }

        public synchronized List<UserProfile> getProfiles() {
            return new ArrayList<>(profiles);
        }

        public synchronized boolean isSessionActive() {
            return sessionActive;
        }

        public synchronized int getResumeCount() {
            return resumeCount;
        }

        public synchronized int getPauseCount() {
            return pauseCount;
        }
    }
}
