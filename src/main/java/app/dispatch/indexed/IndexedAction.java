/*
 * Removes the stored access-token and refresh-token entries from the client registration's
 * preferences in a single edit, committed by one apply call.
 */
package app.dispatch.indexed;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Action;

/**
 * The app's merged Action lambdas placed in this package (R8); kind picks the body. Kind 24, the
 * second step of the profile's logout: the client's access and refresh tokens are forgotten.
 */
public final class IndexedAction implements Action {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * run ignores kind and always casts the target to BaseOrderViewModel; removing keys that are
     * not stored leaves the preferences unchanged.
     */
    @Override
    public final void run() {
        ((BaseOrderViewModel) this.target).clientRegistration.preferences.edit()
                .remove("CLIENT_ACCESS_TOKEN").remove("CLIENT_REFRESH_TOKEN").apply();
    }
}
