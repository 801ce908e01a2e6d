/*
 * Shared base for view models. It passes the host activity, color model and formatter to
 * BaseColorViewModel, and keeps the error reporter, bug report callback and client preferences. It
 * exposes a loading flag, a title and a state LiveData for the UI, and holds one Disposable that
 * onCleared releases.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.ClientPreferences;
import app.screen2.HostActivity;
import app.common.CurrencyPhoneFormatter;
import app.bugreport.BugReportDialogCallback;
import analytics2.ErrorReporter;
import app.viewmodel2.BaseColorViewModel;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends BaseColorViewModel {
    public MutableLiveData<Boolean> stateLiveData;
    /**
     * This starts null and is read only in onCleared, so a subclass stores its subscription here
     * to have it released when the model is cleared.
     */
    public Disposable disposables;
    public final ObservableBoolean isLoading;
    public String title;
    public final ErrorReporter errorReporter;
    public final BugReportDialogCallback router;
    public final ClientPreferences navigator2;

    public BaseViewModel(HostActivity hostActivity, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, ClientPreferences clientPreferences, ErrorReporter errorReporter, BugReportDialogCallback bugReportDialogCallback) {
        super(hostActivity, colorModel, currencyPhoneFormatter);
        this.navigator2 = clientPreferences;
        this.stateLiveData = new MutableLiveData<>();
        // Loading starts false and the title starts empty, so a freshly bound screen shows neither
        // progress nor a title until a subclass sets them.
        this.isLoading = new ObservableBoolean(false);
        this.title = "";
        this.errorReporter = errorReporter;
        this.router = bugReportDialogCallback;
    }

    @Override
    public final void onCleared() {
        // The superclass cleanup runs first, and the subscription is disposed after it.
        super.onCleared();
        BaseColorViewModel.disposeQuietly(this.disposables);
    }
}
