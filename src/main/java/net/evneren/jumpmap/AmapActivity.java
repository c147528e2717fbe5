/*
 * Shows the coordinates passed in the "points" intent extra as markers on an AMap map, tracks the
 * device location and reports the straight-line distance from it to the last point. onCreate
 * builds the map, adds one scaled-down marker per point, registers a location listener that fills
 * the two text views, then fits the camera to all markers. The other lifecycle callbacks forward
 * to the MapView so the map follows the activity's state.
 */
package net.evneren.jumpmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;

import uni.dcloud.io.uniplugin_module.R;

public class AmapActivity extends Activity {


    private MapView mapView;

    private TextView tv_distance;

    private TextView tv_loc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basicmap_activity);

        //获取地图控件引用
        mapView = findViewById(R.id.map);

        tv_distance = findViewById(R.id.tv_distance);
        tv_loc = findViewById(R.id.tv_loc);

        // The confirm button only closes the activity; nothing is returned to the caller.
        findViewById(R.id.btn_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);

        final AMap aMap = mapView.getMap();

        // MapJump.showPoints fills this list from the JS data array, keeping its order.
        ArrayList<LatLng> points = getIntent().getParcelableArrayListExtra("points");

        if (points.size() == 0) {
            finish();
        }

        final ArrayList<Marker> markers = new ArrayList<>();

        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.map_icon);
        Matrix matrix = new Matrix();
        // Both axes are scaled by 0.2, so a 200 by 200 pixel icon becomes 40 by 40; this one
        // scaled bitmap serves every marker.
        matrix.postScale(0.2f, 0.2f);
        Bitmap resizeBmp = Bitmap.createBitmap(bm, 0, 0,bm.getWidth(),bm.getHeight(),matrix, true);

        for (LatLng point : points) {
            Marker marker = aMap.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromBitmap(resizeBmp)).draggable(false));

            // Markers keep the order of points, so the last marker is the last point, the one the
            // distance below is measured to.
            markers.add(marker);
        }

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类myLocationStyle.
        // Location updates are requested every 2000 ms, so the listener below runs about every two
        // seconds.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                Log.d("onMyLocationChange", "latlng=" + location.getLatitude() + " " + location.getLongitude());

                LatLng markerLatlng = markers.get(markers.size() - 1).getPosition();

                float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), markerLatlng);
                // Over 1000 m the distance is shown in kilometres: 2345.6 m gives 2.3456, whose
                // string is longer than four characters and is cut to 2.3. Otherwise it is floored
                // to whole metres, so 876.9 m shows 876.
                if (distance > 1000) {
                    String distanceStr = distance / 1000 + "";
                    if (distanceStr.length() > 4) {
                        distanceStr = distanceStr.substring(0, 3);
                    }
                    distanceStr = "当前所在位置（偏移送达地址" + distanceStr + "公里）";
                    tv_distance.setText(distanceStr);
                } else {
                    String floorDistance = (int)Math.floor(distance) + "";
                    floorDistance = "当前所在位置（偏移送达地址" + floorDistance + "米）";
                    tv_distance.setText(floorDistance);
                }

                // Both coordinates are floored to whole degrees, so a longitude of 116.39 shows as
                // 116.
                String locStr = "东经" + (int)Math.floor(location.getLongitude())  + "度，北纬" + (int)Math.floor(location.getLatitude())  + "度";
                tv_loc.setText(locStr);
            }
        });

        aMap.setMyLocationEnabled(true);// 启动显示定位蓝点

        //构造 LatLngBounds
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for(int i=0;i<markers.size();i++){
            boundsBuilder.include(markers.get(i).getPosition());
        }


        // The bounds cover every marker, and the camera animates to fit them with 15 pixels of
        // padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 15));
    }


    /**
     * Each lifecycle callback is passed on to the MapView so the map can pause, resume and release
     * its resources with the activity.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that onCreate later hands to mapView.onCreate when
        // the activity is recreated.
        mapView.onSaveInstanceState(outState);
    }
}
