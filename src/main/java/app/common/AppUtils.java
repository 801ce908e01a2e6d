/*
 * Static helpers for UI code: great-circle distance between two coordinates in whole meters, dp
 * and sp to pixel conversion through the main activity's display metrics, drawable lookup for
 * payment methods and card brands, and a short haptic tick chosen by Android API level.
 * paymentIconRes hands card options to cardIconRes, and both pixel helpers return 0 while no main
 * activity exists.
 */
package app.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Vibrator;
import android.util.TypedValue;


import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.payment.PaymentCardType;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.payment.PaymentType;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;


public final class AppUtils {

    /**
     * Returns -1 when either point is null; otherwise the angular distance times 6371010 m,
     * truncated to int. Example: two points one degree of latitude apart on one meridian give
     * 0.017453 rad, about 111195 m.
     */
    public static int distanceMeters(Coordinates coordsA, Coordinates coordsB) {
        if(coordsA == null || coordsB == null) {
            return  -1;
        }

        double lat1 = Math.toRadians(coordsA.getLat());
        double lon1 = Math.toRadians(coordsA.getLon());
        double lat2 = Math.toRadians(coordsB.getLat());
        double lon2 = Math.toRadians(coordsB.getLon());

       // Spherical law of cosines, earth radius in meters
       return (int) (6371010 * (
                Math.acos(
                        Math.sin((lat1)) * Math.sin((lat2)) +
                                Math.cos((lat1)) * Math.cos((lat2)) *
                                        Math.cos((lon2) - (lon1)))
        ));
    }

    /**
     * The int cast truncates toward zero: 16 dp at density 2.0 gives 32 px, while 0.7 dp at
     * density 1.0 gives 0.
     */
    public static int dpToPx(float dpValue) {
        if(AutoApplication.getMainActivity() == null) {
            return  0;
        }

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, AutoApplication.getMainActivity().getResources().getDisplayMetrics());
    }

    public static int paymentIconRes(PaymentOption option) {
        if(option == null) {
            return 0;
        }

        if(option.getType() == PaymentType.CARD) {
            return  cardIconRes(option.getPaymentCardType());
        }else if(option.getType() == PaymentType.PAY_PAL) {
            return R.drawable.ic_paypal;
        }

        return 0;
    }

    public static int spToPx(float spValue) {
        if(AutoApplication.getMainActivity() == null) {
            return  0;
        }

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, AutoApplication.getMainActivity().getResources().getDisplayMetrics());
    }

    /**
     * API 29 and up plays the predefined tick effect, API 26 to 28 a 10 ms one-shot at default
     * amplitude, and older releases the legacy 10 ms call; the permission lint check is
     * suppressed, so the app must declare the vibrate permission.
     */
    @SuppressLint("MissingPermission")
    public static void vibrate(Vibrator vibrator) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(Build.VERSION.SDK_INT >= 29) {
                vibrator.vibrate(android.os.VibrationEffect.createPredefined(android.os.VibrationEffect.EFFECT_TICK));
            }else {
                vibrator.vibrate(android.os.VibrationEffect.createOneShot(10, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }else {
            vibrator.vibrate(10);
        }
    }

    /**
     * type must not be null, because switching on a null enum throws NullPointerException; brands
     * without a case fall back to the generic card drawable.
     */
    public static int cardIconRes(PaymentCardType type) {
        switch (type) {
            case MASTERCARD: return R.drawable.ic_mastercard;
            case VISA: return R.drawable.ic_visa;
            case MAESTRO: return R.drawable.ic_maestro;
            case DINERS_CLUB: return R.drawable.ic_diners;
            case DISCOVER: return R.drawable.ic_discover;
            case JCB: return R.drawable.ic_jcb;
            case AMERICAN_EXPRESS: return R.drawable.ic_amex;
            case CHINA_UNION_PAY: return R.drawable.ic_unionpay;
            case MIR: return R.drawable.ic_mir;
        }

        return  R.drawable.ic_generic_card;
    }

}
