/*
 * Acts as one callable object for several RxJava function roles and as a screen Creator, with the
 * variant fixed at construction choosing what each call does. Creating maps variants 11 to 21 onto
 * fragment classes; the two-argument apply combines pairs of stream values; the one-argument apply
 * reads cursor blobs or unwraps wallet balances. Only the variant is kept between calls, so an
 * instance can be reused.
 */
package app.bridge;

import agreements.AuthAgreementsFragment;

import android.database.Cursor;
import androidx.core.util.Pair;

import app.click.CheckinAuthCodeFragment;

import app.auth.phone.ProfileAuthPhoneFragment;

import checkin.billpayment.MainCheckinBillPaymentFragment;

import ui.captcha.CaptchaSimpleErrorDialog;

import client.fragment.CheckinClientFragment;

import com.talnedor.auto.model.object.ModelConsumer;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.wallet.WalletBalances;
import com.talnedor.auto.view.menu.MainMenuFragment;

import kotlin.Unit;

import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;

import app.profile.promocode.ProfilePromocodeListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import auth.container.BasketAuthContainerFragment;

import ui.profile.MainProfileFragment;

import com.github.terrakok.cicerone.androidx.Creator;



import slotselection.DateAndSlotSelectionBottomDialogFragment;

import app.status.Status2;



public final class ClientDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.BiFunction, io.reactivex.functions.Action, io.reactivex.functions.Function, Creator {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public ClientDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object create(Object factory) {
        // Any variant outside 11 to 21 falls through to the promo code list, so an unexpected
        // variant yields that screen rather than an error.
        switch (this.variant) {
            case 11:
                return new AuthAgreementsFragment();
            case 12:
                return new CheckinAuthCodeFragment();
            case 13:
                return new ProfileAuthPhoneFragment();
            case 14:
                return new MainCheckinBillPaymentFragment();
            case 15:
                return new CheckinClientFragment();
            case 16:
                return new BasketAuthContainerFragment();
            case 17:
                return new DateAndSlotSelectionBottomDialogFragment();
            case 18:
                return new CaptchaSimpleErrorDialog();
            case 19:
                return new MainMenuFragment();
            case 20:
                return new MainProfileFragment();
            case 21:
                return new StartProminentDisclosureDialogFragment();
            default:
                return new ProfilePromocodeListFragment();
        }
    }

    @Override
    public final Object apply(Object obj, Object other) {
        switch (this.variant) {
            // When the first Optional holds a value, that value goes to a ModelConsumer built with
            // 4 and the second Optional; the result is always Unit, so downstream only learns that
            // the step finished.
            case 5:
                Optional optional = (Optional) obj;
                Optional target = (Optional) other;
                optional.ifPresent(new ModelConsumer(4, target));
                return Unit.INSTANCE;
            // Yields the Integer argument unchanged; the Throwable is only cast.
            case 7:
                Throwable error = (Throwable) obj;
                return (Integer) other;
            case 8:
                // Yields the client and drops the list.
                Client client = (Client) obj;
                List list = (List) other;
                return client;
            default:
                // Other variants bundle both values into a Pair; arguments of other types throw
                // ClassCastException.
                return new Pair<>((Optional) obj, (List) other);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 2: {
                // Concatenates the blob column of every remaining row.
                Cursor cursor = (Cursor) obj;
                // Blobs are gathered and their lengths summed first, so the result array is
                // allocated once at its exact size; an empty cursor gives a zero-length array.
                ArrayList list = new ArrayList<>();
                int total = 0;
                // The cursor is advanced from wherever it stands and is not closed here, so the
                // caller keeps ownership.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    total += blob.length;
                }
                byte[] merged = new byte[total];
                int offset = 0;
                // Chunks are laid end to end: blobs of 3 and 5 bytes give a total of 8, copied at
                // offsets 0 and 3.
                for (int index = 0; index < list.size(); index++) {
                    byte[] chunk = (byte[]) list.get(index);
                    System.arraycopy(chunk, 0, merged, offset, chunk.length);
                    offset += chunk.length;
                }
                return merged;
            }
            default:
                // Every variant other than 2 expects a WalletBalances and returns its balance
                // collection.
                return ((WalletBalances) obj).getBalances();
        }
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a Status2 throws ClassCastException here.
        Status2 statusResult = (Status2) obj;
    }

    @Override
    public final void run() {
    }
}
