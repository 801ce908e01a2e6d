/*
 * Collects small static string and map helpers and a Firebase ComponentFactory. The factory hands
 * each create call to the factory of the user-agent publisher component.
 */
package app.binding;

import android.util.ArrayMap;

import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class StatusHelperFactory implements com.google.firebase.components.ComponentFactory<Object> {
    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * The builder itself is changed, and its whole content is returned: a builder holding "a",
     * given 7 and ';', yields "a7;" and keeps that text.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The number is boxed into the raw map; if numberKey equals key, the number replaces the
     * value.
     */
    public static void putPair(ArrayMap map, String key, String value, int number, String numberKey) {
        map.put(key, value);
        map.put(numberKey, number);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // firebase-common's user-agent publisher, built by its own component factory.
        return DefaultUserAgentPublisher.component().getFactory().create(container);
    }

    /**
     * Codes 1 to 3 get names; any other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String statusName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "TRANSIENT_ERROR";
        }
        if (status == 3) {
            return "FATAL_ERROR";
        }
        return "null";
    }
}
