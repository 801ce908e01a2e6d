/*
 * Supplies app identity values; HaReporter reads only the app ID, for its superclass.
 */
package credential;

public interface AppConfig2 {
    String getAppId();
    String getAppSecret();
    String getAppKey();
}
