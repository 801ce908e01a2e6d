/*
 * Rejects a null object with ParseException2. Otherwise it looks up or creates the BeanMetadata
 * for the object's runtime class and lets that metadata check the object whenever it holds at
 * least one rule.
 */
package validation;

import java.util.concurrent.ConcurrentHashMap;

import app.exception.ParseException2;
import beans.BeanMetadata;

@SuppressWarnings("unchecked")
public final class BeanValidator {

    // Metadata per bean class, built on first use
    public static final ConcurrentHashMap validatorCache = new ConcurrentHashMap();

    public static <T> void validate(T t) throws ParseException2 {
        if (t == null) {
            throw new ParseException2("validate bean is null");
        }
        BeanMetadata<T> metadata;
        Class clazz = t.getClass();
        // The cache is keyed by getClass(), so a subclass gets its own entry, separate from its
        // parent's.
        if (validatorCache.containsKey(clazz)) {
            metadata = (BeanMetadata<T>)validatorCache.get(clazz);
        } else {
            metadata = new BeanMetadata<>(clazz, null);
            validatorCache.put(clazz, metadata);
        }
        if (!(metadata.rules.size() > 0)) {
            return;
        }
        metadata.validate(t);
    }
}
