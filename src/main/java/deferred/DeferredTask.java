/*
 * A Runnable whose run reads neither kind nor target. Every instance, whatever it was built with,
 * calls AutoApplication.showKeyboard, so posting it after focus moves lets the keyboard open once
 * focus has settled.
 */
package deferred;

import com.talnedor.auto.view.main.AutoApplication;

/**
 * Work posted to run a little later; kind 4 (the only one in use) shows the keyboard for the view
 * that has just taken focus in the promo code dialog.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                AutoApplication.showKeyboard();
        }
    }
}
