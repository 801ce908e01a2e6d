/*
 * Rebuilds a LabelValueRow from a tagged Parcel: ids 2 and 3 are strings, id 4 a LabelValue list
 * read through LabelValue.CREATOR, and other ids go to skipField.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class LabelValueRowCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // The list starts empty so a row without id 4 carries an empty list rather than null; the
        // strings stay null when absent.
        ArrayList<LabelValue> values = new ArrayList<>();
        String first = null;
        String second = null;
        // Loops until the position reaches the end from readHeader; checkEnd then runs with that
        // same end.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    first = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    second = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    values = ParcelReader.readTypedList(parcel, readInt, LabelValue.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new LabelValueRow(first, second, values);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LabelValueRow[size];
    }
}
