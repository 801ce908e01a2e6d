// Stand-in for Yandex MapKit, which no registry serves: where the logo sits across.
package com.yandex.mapkit.logo;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
