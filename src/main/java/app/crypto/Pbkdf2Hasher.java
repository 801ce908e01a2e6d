/*
 * Derives a key from a passphrase with PBKDF2 and returns the raw derived bytes, using HMAC-SHA256
 * or HMAC-SHA1 depending on the caller's flag.
 */
package app.crypto;

import com.google.android.play.core.appupdate.t_2;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2Hasher {
    public static byte[] derive(char[] passphrase, byte[] salt, int iterations, int keyLength, boolean sha256) {
        try {
            // keyLength is in bits, so 256 yields a 32-byte result. PBEKeySpec rejects a null or
            // empty salt and a non-positive count or length with unchecked exceptions, which are
            // not caught here.
            PBEKeySpec spec = new PBEKeySpec(passphrase, salt, iterations, keyLength);
            SecretKeyFactory factory = sha256 ?
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256") :
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            return factory.generateSecret(spec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            t_2.j("PBKDF2", "pbkdf exception : " + e.getMessage());
        }
        // Reached only when the algorithm is unavailable or the spec is rejected. Callers then get
        // an empty array instead of an exception, so they must check for length zero.
        return new byte[0];
    }
}
