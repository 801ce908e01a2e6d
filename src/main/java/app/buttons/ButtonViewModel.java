/*
 * Base view model for a sheet with agree and refuse buttons. It keeps the screen state, the
 * screen-state store and the analytics holder that subclasses use. A subclass names the sheet
 * through sheet(). dismiss removes that sheet through the dispatcher, then completes the
 * configuration signal if one is waiting.
 */
package app.buttons;

import analytics2.ScreenState;

import app.navigation2.ActionDispatcher;
import app.navigation2.ListRequest;
import app.screen2.PromoListState;
import app.service.holder.HandleHolder;
import app.viewmodel2.BaseColorViewModel;

/**
 * The view model of a disclosure sheet with an agree and a refuse button: the answer is stored in
 * screenState, the clicks and the time on screen are logged through handleHolder, and dismiss
 * closes the sheet and lets the waiting start go on.
 */
public abstract class ButtonViewModel extends BaseColorViewModel {
    public final PromoListState state;
    public final ScreenState screenState;
    public final HandleHolder handleHolder;

    public ButtonViewModel(PromoListState state, ScreenState screenState, HandleHolder handleHolder) {
        // Passes the state and its colour model to the base class, with null as the third
        // argument.
        super(state, state.colorModel, null);
        this.state = state;
        this.screenState = screenState;
        this.handleHolder = handleHolder;
    }

    /** The sheet this view model backs. */
    public abstract ListRequest sheet();

    /** The sheet cannot be hidden by sliding, so it is removed at once. */
    @Override
    public void dismiss() {
        ((ActionDispatcher) state.dispatcher).removeSheet(sheet());
        // With no configSignal, dismissing only removes the sheet. When the signal exists, the
        // sheet is removed before the signal completes.
        if (state.configSignal != null) {
            state.configSignal.onComplete();
        }
    }
}
