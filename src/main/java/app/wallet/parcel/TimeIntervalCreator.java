/*
 * Rebuilds a TimeInterval from a tagged Parcel, reading ids 2 and 3 as longs and passing other ids
 * to skipField.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TimeInterval;

import app.parcel.ParcelReader;

public final class TimeIntervalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Both values stay 0 when their id is absent, so an empty body gives TimeInterval(0, 0).
        long first = 0;
        long second = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits: header 0x00080003 selects id 3.
            switch ((char) readInt) {
                case 2:
                    first = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    second = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new TimeInterval(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TimeInterval[size];
    }
}
