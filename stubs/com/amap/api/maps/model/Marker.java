// Stand-in for the AMap SDK's Marker: a marker kept as its options gave it (nothing is drawn).
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
