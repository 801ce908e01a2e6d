/*
 * An RxJava Action bound to a BasketViewModel and an index. For every index, run() only
 * null-checks the presenter through getClass(), throwing NullPointerException if it is null, and
 * then returns.
 */
package app.checkout;


import io.reactivex.functions.Action;
public final class CompletionRunnable implements Action {
    public final int index;
    public final BasketViewModel presenter;

    public CompletionRunnable(BasketViewModel presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.presenter.getClass();
                return;
            default:
                this.presenter.getClass();
                return;
        }
    }
}
