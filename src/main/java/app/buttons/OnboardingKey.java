/*
 * A button view model whose sheet() answers with the tag of
 * StartProminentDisclosureDialogFragment, so the button opens that dialog; its constructor only
 * passes its three arguments on to ButtonViewModel.
 */
package app.buttons;

import analytics2.ScreenState;

import app.navigation2.ListRequest;
import app.screen2.PromoListState;
import app.service.holder.HandleHolder;

import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;

/**
 * The prominent disclosure shown at the first start (StartProminentDisclosureDialogFragment),
 * before the location is asked for.
 */
public final class OnboardingKey extends ButtonViewModel {
    public OnboardingKey(PromoListState state, ScreenState screenState, HandleHolder handleHolder) {
        super(state, screenState, handleHolder);
    }

    @Override
    public ListRequest sheet() {
        return StartProminentDisclosureDialogFragment.tag;
    }
}
