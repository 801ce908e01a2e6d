/*
 * Drives the profile address flow end to end: an entry is registered in the map search's address
 * book so typing can find it, the user signs in, adds the address through the map and data
 * screens, saves it, sees it listed and removes it from its row. deliverToOakStreet is the map
 * step, kept static and package-private so other tests holding a map settings fragment can reuse
 * it. The finally block resets the address book so the entry never reaches later tests.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.rubeacon.kofekult.R;
import com.yandex.mapkit.search.AddressBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address.ProfileAddressDataFragment;
import address.map.settings.AddressMapSettingsFragment;
import address.map.settings.ProfileAddressMapSettingsFragment;
import app.binding.AddressCardBinding;
import app.profile.address.ProfileAddressListFragment;

@RunWith(RobolectricTestRunner.class)
public class AddressesJobTest {

    /** Types Oak Street 5 on the map, finds it among the suggestions and delivers there. */
    static void deliverToOakStreet(Screens app, AddressMapSettingsFragment map) throws InterruptedException {
        // A frame first, so the fragment's views exist before the binding's input is written.
        app.frame();
        map.binding.inputText.setText("Oak Street 5");
        // The suggestions follow the typing.
        app.waitForText("Riverside, USA");
        app.tap("Find");
        // The view model's selected address is set only after the search answers; tapping "Deliver
        // here" before that would go on with no address, so the test polls the field itself.
        app.until("the address is found", () -> map.viewModel.selectedAddress != null);
        app.tap("Deliver here");
    }

    @Test
    public void anAddressFoundByTextIsSavedListedAndRemoved() throws Exception {
        AddressBook.add(new AddressBook.Entry("USA", "Riverside", "Oak Street", "5", 40.7150, -74.0010));
        try (Screens app = Screens.launchToMain()) {
            ProfileSignInJobTest.signIn(app, "2025550123");
            app.tap("My addresses");
            ProfileAddressListFragment list = app.waitFor(ProfileAddressListFragment.class);
            app.tap("Add an address");
            ProfileAddressMapSettingsFragment map = app.waitFor(ProfileAddressMapSettingsFragment.class);
            deliverToOakStreet(app, map);
            ProfileAddressDataFragment data = app.waitFor(ProfileAddressDataFragment.class);
            app.waitForText("Oak Street, 5");
            // The save button is enabled only once the data screen has taken in the address, so
            // tapping it earlier would do nothing.
            app.until("the address may be saved", () -> data.binding.saveButton.isEnabled());
            app.tap("Save address");
            app.waitFor(ProfileAddressListFragment.class);
            app.waitForText("Oak Street, 5");

            // The row's remove button deletes it.
            View row = list.binding8.recyclerView.getChildAt(0);
            ((AddressCardBinding) androidx.databinding.DataBindingUtil.getBinding(row)).iconView.performClick();
            // Removal is checked twice: the text must leave the screen, and the backend's request
            // log must hold exactly one delete request, not zero and not a repeat.
            app.until("the address is removed", () -> !app.texts().contains("Oak Street, 5"));
            assertEquals(1, app.backend.requests.stream().filter("POST /api/address/delete"::equals).count());
        } finally {
            // Runs even when an assertion fails, so the added entry never leaks into other tests.
            AddressBook.reset();
        }
    }
}
