/*
 * Rebuilds a LoyaltyPointsBalance from a tagged Parcel, reading ints, strings, a double and a long
 * by field id and skipping the rest.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;

import app.parcel.ParcelReader;

// Locals named fieldN hold the value of parcel field id N.
public final class LoyaltyPointsBalanceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int field2 = 0;
        String field3 = null;
        String field5 = null;
        double field4 = 0.0d;
        long field6 = 0;
        // Unlike the other defaults, id 7 starts at -1, so a parcel without it yields -1 while
        // absent ids 2, 4 and 6 yield 0.
        int field7 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Each header's low 16 bits are the id; a header of 0x00080004 reads id 4 as a double.
            switch ((char) readInt) {
                case 2:
                    field2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes id 4, the double, before id 5, so arguments follow id order 2 to
        // 7.
        return new LoyaltyPointsBalance(field2, field3, field4, field5, field6, field7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LoyaltyPointsBalance[size];
    }
}
