package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;

import com.talnedor.auto.model.object.client.Client;

import java.util.List;
import java.util.concurrent.TimeUnit;

import address.ProfileAddressDataFragment;
import app.checkout.OrderController;
import app.delivery2.DeliveryAddressSelectionFragment;
import app.legal.web.LegalScreen;
import app.status.Status2;
import elvanor.ElvaNorDialogFragment;
import venue.MainVenueItemDialogFragment;

/**
 * Behavior is picked by kind, so each interface method only acts on the kinds it tests and sends
 * every other kind to its fallback branch.
 */
public final class MultiTaskHandler implements m.a_2, k3.k_2.a_2, i5.o.a_2, pa.f_2.a_2, op.d_2, op.f_2,
        op.e, op.b_2, y4.c_2, op.a_2 {
    public final int kind;

    @Override
    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // getApplicationInfo can return null; the caller then gets an empty string instead of the
        // minimum SDK level as decimal text.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final void c(boolean z) {
        if (z) {
            v2.a_2 instance = v2.a_2.a;
            // The body runs only when p3.a_2.b reports false for v2.a_2, and any Throwable from it
            // goes to p3.a_2.a instead of the caller.
            if (!p3.a_2.b(v2.a_2.class)) {
                try {
                    try {
                        // An exception from handing the task to the executor is caught here, so
                        // the outer handler never sees a submit failure.
                        t2.q_2.c().execute(new u2.l_2(1));
                    } catch (Exception e) {
                        k3.g0_2 helper = k3.g0_2.a;
                        t2.q_2 settings = t2.q_2.a;
                    }
                } catch (Throwable th) {
                    p3.a_2.a(v2.a_2.class, th);
                }
            }
        }
    }

    @Override
    public final Object e(androidx.fragment.app.s_2 factory) {
        int i = this.kind;
        if (i == 14) {
            return new ProfileAddressDataFragment();
        }
        if (i == 15) {
            return new ElvaNorDialogFragment();
        }
        if (i == 16) {
            return new DeliveryAddressSelectionFragment();
        }
        // Every kind other than 14 to 17 lands on the payment rules screen.
        if (i != 17) {
            return new LegalScreen("/docs/payment_rules.html", com.rubeacon.kofekult.R.string.payment_rules, false);
        }
        return new MainVenueItemDialogFragment();
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        return Status2.firstUnsuccessful((Status2) obj, (Status2) obj2, (Status2) obj3);
    }

    public MultiTaskHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        Status2 status2 = (Status2) obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        // Kinds 9 and 11 return the Integer argument; every other kind casts the first argument to
        // Client, which throws ClassCastException for a non-Client.
        if (i == 9) {
            Throwable th = (Throwable) obj;
            Integer num = (Integer) obj2;
            int version = OrderController.VERSION;
            return num;
        } else if (i != 11) {
            return (Client) obj;
        } else {
            Throwable th2 = (Throwable) obj;
            return (Integer) obj2;
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((a1.a_2) obj).j0();
            case 3: {
                a5.b_2 unused = i5.o.e;
                // The join keeps only transport contexts with at least one event, and distinct
                // drops the repeats a context with many events would produce.
                return (List) i5.o.v(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RowMapper(2));
            }
            case 6:
                // The delay grows as 3·n² seconds in long arithmetic: n=1 gives 3, n=2 gives 12,
                // n=4 gives 48.
                return kp.f_2.m(((long) ((Integer) obj).intValue()) * 3 * ((long) ((Integer) obj).intValue()), TimeUnit.SECONDS);
            case 8:
                return ((kp.f_2) obj).n(kp.f_2.j(), new EventHandler(10)).h(new MultiDispatcher(6));
            case 10:
                return ((kp.f_2) obj).h(new EventHandler(12)).c(TimeUnit.SECONDS);
            default:
                return true;
        }
    }
}
