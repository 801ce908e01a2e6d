/*
 * A completion callback with no side effects: every kind falls through to the default branch and
 * returns, so finishing the chain is all it does.
 */
package app.actions;

import io.reactivex.functions.Action;

/**
 * What runs when a background task completes; kind 25 (the balance reload of the profile) needs
 * nothing more, since the screen follows the stored balances.
 */
public final class SimpleAction implements Action {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                return;
        }
    }
}
