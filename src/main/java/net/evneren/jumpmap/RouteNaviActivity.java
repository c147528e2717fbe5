package net.evneren.jumpmap;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;

import uni.dcloud.io.uniplugin_module.R;

/**
 * Navigation screen opened once MapJump's route is planned. It shows the navigation view and starts
 * navigation on that route: GPS navigation when the "gps" extra is true, emulated otherwise.
 */
public class RouteNaviActivity extends Activity {

    private AMapNaviView mAMapNaviView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route_navi_activity);

        mAMapNaviView = findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);

        // A missing "gps" extra reads as false, so navigation is emulated unless the caller asks
        // for GPS.
        boolean gps = getIntent().getBooleanExtra("gps", false);
        // This screen plans no route of its own; startNavi runs on whatever route the shared
        // AMapNavi instance has planned.
        AMapNavi.getInstance(getApplicationContext()).startNavi(gps ? NaviType.GPS : NaviType.EMULATOR);
    }

    /**
     * Each lifecycle callback is forwarded to the navigation view, as AmapActivity does for its MapView.
     */
    @Override
    protected void onDestroy() {
        // The view is torn down before the activity's own onDestroy and paused before onPause, the
        // reverse of the order in onResume.
        mAMapNaviView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        mAMapNaviView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAMapNaviView.onSaveInstanceState(outState);
    }
}
