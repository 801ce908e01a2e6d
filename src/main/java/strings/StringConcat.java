/*
 * Appends both strings to the given builder, which keeps them, and returns all of its text,
 * earlier content included.
 */
package strings;

/**
 * Appends two strings to a builder and returns the whole text.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
