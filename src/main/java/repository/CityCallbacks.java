/*
 * Consumer that reports a finished startup request to the analytics of the loader it holds; the
 * response value itself is ignored.
 */
package repository;

import app.checkout.AppDataRepository;
import io.reactivex.functions.Consumer;

/**
 * The app's merged lambda class over the startup loader (R8, (loader, kind)): kind 1 marks the
 * payment types loaded, 3 the news loaded.
 */
public final class CityCallbacks implements Consumer {
    public final AppDataRepository owner;
    public final int kind;

    public CityCallbacks(AppDataRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) {
        // kind 1 reports the payment types; every other kind, 3 included, reports the news.
        if (this.kind == 1) {
            this.owner.analytics.onPaymentTypesFinished();
        } else {
            this.owner.analytics.onNewsFinished();
        }
    }
}
