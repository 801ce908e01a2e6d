/*
 * Sends analytics for the address settings screen as reached from the profile, using
 * profile_-prefixed event names and the shared address_data_settings_time_seconds timer key. Open
 * and close events use that key on the TimeTracker. The close path builds its map from the timer,
 * logs it and then resets the timer.
 */
package app.drarotix;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.binding.HmsUtils;

import com.talnedor.auto.model.object.address.Address;

public final class ProfileAddressTracker implements AddressTracker {
	public final EventReporter analytics;
	public final TimeTracker store;

	public ProfileAddressTracker(EventReporter eventReporter, TimeTracker timeTracker) {
		analytics = eventReporter;
		store = timeTracker;
	}

	@Override
	public final void trackBackClicked() {
		ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_data_settings");
		analytics.logEventWithParams("profile_address_data_settings_back_clicked", params);
	}

	@Override
	public final void trackScreenClosed() {
		TimeTracker timeTracker = store;
		ArrayMap createMap = HmsUtils.createMapWithLog(timeTracker, "address_data_settings_time_seconds", 2, "meta_tag", "screen_address_data_settings");
		q0.g(timeTracker, "address_data_settings_time_seconds", createMap, "address_data_settings_time_seconds");
		analytics.logEventWithParams("profile_address_data_settings_screen_closed", createMap);
		// Runs last, so the duration has already been read into the logged map.
		timeTracker.resetTimer("address_data_settings_time_seconds");
	}

	@Override
	public final void trackScreenOpened() {
		ArrayMap start = android.support.v4.media.a_2.h(store, "address_data_settings_time_seconds", 1, "meta_tag",
				"screen_address_data_settings");
		analytics.logEventWithParams("profile_address_data_settings_screen_opened", start);
	}

	@Override
	public final void trackSaveClicked(Address address) {
		// Only the meta tag is sent; the address argument is not read here, unlike in the basket
		// tracker.
		ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_address_data_settings");
		analytics.logEventWithParams("profile_address_data_settings_save_clicked", params);
	}
}
