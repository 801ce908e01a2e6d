/*
 * Both fields start null and must be set before the disclosure reads them. configSignal is a
 * CompletableSubject, so once it completes, any subscriber that arrives later is completed at once
 * too.
 */
package app.screen2;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.navigation2.ActionDispatcher;
import io.reactivex.subjects.CompletableSubject;
import scope.HostScope;

/**
 * Scope of the prominent disclosure shown during loading: the colours to show it in, and the
 * signal that lets the loading go on once the user has answered.
 */
public final class PromoListState extends HostScope {

    public ColorModel colorModel;
    public CompletableSubject configSignal;

    public PromoListState(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
