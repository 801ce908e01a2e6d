/*
 * Wraps MapKit search behind the AddressSearchService interface. The constructor sets up a
 * combined search manager, a suggest session, option sets and a default bounding box. Suggest,
 * address search, suggestion resolution and reverse geocoding each return a Single whose create
 * source is subscribed on the Android main thread. setSearchQuery instead submits a search session
 * to suggestListener, and clearSearch cancels that session. The two static helpers turn a search
 * response into an Address. They look for the first usable geo object, its first point, and its
 * toponym or business address parts.
 */
package app.map;

import actions.AddressSaveAction;

import app.callback.CallbackDispatcher;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.talnedor.auto.model.object.address.Coordinates;
import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.search.BusinessObjectMetadata;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.SearchFactory;
import com.yandex.mapkit.search.SearchManager;
import com.yandex.mapkit.search.SearchManagerType;
import com.yandex.mapkit.search.SearchOptions;
import com.yandex.mapkit.search.SearchType;
import com.yandex.mapkit.search.Session;
import com.yandex.mapkit.search.SuggestOptions;
import com.yandex.mapkit.search.SuggestSession;
import com.yandex.mapkit.search.SuggestType;
import com.yandex.mapkit.search.ToponymObjectMetadata;

import geocoding.ReverseGeocodeTask;

import java.util.Iterator;

import map.AddressSearchService;

import io.reactivex.Single;

import analytics2.ErrorReporter;

import app.result.ResponseData;

import io.reactivex.android.schedulers.AndroidSchedulers;


import app.storage.DispatchTask;
import app.storage.TaskDispatcher;

public final class YandexSearchFacade implements AddressSearchService {
    public final ErrorReporter errorReporter;
    public SearchManager searchManager;
    public final SuggestOptions suggestOptions;
    public SuggestSession suggestSession;
    /**
     * center and boundingBox are mutable; setSearchQuery reads boundingBox at each call, so
     * changing it changes later searches.
     */
    public Point center;
    public BoundingBox boundingBox;
    public final SearchOptions searchOptions;
    public final SearchOptions geoSearchOptions;
    /**
     * Holds only the session from the last setSearchQuery call; a new submit replaces the
     * reference without cancelling the old one.
     */
    public Session session;
    public SearchCenterListener suggestListener;
    public Session.SearchListener searchListener;

