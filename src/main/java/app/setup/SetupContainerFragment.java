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
import payment.PaymentEvent;
import ui.container.ContainerFragment;
import ui.container.PageStack;
import logging.Logger;

/**
 * Container screen that queues the setup pages the session still needs.
 */
public class SetupContainerFragment extends ContainerFragment implements ActivityHooks {
    public static final Logger TAG = new Logger("SetupContainerFragment", new EventHandler(22));
    public SessionPresenter setupViewModel;

    /**
     * The page stack is built and pages are queued before attachPresenter runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionPresenter vm = setupViewModel;
        ScopedCall scopedCall = new ScopedCall(4, vm);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(2, vm);
        PageStack pageStack = new PageStack(vm.host.containerId, scopedCall, dispatchRunnable);
        // Stored on the presenter first, because the address block below reads it back from
        // vm.pageStack.
        vm.pageStack = pageStack;
        if (vm.showCitySetup) {
            AddressFieldsWithFlag addressFields = (AddressFieldsWithFlag) vm.repositories.addressFields;
            SetupState setupState = vm.setupState;
            setupState.pageStack = pageStack;
            // The city page is queued only when the page is enabled and the city is either missing
            // or not yet chosen.
            if ((!addressFields.hasCity || !setupState.cityChosen) && setupState.showCityPage) {
                pageStack.add(StartZalvoTraFragment.SCREEN);
            }
            // The payment page is queued when shown or required, independently of whether the city
            // page was added.
            if (setupState.showPaymentPage || setupState.paymentRequired) {
                pageStack.add(PaymentEvent.SCREEN);
            }
        }
        // Address pages go onto the same stack, so they come after any city and payment pages.
        if (vm.showAddressSetup) {
            PageStack currentStack = vm.pageStack;
            AddressPresence addressPresence = (AddressPresence) vm.repositories.addressPresence;
            FlagHolder flagHolder = vm.flagHolder;
            flagHolder.pageStack = currentStack;
            if (!addressPresence.present && flagHolder.showAddressPage) {
                // With map settings on, both pages are added in one call, address data first.
                if (flagHolder.showMapSettings) {
                    currentStack.add(StartAddressDataFragment.SCREEN, StartAddressMapSettingsFragment.SCREEN);
                } else {
                    currentStack.add(StartAddressDataFragment.SCREEN);
                }
            }
        }
        attachPresenter(setupViewModel);
    }
}
