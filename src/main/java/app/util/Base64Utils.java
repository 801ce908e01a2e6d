/*
 * Wraps Android Base64 so that any failure surfaces as ErrorCodeException with code 1005.
 */
package app.util;

import android.util.Base64;

import net.quavotia.ErrorCodeException;

public final class Base64Utils {
    public static byte[] decode(int flags, String base64) throws ErrorCodeException {
        // A null string decodes to an empty array, while encode rejects null data with an
        // exception, so callers cannot rely on null being handled the same way both ways.
        if (base64 == null) {
            return new byte[0];
        }

        try {
            return Base64.decode(base64, flags);
        } catch (Exception e) {
            throw new ErrorCodeException(1005L, "base64 decode error");
        }
    }

    public static String encode(int flags, byte[] data) throws ErrorCodeException {
        if (data == null) {
            throw new ErrorCodeException(1005L, "base64 encodeToString error: data is null");
        }

        try {
            return Base64.encodeToString(data, flags);
        } catch (Exception e) {
            throw new ErrorCodeException(1005L, "base64 encodeToString error");
        }
    }
}
