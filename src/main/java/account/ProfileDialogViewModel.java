/*
 * Abstract base for the profile confirmation dialog view models. Subclasses supply the two button
 * labels. This class logs cancel and confirm clicks under a fixed meta_tag and holds the loading
 * flag and selection state, both of which loadContent resets.
 */
package account;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;

import app.pair.ServicePair;

import scope.HostScope;

import app.state.SelectionState;

import app.viewmodel2.BaseColorViewModel;

public abstract class ProfileDialogViewModel extends BaseColorViewModel {
    /**
     * Starts true. DeleteAccountViewModel posts false when confirm is pressed, and loadContent
     * posts true again.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public final SelectionState disposables = new SelectionState();
    public final ServicePair analytics;

    public abstract String getCancelLabel();
    public abstract String getConfirmLabel();

    public ProfileDialogViewModel(HostScope appContext, ColorModel colorModel, CurrencyPhoneFormatter formatter, ServicePair analyticsTracker) {
        super(appContext, colorModel, formatter);
        this.analytics = analyticsTracker;
    }

    public void onCancelClicked() {
        // Capacity 1 fits the single meta_tag entry. The cancel and confirm events differ only in
        // their event name.
        final ArrayMap params = new ArrayMap<>(1);
        params.put("meta_tag", "dialog_delete_profile_confirmation");
        this.analytics.tracker.logEvent("delete_profile_confirmation_dialog_cancel_clicked", params);
    }

    public void onConfirmClicked() {
        final ArrayMap params = new ArrayMap<>(1);
        params.put("meta_tag", "dialog_delete_profile_confirmation");
        this.analytics.tracker.logEvent("delete_profile_confirmation_dialog_confirm_clicked", params);
    }

    @Override
    public void loadContent() {
        // postValue lets this run from a background thread, which the io callbacks in
        // DeleteAccountViewModel rely on.
        this.disposables.clear();
        this.loading.postValue(true);
    }
}
