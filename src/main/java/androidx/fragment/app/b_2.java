package androidx.fragment.app;

/**
 * A helper that the app's build pulled out of its own methods: string concatenation.
 */
public final class b_2 {

    /**
     * Joins two strings; a null argument appears as "null" in the result.
     */
    public static String a(String first, String second) {
        return first + second;
    }
}
