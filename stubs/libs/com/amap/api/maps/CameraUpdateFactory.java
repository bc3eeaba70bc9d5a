// Plain stand-in for the AMap 3D map SDK's map (com.amap.api:3dmap): the served jar's MapView needs its native
// engine, which cannot load here (its native calls fail, the camera never moves and no marker is kept).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
