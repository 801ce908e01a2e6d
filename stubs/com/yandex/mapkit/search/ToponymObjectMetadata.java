// Stand-in for Yandex MapKit, which no registry serves: the address metadata of a place found by address.
package com.yandex.mapkit.search;

public class ToponymObjectMetadata {
    private final Address address;

    public ToponymObjectMetadata(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