    public YandexSearchFacade(ErrorReporter errorReporter) {
        // Suggest types are bit flags, so OR-ing GEO and BIZ asks for both places and
        // organisations.
        this.suggestOptions = new SuggestOptions().setSuggestTypes(
                SuggestType.GEO.value | SuggestType.BIZ.value
                                                                  );
        this.searchOptions = new SearchOptions().setSearchTypes(
                SearchType.GEO.value | SearchType.BIZ.value
                                                               );
        // The geo-only options leave out businesses, unlike searchOptions.
        this.geoSearchOptions = new SearchOptions().setSearchTypes(
                SearchType.GEO.value
                                                                  );
        // Default search area: a box of +/-0.2 degrees around the center point
        this.center = new Point(55.75, 37.62);
        // With center latitude 55.75 the box spans 55.55 to 55.95, and longitude 37.62 gives 37.42
        // to 37.82.
        this.boundingBox = new BoundingBox(new Point(this.center.getLatitude() - 0.2, this.center.getLongitude() - 0.2),
                new Point(this.center.getLatitude() + 0.2, this.center.getLongitude() + 0.2));
        this.searchManager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED);
        this.suggestSession = this.searchManager.createSuggestSession();
        this.suggestListener = new SearchCenterListener(this);
        this.errorReporter = errorReporter;
    }

    @Override
    public final Single suggest(String query) {
        AddressSaveAction action = new AddressSaveAction(8, this, query);
        // subscribeOn puts the create source, and so the MapKit call it makes, on the main thread
        // whatever thread subscribes.
        Single stream = Single.create(action).subscribeOn(AndroidSchedulers.mainThread());
        CallbackDispatcher dispatcher = new CallbackDispatcher(16, this);
        // The raw emission is mapped through the dispatcher before it reaches callers.
        return stream.map(dispatcher);
    }

    @Override
    public final Single<ResponseData<Address>> searchAddresses(String query) {
        TaskDispatcher task = new TaskDispatcher(9, this, query);
        return Single.create(task).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final Single resolveSuggestion(AddressSuggestion suggestion) {
        DispatchTask task = new DispatchTask(6, this, suggestion);
        return Single.create(task).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final void setSearchQuery(String query) {
        // The search runs only while suggestListener is set, which the constructor does; session
        // keeps the handle for clearSearch.
        if (this.suggestListener != null) {
            this.session = this.searchManager.submit(query,
                    Geometry.fromBoundingBox(this.boundingBox),
                                                    this.searchOptions,
                                                    this.suggestListener);
        }
    }

    @Override
    public final Single<ResponseData<Address>> reverseGeocode(Coordinates coordinates) {
        ReverseGeocodeTask task = new ReverseGeocodeTask(7, this, coordinates);
        return Single.create(task).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final void clearSearch() {
        // session is assigned only by setSearchQuery, so that call must come first.
        this.session.cancel();
    }

    /**
     * Returns null when the response, its collection or its children are missing or empty, or when
     * no child holds an object.
     */
    public static Address addressFromResponse(YandexSearchFacade facade,
            Response response) {
        GeoObject object = null;
        Coordinates coords = null;
        if (!(response == null || response.getCollection() == null)) {
            if (!(response.getCollection().getChildren() == null || response.getCollection().getChildren().isEmpty())) {
                // Take the first child that carries a geo object
                Iterator<GeoObjectCollection.Item> itemIterator = response.getCollection().getChildren().iterator();
                // If every child has a null object the loop ends with object null, and the method
                // returns null.
                while (itemIterator.hasNext()) {
                    GeoObjectCollection.Item item = itemIterator.next();
                    object = item.getObj();
                    if (object != null) {
                        break;
                    }
                }
                if (object != null) {
                    if (object.getGeometry() != null && !object.getGeometry().isEmpty()) {
                        Iterator<Geometry> geometryIterator = object.getGeometry().iterator();
                        // Only the first geometry that has a point gives coordinates; polylines or
                        // boxes without a point are skipped, and coords stays null if none has
                        // one.
                        while (geometryIterator.hasNext()) {
                            Geometry geom = geometryIterator.next();
                            Point point = geom.getPoint();
                            if (point != null) {
                                coords = new Coordinates(point.getLatitude(), point.getLongitude());
                                break;
                            }
                        }
                    }
                    AddressData addrView = null;
                    if (object.getMetadataContainer() != null) {
                        ToponymObjectMetadata metaToponym = object.getMetadataContainer().getItem(ToponymObjectMetadata.class);
                        BusinessObjectMetadata metaBusiness = object.getMetadataContainer().getItem(BusinessObjectMetadata.class);
                        // The toponym address is tried first, and the business address only when
                        // the toponym gives nothing.
                        if (!(metaToponym == null || metaToponym.getAddress() == null)) {
                            addrView = toAddressData(metaToponym.getAddress());
                        }
                        if (addrView == null && metaBusiness != null && metaBusiness.getAddress() != null) {
                            addrView = toAddressData(metaBusiness.getAddress());
                        }
                    }
                    // An Address is built even when addrView or coords is null, for example an
                    // object with no metadata container.
                    return Address.getInstance(addrView, coords);
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null address or an empty component list; otherwise it always returns
     * AddressData, possibly with every field null.
     */
    public static AddressData toAddressData(com.yandex.mapkit.search.Address addressInput) {
        if (!(addressInput == null || addressInput.getComponents() == null || addressInput.getComponents().isEmpty())) {
            String locality = null;
            String street = null;
            String house = null;
            String country = null;
            String district = null;
            for (com.yandex.mapkit.search.Address.Component component : addressInput.getComponents()) {
                if (component.getKinds() != null) {
                    // A component with several kinds fills each matching field, and a later
                    // component of the same kind overwrites an earlier one. Kinds not listed here
                    // are ignored.
                    for (com.yandex.mapkit.search.Address.Component.Kind kind : component.getKinds()) {
                        switch (kind) {
                            case HOUSE:
                                house = component.getName();
                                break;
                            case STREET:
                                street = component.getName();
                                break;
                            case LOCALITY:
                                locality = component.getName();
                                break;
                            case COUNTRY:
                                country = component.getName();
                                break;
                            case DISTRICT:
                                district = component.getName();
                                break;
                        }
                    }
                }
            }
            // Without a street, fall back to the district, then the locality
            if (street == null) {
                // For example, country X, locality Y and district Z with no street give street Z;
                // with no district too, street becomes Y. The district is used only as this
                // fallback.
                street = (district != null) ? district : locality;
            }
            return new AddressData(country, locality, street, house);
        }
        return null;
    }
}
