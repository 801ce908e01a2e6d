package app.bridge;

import android.content.Context;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.huawei.agconnect.common.api.HaBridge;
import com.talnedor.auto.model.arraywrap.Payments;
import com.talnedor.auto.model.object.wallet.WalletBalances;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.basket.ui.BasketFragment;
import app.checkin2.CheckinFragmentImpl;
import app.click.AuthCodeFragment;
import app.delivery3.DeliveryTypeSelectionFragment;
import app.orderrate.PopupOrderRateSheet;
import app.points.BasketPointsGiftsProductDialogFragment;
import app.profile.address.ProfileAddressListFragment;
import app.status.Status2;
import app.ui.zalvotra.ProfileZalvoTraFragment;
import app.ui.payment.PaymentTypeSelectionFragment;
import promocode.BasketPromocodeDialog;
import venue.StartVenueSettingsDialogFragment;

public final class InstallerModeHandler implements m.a_2, k3.k_2.a_2, i5.o.a_2, pa.f_2.a_2, q9.a_2.a_3, xb.d_2, op.d_2, op.f_2, y4.c_2, op.a_2 {
    public final int kind;

    @Override
    public final String a(Context context) {
        // The installer name is null when none is recorded, and the caller then gets an empty
        // string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final void c(boolean z) {
        if (z) {
            d3.c_2 instance = d3.c_2.a;
            // The body runs only when p3.a_2.b reports false for d3.c_2; other Throwables go to
            // p3.a_2.a.
            if (!p3.a_2.b(d3.c_2.class)) {
                try {
                    u2.b_2 task = new u2.b_2(2);
                    k3.g0_2 helper = k3.g0_2.a;
                    try {
                        // A failure to submit the task is dropped here, so it never reaches
                        // p3.a_2.a.
                        t2.q_2.c().execute(task);
                    } catch (Exception e) {
                    }
                } catch (Throwable th) {
                    p3.a_2.a(d3.c_2.class, th);
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((a1.e) obj).n();
            case 2: {
                Throwable th = (Throwable) obj;
                a5.b_2 unused = i5.o.e;
                // Kind 2 always throws, wrapping the timeout cause with this message.
                throw new j5.a_2("Timed out while trying to open db.", th);
            }
            case 7:
                return ((kp.f_2) obj).h(new EventHandler(8)).c(TimeUnit.SECONDS);
            case 8:
                return ((kp.f_2) obj).h(new t2.n_2(7)).c(TimeUnit.SECONDS);
            case 9:
                // Delay of 3·n² seconds in long arithmetic: n=2 gives 12, n=5 gives 75.
                return kp.f_2.m(((long) ((Integer) obj).intValue()) * 3 * ((long) ((Integer) obj).intValue()), TimeUnit.SECONDS);
            case 10:
                return ((Payments) obj).getPayments();
            case 11:
                return ((kp.f_2) obj).n(kp.f_2.j(), new t2.n_2(8)).h(new MultiTaskHandler(6));
            case 12:
                return ((WalletBalances) obj).getPointsWalletBalance();
            default: {
                Long l = (Long) obj;
                int index = AuthCodeFragment.defaultIndex;
                // Counts down from 60: input 0 gives 60, input 15 gives 45, and input above 60
                // gives a negative value.
                return Long.valueOf(60 - l.longValue());
            }
        }
    }

    @Override
    public final Object e(androidx.fragment.app.s_2 factory) {
        // Kind 15 has no case and gets the default screen.
        switch (this.kind) {
            case 14:
                return new ProfileAddressListFragment();
            case 16:
                return new BasketFragment();
            case 17:
                return new CheckinFragmentImpl();
            case 18:
                return new ProfileZalvoTraFragment();
            case 19:
                return new DeliveryTypeSelectionFragment();
            case 20:
                return new PopupOrderRateSheet();
            case 21:
                return new PaymentTypeSelectionFragment();
            case 22:
                return new BasketPointsGiftsProductDialogFragment();
            case 23:
                return new BasketPromocodeDialog();
            default:
                return new StartVenueSettingsDialogFragment();
        }
    }

    public InstallerModeHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches only cast, so a non-Status2 argument throws ClassCastException and nothing
        // else happens.
        switch (this.kind) {
            case 6:
                Status2 status2 = (Status2) obj;
                return;
            default:
                Status2 status22 = (Status2) obj;
                return;
        }
    }

    @Override
    public final Object b(JsonReader jsonReader) throws IOException {
        return q9.a_2.c(jsonReader);
    }

    @Override
    public final void onComplete(xb.g_2 task) {
        HaBridge.d(task);
    }

    @Override
    public final void run() {
    }
}
