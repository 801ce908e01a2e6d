/*
 * Rebuilds a TextModuleData from a tagged Parcel, reading id 2 and id 3 as strings and passing any
 * other id to skipField before checkEnd.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TextModuleData;

import app.parcel.ParcelReader;

public final class TextModuleDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Each string stays null when its id is absent, and a repeated id keeps the last value
        // read.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    first = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    second = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Id 2 becomes the first constructor argument and id 3 the second.
        return new TextModuleData(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TextModuleData[size];
    }
}
