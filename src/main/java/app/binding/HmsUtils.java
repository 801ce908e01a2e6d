/*
 * Static helpers: two small ArrayMap builders, two wrappers around the HMS log classes, a check
 * that throws on a non-null object, and a mapping of digest codes 1 to 4 to SHA algorithm names.
 */
package app.binding;

import android.util.ArrayMap;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.log.HMSLog;

import analytics2.TimeTracker;

public final class HmsUtils {

    public static ArrayMap createMap(int size, String firstKey, String firstValue, String secondKey, String secondValue) {
        // If the two keys are equal, the second put replaces the first value and the map holds a
        // single entry.
        ArrayMap<String, String> builtMap = new ArrayMap<>(size);

        builtMap.put(firstKey, firstValue);
        builtMap.put(secondKey, secondValue);

        return builtMap;
    }

    public static ArrayMap createMapWithLog(TimeTracker tracker, String name, int size, String key, String value) {
        // The timer for name is stopped before the map is built. The map holds only the one pair.
        tracker.stopTimer(name);
        ArrayMap<String, String> builtMap = new ArrayMap<>(size);

        builtMap.put(key, value);
        return builtMap;
    }

    public static void logHmsError(ApiException Exception, StringBuilder messageBuilder, String msg,  String method) {
        // Appends to the caller's builder, so any earlier contents prefix the logged text and the
        // builder stays changed afterward.
        messageBuilder.append(Exception.getMessage());
        HMSLocationLog.e(msg, method, messageBuilder.toString());
    }

    public static void logHmsInfo(String msg, int value, String resultInfo) {
        // The logged text is msg followed directly by the number, with no separator.
        StringBuilder stringBuilder = new StringBuilder(msg);
        stringBuilder.append(value);
        HMSLog.i(resultInfo, stringBuilder.toString());
    }

    /**
     * Returns normally for null and throws ClassCastException for any other object.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Code 1 breaks out and returns "SHA1" after the switch. Any code outside 1 to 4 reaches throw
     * null, which raises a NullPointerException.
     */
    public static String digestName(int digest) {
        switch (digest) {
            case 1:
                break;
            case 2:
                return "SHA256";
            case 3:
                return "SHA384";
            case 4:
                return "SHA512";
            default:
                throw null;
        }
        return "SHA1";
    }
    /**
     * Gives the same names as digestName for codes 1 to 4, but does not throw for other codes.
     */
    public static String digestNameOrNull(int digest) {
        if (digest != 1) {
            if (digest != 2) {
                if (digest != 3) {
                    if (digest == 4) {
                        return "SHA512";
                    } else {
                        return "null";
                    }
                } else {
                    return "SHA384";
                }
            } else {
                return "SHA256";
            }
        } else {
            return "SHA1";
        }
    }
}
