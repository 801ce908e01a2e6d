// Stand-in for Yandex MapKit, which no registry serves: where searches are answered.
package com.yandex.mapkit.search;

public enum SearchManagerType {
    ONLINE,
    OFFLINE,
    COMBINED
}
