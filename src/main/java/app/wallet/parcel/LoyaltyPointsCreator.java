/*
 * Rebuilds a LoyaltyPoints from a tagged Parcel: id 2 is a string, ids 3 and 5 are nested
 * parcelables read through their CREATORs.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TimeInterval;

import app.parcel.ParcelReader;

public final class LoyaltyPointsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields whose id never appears stay null in the result.
        String field2 = null;
        LoyaltyPointsBalance balance = null;
        TimeInterval interval = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    field2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    balance = ParcelReader.readParcelable(parcel, readInt, LoyaltyPointsBalance.CREATOR);
                    break;
                // Id 4 shares the skip path with unknown ids, so its content never reaches the
                // result; the case order doesn't matter since each branch ends in break.
                case 4:
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
                case 5:
                    interval = ParcelReader.readParcelable(parcel, readInt, TimeInterval.CREATOR);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The result gets ids 2, 3 and 5 in that order.
        return new LoyaltyPoints(field2, balance, interval);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LoyaltyPoints[size];
    }
}
