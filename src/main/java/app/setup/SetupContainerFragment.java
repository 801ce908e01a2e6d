/*
 * Setup container that, on creation, builds a PageStack on the session presenter's router and
 * queues the setup pages still missing. When the presenter is refreshing, it queues the city page
 * and the venue settings page. When the presenter has pending work, it queues the address map
 * page, optionally followed by the address data page. The stack is stored on the presenter and on
 * each state object that drives a check, and bindState then ties the presenter to the container.
 */
package app.setup;

import android.os.Bundle;

import app.screen2.SetupState;
import app.screen2.SessionPresenter;
import app.bridge.ScopedCall;
import app.bridge.EventHandler;
import app.ui.callbacks.DispatchRunnable;
import app.address.AddressFieldsWithFlag;
import app.status.AddressPresence;
import app.status.FlagHolder;
import app.navigation2.ActivityHooks;
import app.ui.zalvotra.StartZalvoTraFragment;
import address.StartAddressDataFragment;
import address.map.settings.StartAddressMapSettingsFragment;
import place.StartVenueSettingsFragment;
import ui.container.ContainerFragment;
import ui.container.PageStack;
import logging.Logger;

/**
 * Container screen that queues the setup pages the session still needs.
 */
public class SetupContainerFragment extends ContainerFragment implements ActivityHooks {
    public static final Logger TAG = new Logger("SetupContainerFragment", new EventHandler(22));
    public SessionPresenter setupViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewModel must be injected before onCreate, because it is used here without a null
        // check.
        SessionPresenter vm = setupViewModel;
        ScopedCall scopedCall = new ScopedCall(4, vm);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(2, vm);
        // Both callbacks given to the stack capture the same presenter as the stack's owner.
        PageStack pageStack = new PageStack(vm.historyProvider.getRouter(), scopedCall, dispatchRunnable);
        vm.navigationState = pageStack;
        if (vm.isRefreshing) {
            FlagHolder addressFields = vm.sessionState.flagHolder;
            SetupState setupState = vm.state;
            setupState.navigationState = pageStack;
            // The city page is queued only when showCityPage is true and either the flag is off or
            // no city is chosen. For example, flag true and cityChosen true skips it, while flag
            // false and showCityPage true adds it whatever cityChosen holds.
            if ((!addressFields.flag || !setupState.cityChosen) && setupState.showCityPage) {
                pageStack.addPages(StartZalvoTraFragment.LOGGER);
            }
            // One of the two conditions is enough to queue the venue settings page.
            if (setupState.showPaymentPage || setupState.paymentRequired) {
                pageStack.addPages(StartVenueSettingsFragment.LOGGER);
            }
        }
        // This block does not depend on the refresh block. vm.navigationState is still the stack
        // from above, so when both run, the address pages come after the city and venue pages.
        if (vm.hasPending) {
            PageStack currentStack = vm.navigationState;
            AddressPresence addressPresence = vm.sessionState.addressPresence;
            AddressFieldsWithFlag flagHolder = vm.router;
            flagHolder.navigationState = currentStack;
            // The address pages are queued only when the session has no address and the router's
            // flag is set.
            if (!addressPresence.hasAddress && flagHolder.flag) {
                // The map page picks the address; with the additional address fields on, the data
                // page follows it in the same call.
                if (flagHolder.enabled) {
                    currentStack.addPages(StartAddressMapSettingsFragment.LOG, StartAddressDataFragment.LOGGER);
                } else {
                    currentStack.addPages(StartAddressMapSettingsFragment.LOG);
                }
            }
        }
        // Binding happens after queuing, so every chosen page is already on the stack when the
        // presenter is bound.
        bindState(setupViewModel);
    }
}
