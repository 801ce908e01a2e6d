// Stand-in for the Yandex Metrica (AppMetrica) SDK: the activation config and its builder, with
// only the settings the app sets.
package com.yandex.metrica;

/**
 * Holds only five of the SDK config's settings; the real builder offers many more, such as logging
 * and the app version, which this stub leaves out.
 */
public class YandexMetricaConfig {
    public final String apiKey;
    public final Boolean locationTracking;
    public final Boolean crashReporting;
    public final Boolean sessionsAutoTrackingEnabled;
    public final Integer sessionTimeout;

    YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        locationTracking = builder.locationTracking;
        crashReporting = builder.crashReporting;
        sessionsAutoTrackingEnabled = builder.sessionsAutoTrackingEnabled;
        sessionTimeout = builder.sessionTimeout;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private Boolean locationTracking;
        private Boolean crashReporting;
        private Boolean sessionsAutoTrackingEnabled;
        private Integer sessionTimeout;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public Builder withSessionsAutoTrackingEnabled(boolean enabled) {
            sessionsAutoTrackingEnabled = enabled;
            return this;
        }

        public Builder withSessionTimeout(int seconds) {
            sessionTimeout = seconds;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
