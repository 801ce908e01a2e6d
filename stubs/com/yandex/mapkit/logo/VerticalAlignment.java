// Stand-in for Yandex MapKit, which no registry serves: where the logo sits up and down.
package com.yandex.mapkit.logo;

public enum VerticalAlignment {
    TOP,
    BOTTOM
}
