/*
 * Routes several small RxJava callbacks, a JSON reader and a screen factory through one class,
 * with each method choosing its work by switching on the fixed kind given at construction. A kind
 * only matters to the method whose switch lists it, and unlisted kinds take that method's default
 * branch. No state besides kind is held.
 */
package app.bootstrap;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.bridge.ValueMapper;
import app.checkout.MenuViewModel;
import app.checkout.VenueRepository;
import com.github.terrakok.cicerone.androidx.Creator;
import app.legal.web.OpenLegalScreen;
import app.storage.ResultMapper;
import app.bridge.EventHandler;
import app.profile.about.ProfileAboutFragment;
import app.checkin3.CheckinBillFragment;
import app.ui.zalvotra.StartZalvoTraFragment;
import app.comment2.CommentBottomDialogFragment;
import ui.addresssettings.BasketAddressSettingsContainerFragment;
import quademex.ProfileCityAndVenueFragment;
import ui.order.OrderDetailFragment;
import app.orderrate.ProfileOrderRateSheet;
import app.menu.points.PointsGiftsListFragment;
import app.points.MenuPointsGiftsProductDialogFragment;
import promocode.ProfilePromocodeDialog;
import app.venues.VenuesFragment;
import com.talnedor.auto.model.arraywrap.NewsList;
import com.rubeacon.kofekult.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import app.bridge.MultiTaskHandler;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class Dispatcher implements io.reactivex.functions.Function, io.reactivex.functions.BiFunction, Creator, io.reactivex.functions.Action {
    /**
     * Final, so an instance keeps one role for its whole life; the same number means different
     * work in apply, the two-argument apply and create.
     */
    public final int kind;

    public Dispatcher(int i) {
        this.kind = i;
    }

    @Override // ActionCallback
    public final void run() {
    }

    @Override // ConsumerCallback
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) obj;
                // Reads the first column of the next row as a long; an empty cursor gives 0 here,
                // while kind 2 gives null instead.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : (Long) 0L;
            case 2:
                Cursor cursor2 = (Cursor) obj;
                return !cursor2.moveToNext() ? (Long) null : Long.valueOf(cursor2.getLong(0));
            case 4:
                return (Completable) obj;
            case 7:
                return ((NewsList) obj).getNews();
            case 8:
                // The registration response goes on as it is.
                return obj;
            default:
                // Any kind other than 1, 2, 4, 7 and 8 lands here. Each upstream item is zipped
                // with a counter from Flowable.range(1, 3), that is 1, 2, 3, and combined by
                // EventHandler(10); zip ends with its shorter source, so at most three items pass
                // on to the flatMap through MultiTaskHandler(6).
                return ((Flowable) obj).zipWith(Flowable.range(1, 3), new EventHandler(10)).flatMap(new MultiTaskHandler(6));
        }
    }

    @Override // ErrorObserver
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 5:
                Optional optional = (Optional) obj;
                List filter = VenueRepository.filterByName((List) obj2, optional);
                return filter;
            default:
                Optional optional2 = (Optional) obj;
                List list2 = (List) obj2;
                // An empty optional, or a null from ValueMapper(7), leaves uid null, and the list
                // is then returned as it came, neither copied nor sorted.
                String uid = (String) optional2.map(new ValueMapper(7)).orElse(null);
                if (uid != null) {
                    // items matching the uid come first, the rest after them
                    Map grouped = (Map) new ArrayList(list2).stream().sorted().collect(Collectors.groupingBy(new ResultMapper(1, uid)));
                    list2 = new ArrayList<>();
                    // A group is absent when no element got that key, hence the null checks;
                    // elements keyed neither TRUE nor FALSE are left out of the result.
                    if (grouped.get(Boolean.TRUE) != null) {
                        list2.addAll((Collection) grouped.get(Boolean.TRUE));
                    }
                    if (grouped.get(Boolean.FALSE) != null) {
                        list2.addAll((Collection) grouped.get(Boolean.FALSE));
                    }
                }
                return list2;
        }
    }

    public final Object readJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        // Names other than filename and contents are skipped, and a name given twice keeps its
        // last value; contents is stored as the Base64-decoded bytes.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            name.getClass();
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    contents = Base64.decode(jsonReader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // All missing names go into one message, e.g. an empty object gives "Missing required
        // properties: filename contents".
        String missing = "";
        if (filename == null) {
            missing = " filename";
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new android.util.Pair<>(filename, contents);
    }

    @Override
    public final Object create(Object argument) {
        // The argument is ignored; kinds 10 to 21 each build a new fragment, and any other kind
        // gives an OpenLegalScreen for the licence agreement path with R.string.user_agreement.
        switch (this.kind) {
            case 10:
                return new ProfileAboutFragment();
            case 11:
                return new CheckinBillFragment();
            case 12:
                return new StartZalvoTraFragment();
            case 13:
                return new CommentBottomDialogFragment();
            case 14:
                return new BasketAddressSettingsContainerFragment();
            case 15:
                return new ProfileCityAndVenueFragment();
            case 16:
                return new OrderDetailFragment();
            case 17:
                return new ProfileOrderRateSheet();
            case 18:
                return new PointsGiftsListFragment();
            case 19:
                return new MenuPointsGiftsProductDialogFragment();
            case 20:
                return new ProfilePromocodeDialog();
            case 21:
                return new VenuesFragment();
            default:
                return new OpenLegalScreen("/docs/licence_agreement.html", R.string.user_agreement, false);
        }
    }
}
