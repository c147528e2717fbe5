// Stand-in for the AMap SDK's AMap: keeps markers, camera and style as given (nothing is drawn) and
// follows the device location through Android's LocationManager.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final LocationManager locationManager;
    private final List<OnMyLocationChangeListener> listeners = new ArrayList<>();
    private final LocationListener locationListener = location -> {
        for (OnMyLocationChangeListener listener : listeners) {
            listener.onMyLocationChange(location);
        }
    };
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private CameraUpdate camera;

    AMap(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns a marker that nothing draws, whereas the SDK puts it on the map.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        listeners.add(listener);
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    myLocationStyle.getInterval(), 0f, locationListener, Looper.getMainLooper());
        } else {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * The update is only stored and the camera never moves, unlike the SDK, which animates the map
     * to it.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update;
    }
}
