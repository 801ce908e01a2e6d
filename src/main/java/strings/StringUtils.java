/*
 * Joins three strings in order; a null argument becomes the text null.
 */
package strings;

/**
 * String joining helper pulled out of the reporters' code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
