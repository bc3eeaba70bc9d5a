// Plain stand-in for the AMap 3D map SDK's map (com.amap.api:3dmap): the served jar's MapView needs its native
// engine, which cannot load here (its native calls fail, the camera never moves and no marker is kept). This view
// draws nothing; it keeps the camera and markers it is given in its AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty, unlike AMap, whose MapView needs these calls to run its engine.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
