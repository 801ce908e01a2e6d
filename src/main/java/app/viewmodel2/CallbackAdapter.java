/*
 * RxJava callback that holds an int mode; as a mapper it casts each item to IndexedStatus and
 * returns its index field.
 */
package app.viewmodel2;

import app.status.IndexedStatus;

import form.profile.ProfileFormViewModel;

import java.util.regex.Pattern;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;


public final class CallbackAdapter implements Function, Action {
    public final int mode;

    public CallbackAdapter(int mode) {
        this.mode = mode;
    }

    @Override // op.ActionCallback
    public final void run() {
        Pattern pattern = ProfileFormViewModel.emailPattern;
    }

    @Override // gr.Mapper
    public final Object apply(Object obj) {
        // Both branches return the same value, so the result does not depend on mode; an item that
        // is not an IndexedStatus throws ClassCastException.
        switch (this.mode) {
            case 0:
                return ((IndexedStatus) obj).index;
            default:
                return ((IndexedStatus) obj).index;
        }
    }
}
