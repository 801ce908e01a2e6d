package app.binding;

import android.util.ArrayMap;

import java.util.Set;

public final class StatusHelperFactory implements i9.f_2 {
    public static String concatLong(String prefix, long value) {
        // For example, prefix "id" and value 42 give "id42".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Mutates the given builder and returns its whole content, not just the appended part.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static void putPair(ArrayMap map, String key, String value, int number, String numberKey) {
        map.put(key, value);
        // The number is stored boxed as an Integer. If numberKey equals key, this overwrites
        // value.
        map.put(numberKey, number);
    }

    @Override
    public Object b(i9.x_2 container) {
        Set<pa.d_2> dependencies = container.e(pa.d_2.class);
        pa.c_2 instance = pa.c_2.b;
        // Lazy single instance. It is re-read under the class lock so concurrent first calls
        // create only one.
        if (instance == null) {
            synchronized (pa.c_2.class) {
                instance = pa.c_2.b;
                if (instance == null) {
                    instance = new pa.c_2();
                    pa.c_2.b = instance;
                }
            }
        }
        return new pa.b_2(dependencies, instance);
    }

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
        // Unknown codes return the text "null", not a null reference.
        return "null";
    }
}
