/*
 * Holds the state of the entry code sheet. loadContent resets the accepted flag and request state.
 * handleResponse turns each server answer into either a closed sheet or an error message. dismiss
 * and confirm both remove the sheet through the presenter's dispatcher. The same presenter serves
 * as the base presenter, the colour source and the dispatcher owner, so all three must be ready
 * before construction.
 */
package codeentry;

import com.talnedor.auto.model.response.success.SuccessResponse;

import app.analytics.bundle.AnalyticsPair;
import app.checkout.CheckoutSessionHolder;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.result.ResponseData;
import app.screen2.BannerPresenter;
import app.state.SelectionState;
import app.viewmodel2.BaseColorViewModel;
import entrycode.EntryCodeBottomDialogFragment;
import io.reactivex.disposables.Disposable;

/**
 * The entry code sheet shown at start: the code is checked by the server, and the sheet closes
 * once it is accepted. The start flow waits on entryCodeRequest's signal, which the sheet
 * completes (code accepted) or fails when it goes away.
 */
public abstract class ButtonColorModel extends BaseColorViewModel {
    /**
     * Also serves as the base presenter and as the source of the colour model and dispatcher.
     */
    public final BannerPresenter entryCodeRequest;
    public final CheckoutSessionHolder sessionHolder;
    public final AnalyticsPair analyticsPair;
    /**
     * State of the code request: progress while it runs, the error text after a failure.
     */
    public final SelectionState input = new SelectionState();
    /**
     * Reset to false on every load. Set only from a response whose request itself succeeded.
     */
    public boolean codeAccepted;
    /**
     * Released in onCleared, so a request still running does not answer into a cleared sheet.
     */
    public Disposable pendingSubscription;

    public ButtonColorModel(BannerPresenter entryCodeRequest, CurrencyPhoneFormatter formatter,
                            CheckoutSessionHolder sessionHolder, AnalyticsPair analyticsPair) {
        // The start flow puts the company colours on the presenter before it opens the sheet.
        super(entryCodeRequest, entryCodeRequest.colorModel, formatter);
        this.entryCodeRequest = entryCodeRequest;
        this.sessionHolder = sessionHolder;
        this.analyticsPair = analyticsPair;
    }

    @Override
    public final void loadContent() {
        codeAccepted = false;
        // Clearing on load keeps an error or progress state from an earlier showing off a reopened
        // sheet.
        input.clear();
    }

    /**
     * The confirm button can be used while no request runs.
     */
    public final boolean isEnabled() {
        // Tied directly to the loading flag, so the button is disabled for exactly as long as the
        // request runs.
        return !input.loading.get();
    }

    /**
     * The server's answer to a code: an accepted code closes the sheet, otherwise its message is
     * shown.
     */
    public final void handleResponse(ResponseData response) {
        // Updated first, so a failed request still ends the progress state and shows its error.
        // Only a successful request's body is inspected further.
        input.update(response);
        if (response.status.success) {
            SuccessResponse result = (SuccessResponse) response.data;
            // A request can succeed while the code is refused. In that case isSuccess is false,
            // the server's description is shown and the sheet stays open.
            codeAccepted = result.isSuccess();
            if (codeAccepted) {
                dismiss();
            } else {
                input.showError(result.getDescription());
            }
        }
    }

    public final void confirm() {
        // Closes the sheet the same way dismiss does, whatever codeAccepted holds.
        dismiss();
    }

    /** The sheet cannot be hidden by sliding, so it is removed at once. */
    @Override
    public final void dismiss() {
        ((ActionDispatcher) entryCodeRequest.dispatcher).removeSheet(EntryCodeBottomDialogFragment.logger);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposeQuietly(pendingSubscription);
    }
}
