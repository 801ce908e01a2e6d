/*
 * Turns text back into bytes with three shared decoders: Base64, URL-safe Base64 and hex. Each
 * reports bad input as InvalidStateException, so callers handle one checked type.
 */
package codec;

import android.util.Base64;

import com.google.android.play.core.appupdate.t_2;

import app.exception.InvalidStateException;

import util.ExceptionMessageBuilder;

public interface StringDecoder {

    StringDecoder base64Decoder = new StringDecoder() {

        @Override
        public byte[] decode(String value) throws InvalidStateException {
            // Any exception from Base64.decode, such as malformed padding, is wrapped with its
            // cause in the message, so callers see only InvalidStateException.
            try {
                return Base64.decode(value, Base64.DEFAULT);
            } catch (Exception e) {
                throw new InvalidStateException(ExceptionMessageBuilder.buildError(e, t_2.d("Base64 decode fail : ")));
            }
        }
    };

    StringDecoder base64UrlDecoder = new StringDecoder() {

        @Override
        public byte[] decode(String value) throws InvalidStateException {
            try {
                // Expects the - and _ alphabet that the URL-safe encoder produces.
                return Base64.decode(value, Base64.URL_SAFE);
            } catch (Exception e) {
                throw new InvalidStateException(ExceptionMessageBuilder.buildError(e, t_2.d("Base64 decode fail : ")));
            }
        }
    };

    StringDecoder hexDecoder = new StringDecoder() {
        @Override
        public byte[] decode(String value) throws InvalidStateException {
            // There is no null check here, so value must be non-null.
            char[] characters = value.toCharArray();
            int charactersSize = characters.length;
            // Rejecting odd lengths first guarantees that characters[i] after the first increment
            // is always in bounds.
            if ((charactersSize & 0x01) != 0) {
                throw new InvalidStateException("Odd number of characters.");
            }
            byte[] result = new byte[charactersSize >> 1];

            int i = 0;
            int j = 0;
            while (i < charactersSize) {
                // Character.digit accepts upper and lower case and returns -1 for anything that is
                // not a hex digit.
                int high = Character.digit(characters[i], 16);
                if (high == -1) {
                    // The index reported is the position of the offending character.
                    throw new InvalidStateException(android.support.v4.media.a_2.k("Illegal hexadecimal character at index ", i));
                }
                i += 1;
                int low = Character.digit(characters[i], 16);
                if (low == -1) {
                    throw new InvalidStateException(android.support.v4.media.a_2.k("Illegal hexadecimal character at index ", i));
                }
                i += 1;
                // For example, "a3" gives high 10 and low 3, so (10 << 4) | 3 is 163, which is
                // stored as byte -93.
                result[j] = (byte) (((high << 4) | low) & 0xFF);
                j += 1;
            }
            return result;
        }

    };

    byte[] decode(String value) throws InvalidStateException;
}
