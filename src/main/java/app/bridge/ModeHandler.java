package app.bridge;

import android.content.Context;
import android.os.Build;

import com.talnedor.auto.model.arraywrap.NewsList;
import com.talnedor.auto.model.arraywrap.Products;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.response.success.SuccessResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import address.StartAddressDataFragment;
import app.checkout.OrderController;
import app.status.Status2;
import app.orderrate.OrderRateSuccessSheet;
import app.ui.dialog.DeleteProfileConfirmationDialog;
import app.legal.web.LegalScreen;
import auth.container.ProfileAuthContainerFragment;
import basket.BasketSuccessDialogFragment;
import lordalix.LordaLixDialog;
import client.fragment.ProfileClientFragment;
import promo.banner.PopupPromoBannerDialogFragment;
import ui.timepicker.ChooseTimeBottomDialogFragment;
import venue.ProfileVenueSettingsDialogFragment;

public final class ModeHandler implements m.a_2, k3.k_2.a_2, pa.f_2.a_2, op.b_2, op.f_2, op.g_2, y4.c_2, op.a_2, gr.b_2 {
    public final int kind;

    @Override
    public final String a(Context context) {
        int i = Build.VERSION.SDK_INT;
        // Checks run in this order and the first match wins; embedded is tested only from API 26,
        // and no match yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((a1.e) obj).t();
            case 5: {
                // A success result is emitted directly; only a failure result is routed through
                // the hq.a_2.b scheduler.
                if (((Status2) obj).success) {
                    return kp.n_2.d(Status2.of(true));
                }
                kp.n_2 single = kp.n_2.d(Status2.of(false));
                kp.m_2 scheduler = hq.a_2.b;
                return single.j(scheduler).e(scheduler);
            }
            case 6:
                return ((NewsList) obj).getNews();
            case 7: {
                Integer num = (Integer) obj;
                int version = OrderController.VERSION;
                // Same 3·n² seconds delay as kind 9: n=3 gives 27 seconds.
                return kp.f_2.m(((long) num.intValue()) * 3 * ((long) num.intValue()), TimeUnit.SECONDS);
            }
            case 8:
                return ((Products) obj).getItems();
            case 9:
                return kp.f_2.m(((long) ((Integer) obj).intValue()) * 3 * ((long) ((Integer) obj).intValue()), TimeUnit.SECONDS);
            default:
                // Kinds without a case map to a successful Status2.
                return Status2.of(true);
        }
    }

    @Override
    public final void c(boolean z) {
        if (z) {
            f3.a_2 instance = f3.a_2.a;
            // The body runs only when p3.a_2.b reports false for f3.a_2; Throwables go to
            // p3.a_2.a.
            if (!p3.a_2.b(f3.a_2.class)) {
                try {
                    // The flag is set before b() runs, so it stays true even if b() throws.
                    f3.a_2.b = true;
                    f3.a_2.a.b();
                } catch (Throwable th) {
                    p3.a_2.a(f3.a_2.class, th);
                }
            }
        }
    }

    @Override
    public final Object e(androidx.fragment.app.s_2 factory) {
        int i = this.kind;
        switch (i) {
            case 13:
                return new StartAddressDataFragment();
            case 14:
                return new BasketSuccessDialogFragment();
            case 15:
                return new LordaLixDialog();
            case 16:
                return new ProfileClientFragment();
            case 17:
                return new DeleteProfileConfirmationDialog();
            case 18:
                return new ProfileAuthContainerFragment();
            case 19:
                return new OrderRateSuccessSheet();
            case 20:
                return new PopupPromoBannerDialogFragment();
            case 21:
                return new ChooseTimeBottomDialogFragment();
            case 22:
                return new ProfileVenueSettingsDialogFragment();
            // Kinds outside 13 to 22 get the map terms screen, opened with the flag true, unlike
            // the payment rules screen.
            default:
                return new LegalScreen("https://yandex.ru/legal/maps_termsofuse", com.rubeacon.kofekult.R.string.yandex_map_rules, true);
        }
    }

    public ModeHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Only kind 4 returns the Integer argument; other kinds cast the first argument to Client.
        if (this.kind != 4) {
            return (Client) obj;
        }
        Throwable th = (Throwable) obj;
        return (Integer) obj2;
    }

    @Override
    public final boolean test(Object obj) {
        return ((SuccessResponse) obj).isSuccess();
    }

    @Override
    public final gr.x_2 authenticate(gr.c0_2 route, gr.z_2 response) {
        return null;
    }

    @Override
    public final void run() {
    }
}
