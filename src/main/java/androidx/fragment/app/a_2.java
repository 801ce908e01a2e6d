/*
 * Appends two ints around a separator to the given builder and returns its whole text; a builder
 * holding "Page " with 2, "/", 5 gives "Page 2/5".
 */
package androidx.fragment.app;

/**
 * A helper that the app's build pulled out of its own methods: "position/count" strings.
 */
public final class a_2 {

    public static String b(StringBuilder builder, int first, String separator, int second) {
        return builder.append(first).append(separator).append(second).toString();
    }
}
