/*
 * Shows where one vehicle is on a map. onCreate centres the camera on a fixed point at zoom 11. On
 * first creation it also reads the car number from EXTRA_CAR_NO and asks PackagingController for
 * that car's location. The result becomes a marker titled with the car number and carrying the
 * address as snippet, and the camera moves to it. The activity forwards onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy to the MapView.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class MapActivity extends AppCompatActivity {

    /**
     * Intent extra holding the car number to look up; it also becomes the marker title.
     */
    public static final String EXTRA_CAR_NO = "car_no";

    @Inject
    PackagingController packagingController;

    @BindView(R.id.view_map)
    MapView map;

    private String carNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        // The MapView must get onCreate with the saved state before its map is used.
        map.onCreate(savedInstanceState);
        CameraPosition position = new CameraPosition(new LatLng(31.347970, 121.601791), 11, 0, 0);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        map.getMap().animateCamera(update);
        // The location request is made only on first creation, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            carNo = getIntent().getStringExtra(EXTRA_CAR_NO);
            getCarLocation();
        }
    }

    private void getCarLocation() {
        packagingController.getCarLocation(carNo)
            .onResult(location -> {
                // Raw coordinates are divided by 600000 before going into LatLng; a raw lat of
                // 18,000,000 gives 30.0.
                double lat = location.getLat().doubleValue() / 600000;
                double lon = location.getLon().doubleValue() / 600000;
                LatLng latLng = new LatLng(lat, lon);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .title(carNo).draggable(false)
                .snippet(location.getAdr());
                // showInfoWindow opens the marker's title and snippet bubble right away.
                map.getMap().addMarker(markerOptions).showInfoWindow();
                CameraPosition position = new CameraPosition(latLng, 11, 0, 0);
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                map.getMap().animateCamera(update);
            })
            .onError(e -> {
                // A timed-out token sends the user to login; any other error shows its message in
                // a Snackbar anchored on the map.
                if (TokenTimeoutUtil.isTimeout(e)) {
                    TokenTimeoutUtil.goToLogin(this);
                } else {
                    Snackbar.make(map, e.getMessage(), Snackbar.LENGTH_LONG)
                    .show();
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }
}
