/*
 * Consumer that tells the startup loader's analytics about one step of the startup requests. The
 * value passed in is ignored; kind alone decides which step is reported.
 */
package repository;

import app.checkout.AppDataRepository;
import io.reactivex.functions.Consumer;

/**
 * The app's merged lambda class over the startup loader (R8, (loader, kind)): kind 1 marks the
 * registration finished, 2 the app config request started and 0 the iiko card settings finished.
 */
public final class DeviceCallbacks implements Consumer {
    public final AppDataRepository owner;
    public final int kind;

    public DeviceCallbacks(AppDataRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // kind 1 is the end of registration and kind 2 the start of the app config request.
            case 1:
                this.owner.analytics.onRegisterFinished();
                return;
            case 2:
                this.owner.analytics.onAppConfigStarted();
                return;
            // Every kind other than 1 and 2 lands here, so kind 0 and any unknown kind both report
            // the card settings as finished.
            default:
                this.owner.analytics.onIikoCardSettingsFinished();
                return;
        }
    }
}
