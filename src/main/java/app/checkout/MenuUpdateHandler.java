/*
 * Callbacks for the menu update flow. Kind 1 logs and posts true to the model's loading value; any
 * other kind tells the stop-list monitor that the menu finished. The received value is ignored,
 * and run does nothing.
 */
package app.checkout;

import android.util.Log;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class MenuUpdateHandler implements Action, Consumer {
    @Override
    public final void run() {
        // Завершение не требует действий.
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
                Log.d("MenuRepository", "updateMenu: true");
                repository.loading.postValue(Boolean.TRUE);
                return;
            default:
                repository.stopListMonitor.onMenuFinished();
                return;
        }
    }

    public final MenuViewModel repository;
    public final int kind;

    public MenuUpdateHandler(MenuViewModel repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }
}
