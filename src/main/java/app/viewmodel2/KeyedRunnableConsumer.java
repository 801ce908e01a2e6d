/*
 * Runs the Runnable in each key/value pair it receives; the key must be a String or the cast
 * throws.
 */
package app.viewmodel2;

import java.util.function.BiConsumer;

public final class KeyedRunnableConsumer implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        String key = (String) obj;
        ((Runnable) obj2).run();
    }
}
