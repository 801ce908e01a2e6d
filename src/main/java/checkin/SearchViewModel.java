/*
 * Holds the state of the check-in code dialog and no request logic: it keeps the typed code, the
 * request state and the in-flight subscription. The answer handler in i_2 reads actions and
 * presenter from here to show errors or, on success, to store the check and navigate.
 */
package checkin;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.ClientStore;
import app.common.CurrencyPhoneFormatter;
import app.core.TrackedScreenModule;
import app.screen2.CheckInPresenter;
import app.state.SelectionState;
import app.viewmodel2.BaseColorViewModel;
import io.reactivex.disposables.Disposable;

/**
 * The check-in code dialog: the typed code, the request state its submit button and error text
 * follow (checkin_code_dialog), the screen tracker, and the client store the code is sent with.
 */
public abstract class SearchViewModel extends BaseColorViewModel {
    /** The code as typed; the dialog resets it to "" when it is created. */
    public String code = "";
    /** Loading hides the submit button; errorText shows under the field. */
    public final SelectionState actions = new SelectionState();
    public final TrackedScreenModule screen;
    public final ClientStore repository;
    /**
     * Kept as its own typed field even though the base class also receives it, because the answer
     * handler writes presenter.checkIn and uses presenter.dispatcher directly.
     */
    public final CheckInPresenter presenter;
    /** The code request in flight, if any. */
    public Disposable subscription;

    public SearchViewModel(ColorModel colorModel, CurrencyPhoneFormatter formatter, CheckInPresenter presenter,
                           ClientStore repository, TrackedScreenModule screen) {
        super(presenter, colorModel, formatter);
        this.presenter = presenter;
        this.repository = repository;
        this.screen = screen;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Released after the base class clears, so an answer to a code that is still in flight can
        // no longer reach a cleared dialog.
        BaseColorViewModel.disposeQuietly(subscription);
    }
}
