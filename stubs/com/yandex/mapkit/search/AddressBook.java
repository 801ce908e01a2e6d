// Stand-in for Yandex MapKit, which no registry serves: the addresses that the stand-in's search,
// suggest and reverse geocoding answer from, with no network. It starts with a few addresses in
// Moscow (the app's default search area); a run or a test may add or replace them.
package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.any.Collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class AddressBook {
    private static final String URI_PREFIX = "standin://geo?id=";

    /** One known address. */
    public static final class Entry {
        public final String country;
        public final String locality;
        public final String street;
        public final String house;
        public final double latitude;
        public final double longitude;

        public Entry(String country, String locality, String street, String house, double latitude, double longitude) {
            this.country = country;
            this.locality = locality;
            this.street = street;
            this.house = house;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String formatted() {
            return country + ", " + locality + ", " + street + ", " + house;
        }
    }

    private static final List<Entry> entries = new ArrayList<>();

    static {
        reset();
    }

    private AddressBook() {
    }

    /** Back to the addresses the stand-in starts with. */
    public static synchronized void reset() {
        entries.clear();
        entries.add(new Entry("Россия", "Москва", "Тверская улица", "7", 55.7579, 37.6117));
        entries.add(new Entry("Россия", "Москва", "улица Арбат", "10", 55.7515, 37.5961));
        entries.add(new Entry("Россия", "Москва", "Мясницкая улица", "24", 55.7630, 37.6366));
        entries.add(new Entry("Россия", "Москва", "Пятницкая улица", "15", 55.7432, 37.6283));
        entries.add(new Entry("Россия", "Москва", "Ленинградский проспект", "39", 55.7921, 37.5333));
    }

    public static synchronized void clear() {
        entries.clear();
    }

    public static synchronized void add(Entry entry) {
        entries.add(entry);
    }

    public static synchronized List<Entry> getEntries() {
        return new ArrayList<>(entries);
    }

    /** Entries whose text holds every word of query (case ignored). */
    static synchronized List<Entry> find(String query) {
        List<Entry> found = new ArrayList<>();
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).split("[\\s,]+");
        for (Entry entry : entries) {
            String text = entry.formatted().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                if (!word.isEmpty() && !text.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) found.add(entry);
        }
        return found;
    }

    static synchronized List<SuggestItem> suggest(String query) {
        List<SuggestItem> items = new ArrayList<>();
        for (Entry entry : find(query)) {
            // The URI holds the entry's index in the list as it is now, so a clear or reset before
            // searchByURI can make it name another entry or none, unlike MapKit's URIs, which come
            // from its servers.
            items.add(new SuggestItem(new SpannableString(entry.street + ", " + entry.house),
                    new SpannableString(entry.locality + ", " + entry.country), entry.formatted(),
                    URI_PREFIX + entries.indexOf(entry), SuggestItem.Action.SEARCH));
        }
        return items;
    }

    /**
     * Text search here only matches these entries, each query word as a substring, with no
     * network; MapKit's search asks its servers.
     */
    static Response search(String query) {
        return response(find(query));
    }

    static synchronized Response nearest(Point point) {
        Entry best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Entry entry : entries) {
            double dLat = entry.latitude - point.getLatitude();
            double dLon = entry.longitude - point.getLongitude();
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = entry;
            }
        }
        return response(best == null ? Collections.<Entry>emptyList() : Collections.singletonList(best));
    }

    static synchronized Response byUri(String uri) {
        if (uri != null && uri.startsWith(URI_PREFIX)) {
            try {
                int index = Integer.parseInt(uri.substring(URI_PREFIX.length()));
                if (index >= 0 && index < entries.size()) return response(Collections.singletonList(entries.get(index)));
            } catch (NumberFormatException ignored) {
                // An unknown URI finds nothing.
            }
        }
        return response(Collections.<Entry>emptyList());
    }

    private static Response response(List<Entry> found) {
        List<GeoObjectCollection.Item> children = new ArrayList<>();
        for (Entry entry : found) {
            List<Address.Component> components = Arrays.asList(
                    new Address.Component(entry.country, Collections.singletonList(Address.Component.Kind.COUNTRY)),
                    new Address.Component(entry.locality, Collections.singletonList(Address.Component.Kind.LOCALITY)),
                    new Address.Component(entry.street, Collections.singletonList(Address.Component.Kind.STREET)),
                    new Address.Component(entry.house, Collections.singletonList(Address.Component.Kind.HOUSE)));
            Address address = new Address(entry.formatted(), components);
            GeoObject object = new GeoObject(entry.street + ", " + entry.house,
                    Collections.singletonList(Geometry.fromPoint(new Point(entry.latitude, entry.longitude))),
                    new Collection(new ToponymObjectMetadata(address)));
            children.add(new GeoObjectCollection.Item(object));
        }
        return new Response(new GeoObjectCollection(children));
    }
}
