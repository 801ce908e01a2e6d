/*
 * Keeps the analytics consent flags in SharedPreferences and serves them through ScreenState:
 * whether personal data may be sent, whether AppMetrica was activated, and whether the disclosure
 * dialog was shown. The reporters in this package read these flags before each send. While consent
 * is absent, the keys from getItems are stripped from events.
 */
package metrica;

import android.content.SharedPreferences;

import java.util.ArrayList;

import analytics2.ScreenState;
import analytics2.ThrowableHandler;

public final class DisclosureSettings implements ScreenState {

    public DisclosureSettings(SharedPreferences prefs, ThrowableHandler logger) {
        pref = prefs;
        this.prefs = prefs;
        config = logger;
        // Set only here, so isLoading returns true for every instance.
        inited = true;
    }

    @Override // analytics2.ScreenState
    public final boolean isLoading() {
        return inited;
    }

    @Override // analytics2.ScreenState
    public final boolean isEnabled() {
        // Defaults to false, so personal fields are removed from events until consent is stored.
        return pref.getBoolean("PROMINENT_DISCLOSURE_IS_ALLOWED", false);
    }

    @Override // analytics2.ScreenState
    public final void setEnabled(boolean z) {
        pref.edit().putBoolean("PROMINENT_DISCLOSURE_IS_ALLOWED", z).apply();
    }

    @Override // analytics2.ScreenState
    public final boolean isVisible() {
        return pref.getBoolean("APPMETRICA_ACTIVATED", false);
    }

    @Override // analytics2.ScreenState
    public final boolean isActive() {
        return pref.getBoolean("PROMINENT_DISCLOSURE_IS_DIALOG_SHOWN", false);
    }

    @Override // analytics2.ScreenState
    public final void reset() {
        // Only ever writes true; nothing in this class sets the flag back to false.
        pref.edit().putBoolean("PROMINENT_DISCLOSURE_IS_DIALOG_SHOWN", true).apply();
    }

    @Override // analytics2.ScreenState
    public final ArrayList getItems() {
        // Builds a new list on each call, so callers may change it without affecting later calls.
        ArrayList arrayList = new ArrayList();
        arrayList.add("user_specified_address");
        arrayList.add("user_address_field_value");
        arrayList.add("user_data_field_value");
        arrayList.add("query");
        arrayList.add("user_auth_phone");

        return arrayList;
    }

    public final boolean inited;
    public final SharedPreferences pref;
    // The same preferences under the name the application code reads.
    public final SharedPreferences prefs;
    public final ThrowableHandler config;
}
