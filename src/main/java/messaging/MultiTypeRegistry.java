/*
 * Groups converter entries under string keys and answers which resource classes can be produced
 * from a data class. Each entry pairs a data class, a resource class and a decoder. Keys keep the
 * order in which they were first seen, so findConverters scans groups in that order and returns
 * results in that order. Both methods synchronize on the registry instance.
 */
package messaging;

import decoding.Decoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MultiTypeRegistry {
    public final HashMap registry = new HashMap<>();

    // Keys in registration order; lookups walk them in this order.
    public final ArrayList keys = new ArrayList<>();

    /**
     * Appends the key to the order list only the first time it is seen and creates its empty list
     * lazily. The list returned is the stored one, so entries added to it show up in later
     * lookups.
     */
    public final synchronized List<Entry<?, ?>> getOrCreateHandlers(String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        List handlers = (List) this.registry.get(key);
        if (handlers == null) {
            handlers = new ArrayList<>();
            this.registry.put(key, handlers);
        }

        return handlers;
    }

    /**
     * An entry matches when the given dataClass is its data class or a subtype, and its resource
     * class is the asked resourceClass or a subtype; each resource class is listed once. For
     * example, asking for (FileInputStream, Object) matches an entry (InputStream, Bitmap) and
     * yields Bitmap.
     */
    public final synchronized ArrayList findConverters(Class dataClass, Class resourceClass) {
        ArrayList converters = new ArrayList<>();
        Iterator keyIterator = this.keys.iterator();

        while (true) {
            while (true) {
                List handlers;
                do {
                    if (!keyIterator.hasNext()) {
                        return converters;
                    }

                    String key = (String) keyIterator.next();
                    handlers = (List) this.registry.get(key);
                } while (handlers == null);

                Iterator handlerIterator = handlers.iterator();

                while (handlerIterator.hasNext()) {
                    Entry<?, ?> handler = (Entry<?, ?>) handlerIterator.next();
                    if (handler.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(handler.resourceClass) && !converters.contains(handler.resourceClass)) {
                        converters.add(handler.resourceClass);
                    }
                }
            }
        }
    }

    public static final class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final Decoder<T, R> decoder;

        public Entry(Class<T> dataClass, Class<R> resourceClass, Decoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }
}
