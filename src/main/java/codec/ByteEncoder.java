/*
 * Defines a single contract that turns bytes into text, with four stateless implementations held
 * as interface constants: standard Base64, URL-safe Base64, hex through a digit table, and UTF-8
 * decoding.
 */
package codec;

import android.util.Base64;

import com.google.android.play.core.appupdate.t_2;

import app.exception.InvalidStateException;

import java.nio.charset.StandardCharsets;

public interface ByteEncoder {

    ByteEncoder base64Encoder = new ByteEncoder() {

        @Override
        public String encode(byte[] value) throws InvalidStateException {
            // NO_WRAP keeps the output on one line, with no line breaks inserted.
            return Base64.encodeToString(value, Base64.NO_WRAP);
        }
    };

    ByteEncoder base64UrlEncoder = new ByteEncoder() {

        @Override
        public String encode(byte[] value) throws InvalidStateException {
            // URL_SAFE swaps + and / for - and _, so the text can sit in URLs and file names.
            return Base64.encodeToString(value, Base64.NO_WRAP | Base64.URL_SAFE);
        }
    };

    ByteEncoder hexEncoder = new ByteEncoder() {

        @Override
        public String encode(byte[] byteArray) throws InvalidStateException {
            if (byteArray == null) {
                // A null array yields null instead of throwing.
                return null;
            }
            char[] digits = t_2.d;
            int bytes = byteArray.length;
            // Each byte becomes two characters, so 3 bytes need 6 chars.
            int l = bytes << 1;
            char[] result = new char[l];
            int j = 0;
            for (int i = 0; i < bytes; i++) {
                byte byteValue = byteArray[i];
                // The mask keeps a negative byte from sign-extending. For byte -1, 0xF0 & -1 is
                // 240, and shifting by 4 gives 15, which is always an index from 0 to 15.
                result[j++] = digits[(0xF0 & byteValue) >>> 4];
                result[j++] = digits[0x0F & byteValue];
            }

            return new String(result);
        }
    };

    ByteEncoder utf8Encoder = new ByteEncoder() {

        @Override
        public String encode(byte[] value) throws InvalidStateException {
            // Byte sequences that are not valid UTF-8 are replaced, not rejected, so this never
            // fails on bad input.
            return new String(value, StandardCharsets.UTF_8);
        }
    };

    String encode(byte[] value) throws InvalidStateException;
}
