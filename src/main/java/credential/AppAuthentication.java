/*
 * Holds the three dot-separated parts of a JWS and joins them; getJws checks all three parts
 * itself, so its own error is the one raised when any part is empty.
 */
package credential;

import android.text.TextUtils;

import net.quavotia.ErrorCodeException;

public final class AppAuthentication {

    public String header;
    public String payload;
    public String signature;
    public final String getJws() throws ErrorCodeException {
        if (TextUtils.isEmpty(header) || TextUtils.isEmpty(payload) || TextUtils.isEmpty(signature)) {
            throw new ErrorCodeException(2001L,"get  AppAuthtication JWS is empty...");
        }
        // For header "a", payload "b" and signature "c" this returns "a.b.c".
        return getSignString() + "." + signature;
    }

    public final String getSignString() throws ErrorCodeException {
        if (TextUtils.isEmpty(header) || TextUtils.isEmpty(payload)) {
            throw  new ErrorCodeException(2001L,"Get AppAuthtication signStr error");
        }
        return header + "." + payload;
    }
}
