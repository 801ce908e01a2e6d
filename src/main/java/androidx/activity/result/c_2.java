/*
 * Static string and map helpers whose results depend only on their arguments.
 */
package androidx.activity.result;

import java.util.HashMap;

/**
 * Helpers that the app's build pulled out of its own methods: string building and code tables.
 */
public final class c_2 {

    public static String c(String prefix, Object value) {
        // Concatenation goes through String.valueOf, so a null value appears as "null" in the
        // result.
        return prefix + value;
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }

    public static void g(int key1, HashMap map, String value1, int key2, String value2, int key3, String value3,
                         int key4, String value4) {
        // Keys are boxed to Integer; a repeated key keeps only the later value, so key1 equal to
        // key3 leaves value3 under that key.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}
