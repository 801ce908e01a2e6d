/*
 * Process-wide, thread-safe map held in a static field, with untyped keys and values.
 */
package credential;

import java.util.concurrent.ConcurrentHashMap;

public final class CredentialCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
