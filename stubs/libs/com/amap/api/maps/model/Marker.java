// Plain stand-in for the AMap 3D map SDK's map (com.amap.api:3dmap): the served jar's MapView needs its native
// engine, which cannot load here (its native calls fail, the camera never moves and no marker is kept).
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }
}
