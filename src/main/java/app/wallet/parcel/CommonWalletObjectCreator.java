/*
 * Rebuilds a CommonWalletObject from a Parcel written as tagged fields. After
 * ParcelReader.readHeader gives the end position, the loop reads one header int per field, takes
 * its low 16 bits as the field id and hands the whole header to the matching ParcelReader call;
 * ids with no case go to skipField. Fields that never appear keep their starting values, and after
 * the loop checkEnd is called with the same end before the object is built.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

import app.parcel.ParcelReader;

// Locals named fieldN hold the value of parcel field id N.
public final class CommonWalletObjectCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Lists start empty, not null, so an absent list field yields an empty list; a present one
        // replaces the list outright.
        ArrayList<WalletObjectMessage> messages = new ArrayList<>();
        ArrayList<LatLng> locations = new ArrayList<>();
        ArrayList<LabelValueRow> rows = new ArrayList<>();
        ArrayList<UriData> uris = new ArrayList<>();
        ArrayList<TextModuleData> textModules = new ArrayList<>();
        ArrayList<UriData> moreUris = new ArrayList<>();
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        TimeInterval interval = null;
        String field14 = null;
        String field15 = null;
        // Absent scalar fields stay 0 and false.
        int field10 = 0;
        boolean flag = false;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id: a header of 0x00050003 selects
            // field 3.
            switch ((char) readInt) {
                case 2:
                    field2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, readInt);
                    break;
                case 9:
                    field9 = ParcelReader.readString(parcel, readInt);
                    break;
                case 10:
                    field10 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 11:
                    // Typed lists and parcelables are read through the CREATOR of their element
                    // type.
                    messages = ParcelReader.readTypedList(parcel, readInt, WalletObjectMessage.CREATOR);
                    break;
                case 12:
                    interval = ParcelReader.readParcelable(parcel, readInt, TimeInterval.CREATOR);
                    break;
                case 13:
                    locations = ParcelReader.readTypedList(parcel, readInt, LatLng.CREATOR);
                    break;
                case 14:
                    field14 = ParcelReader.readString(parcel, readInt);
                    break;
                case 15:
                    field15 = ParcelReader.readString(parcel, readInt);
                    break;
                case 16:
                    rows = ParcelReader.readTypedList(parcel, readInt, LabelValueRow.CREATOR);
                    break;
                case 17:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    // Ids 18 and 20 both hold UriData lists but go to separate arguments.
                    uris = ParcelReader.readTypedList(parcel, readInt, UriData.CREATOR);
                    break;
                case 19:
                    textModules = ParcelReader.readTypedList(parcel, readInt, TextModuleData.CREATOR);
                    break;
                case 20:
                    moreUris = ParcelReader.readTypedList(parcel, readInt, UriData.CREATOR);
                    break;
                default:
                    // Ids 0, 1 and anything above 20 end up here.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments follow field id order from 2 to 20, with the int of id 10 between the id 9
        // string and the id 11 messages.
        return new CommonWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, messages, interval, locations, field14, field15, rows, flag, uris, textModules, moreUris);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new CommonWalletObject[size];
    }
}
