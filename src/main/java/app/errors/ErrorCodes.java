/*
 * Holds a fixed, read-only table from numeric error codes to names and turns a code into readable
 * text. Codes not in the table get a generated message instead.
 */
package app.errors;

import androidx.activity.result.c_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorCodes {
    public static final Map<Integer, String> CODES;

    static {
        HashMap<Integer, String> codes = new HashMap<>();
        // registers each error code together with its name
        c_2.g(0, codes, "SUCCESS", 10000, "INTERNAL_ERROR", 10100, "SCAN_RESULT_ERROR", 11000, "LOCATION_CLOUD_ERROR");
        // Wrapping the map means any later attempt to change CODES throws
        // UnsupportedOperationException.
        CODES = Collections.unmodifiableMap(codes);
    }

    public static String describe(int code) {
        // The int is boxed for the lookup, and a code missing from the table yields null here.
        String description = CODES.get(code);
        if (description == null) {
            description = android.support.v4.media.a_2.k("unknown error code:", code);
        }
        return description;
    }
}
