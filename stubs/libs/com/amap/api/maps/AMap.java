// Plain stand-in for the AMap 3D map SDK's map (com.amap.api:3dmap): the served jar's MapView needs its native
// engine, which cannot load here (its native calls fail, the camera never moves and no marker is kept).
// The map's state: the last camera position moved to and the markers added.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private CameraPosition cameraPosition;
    private final List<Marker> markers = new ArrayList<>();

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * All markers ever added, unlike AMap, which lists only those on screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return markers;
    }
}
