package app.bridge;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;

import agreements.ProfileAgreementsFragment;
import app.checkout.AccountConsumer;
import app.click.ProfileAuthCodeFragment;
import app.company.ProfileCompanySettingsFragment;
import app.slot.SlotSelectionFragment;
import app.status.Status2;
import app.tasks.SdkState;
import app.tasks.TaskHandler;
import contexts.EventContext;
import contexts.EventContexts;
import encoders.DataEncoder;
import insets.ViewInsets;
import insets.WindowInsetsHolder;
import app.legal.web.LegalScreen;
import payload.BatchRequest;
import priority.PriorityCodes;
import progress.ProgressState;
import promo.banner.CheckinPromoBannerDialogFragment;
import reactive.ReactiveSource;
import responses.ResponseWrapper;
import serialization.RequestCodec;
import venue.VenueAction;

import com.talnedor.auto.model.arraywrap.Orders;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Stateless dispatcher: kind picks the branch in each callback method.
 */
public final class ValueMapper
        implements mapping.Mapper,
        app.ui.callbacks.FeatureFlags.FlagCallback,
        app.dispatch2.RowStore.RowListener,
        progress.ProgressTracker.CompletionListener,
        serialization.RequestCodec.Parser,
        transport.Transformer,
        functions.ResultCallback,
        functions.ProgressObserver,
        functions.ErrorObserver,
        functions.ConsumerCallback,
        functions.ActionCallback,
        navigation.ValueSubscriber,
        insets.InsetsListener {

    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object t) {
        // Passes only wrappers that report success.
        return ((ResponseWrapper) t).isSuccessful();
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 0:
                return null;
            case 2: {
                ArrayList result = new ArrayList<>();
                Cursor cursor = (Cursor) t;
                // Columns are read by position: 1 backend, 2 priority code, 3 Base64 extras.
                while (cursor.moveToNext()) {
                    EventContext.Builder builder = EventContexts.builder();
                    builder.setBackend(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)));

                    String dataString = cursor.getString(3);
                    // A null extras column stays null and is not decoded.
                    builder.extras = dataString == null ? null : Base64.decode(dataString, Base64.DEFAULT);

                    result.add(builder.build());
                }
                return result;
            }
            case 5: {
                BatchRequest request = (BatchRequest) t;
                DataEncoder encoder = RequestCodec.encoder;
                StringWriter writer = new StringWriter();
                try {
                    encoder.encode(writer, request);
                } catch (IOException ignored) {
                }
                // If encoding throws IOException, whatever was written so far is returned, as
                // UTF-8 bytes.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            case 9:
                int i = (Integer) t;
                // Quadratic delay in seconds, computed as a long: attempt 1 waits 3, 2 waits 12, 3
                // waits 27.
                return ReactiveSource.timer(i * 3L * i, TimeUnit.SECONDS);
            case 12:
                return ((Orders) t).getOrders();
            default:
                // Each emitted error is paired with an attempt number from range, kind 14 keeps
                // only the number, then TaskHandler(10) maps it.
                return ((ReactiveSource) t)
                        .zipWith(ReactiveSource.range(), new ValueMapper(14))
                        .flatMap(new TaskHandler(10));
        }
    }

    @Override
    public Object apply(Object param1, Object param2) {
        switch (kind) {
            case 8:
                return Status2.firstUnsuccessful((Status2) param1, (Status2) param2);
            case 14:
                // the error is dropped, the attempt number goes on
                return param2;
            default:
                // the client passes through, the list is dropped
                return param1;
        }
    }

    @Override
    public void accept(Object param) {
        switch (kind) {
            case 6:
                ((Optional) param).ifPresent(new AccountConsumer());
                break;
            default:
                // orders need no handling here
                break;
        }
    }

    @Override
    public WindowInsetsHolder applyWindowInsets(View view, WindowInsetsHolder windowInsets) {
        ViewGroup vg = (ViewGroup) view;
        int size = vg.getChildCount();
        // Every child gets the same insets, which are returned unchanged.
        for (int i = 0; i < size; i++) {
            View child = vg.getChildAt(i);
            ViewInsets.dispatch(child, windowInsets);
        }
        return windowInsets;
    }

    @Override
    public void setFlagEnabled(boolean flag) {
        // Only turns the flag on; false never clears it.
        if (flag) {
            SdkState.enabled = true;
        }
    }

    @Override
    public void onCompleted(ProgressState progress) {
    }

    @Override
    public Object readJson(JsonReader reader) {
        return RequestCodec.parse(reader);
    }

    @Override
    public Object createFragment(androidx.fragment.app.s_2 fragmentFactory) {
        switch (kind) {
            case 16:
                return new ProfileAgreementsFragment();
            case 17:
                return new ProfileAuthCodeFragment();
            case 19:
                return new ProfileCompanySettingsFragment();
            case 20:
                return new CheckinPromoBannerDialogFragment();
            case 21:
                return new SlotSelectionFragment();
            case 22:
                return new VenueAction();
        }
        // Any kind without its own case opens the licence agreement screen.
        return new LegalScreen("/docs/licence_agreement.html", com.rubeacon.kofekult.R.string.user_agreement, false);
    }

    @Override
    public void run() {
    }
}
