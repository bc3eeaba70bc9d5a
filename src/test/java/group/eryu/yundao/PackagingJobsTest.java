package group.eryu.yundao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PackagingJobsTest extends AppTest {

    @Test
    public void probeMapView() {
        com.amap.api.maps.MapView map = new com.amap.api.maps.MapView(RuntimeEnvironment.getApplication());
        map.onCreate(null);
        com.amap.api.maps.AMap amap = map.getMap();
        System.out.println("PROBE amap=" + amap);
        amap.animateCamera(com.amap.api.maps.CameraUpdateFactory.newCameraPosition(
                new com.amap.api.maps.model.CameraPosition(new com.amap.api.maps.model.LatLng(31.3, 121.6), 11, 0, 0)));
        System.out.println("PROBE marker=" + amap.addMarker(new com.amap.api.maps.model.MarkerOptions()
                .position(new com.amap.api.maps.model.LatLng(31.3, 121.6)).title("x")));
        map.onResume();
    }
}
