/*
 * Consumer that appends each accepted value, cast to String, to the StringJoiner it was built
 * with, so a forEach over strings builds one joined text.
 */
package app.filters;

import java.util.StringJoiner;
import java.util.function.Consumer;

public final class JoinConsumer implements Consumer {
    public final StringJoiner joiner;
    public final int kind;

    public JoinConsumer(StringJoiner stringJoiner, int i) {
        this.kind = i;
        this.joiner = stringJoiner;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                // A non-String element throws ClassCastException, and a null element is added as
                // the text "null", as StringJoiner documents.
                this.joiner.add((String) obj);
                return;
        }
    }
}
