/*
 * Checks the map screen's distance and position labels, and its shutdown, by opening it with two
 * points and feeding it simulated GPS fixes through the shadow LocationManager. Each label is read
 * only after the main looper has run the location callback.
 */
package net.evneren.jumpmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import uni.dcloud.io.uniplugin_module.R;

@RunWith(RobolectricTestRunner.class)
public class AmapActivityTest {

    private ActivityController<AmapActivity> controller;
    private AmapActivity screen;

    @Before
    public void setUp() {
        // Distances are measured to the last point, (-33.50, -70.60). The first point, (10, 20),
        // is thousands of kilometres from every fix used here.
        Intent intent = new Intent().putParcelableArrayListExtra("points",
                new ArrayList<>(Arrays.asList(new LatLng(10, 20), new LatLng(-33.50, -70.60))));
        controller = Robolectric.buildActivity(AmapActivity.class, intent).setup();
        screen = controller.get();
    }

    private String distanceAfterFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix gets the shadow clock's current elapsed time. The main looper is then run ahead
        // one full interval so that the listener the map registered on that looper has handled the
        // fix before the label is read.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Fixes are asked for every 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return ((TextView) screen.findViewById(R.id.tv_distance)).getText().toString();
    }

    @Test
    public void distanceOverOneKilometreIsCutKilometres() {
        // 0.05 degrees of latitude along a meridian of the earth's mean radius: 5559.7 m, "5.5597..." km.
        assertEquals("当前所在位置（偏移送达地址5.5公里）", distanceAfterFix(-33.55, -70.60));
        // The position label floors each degree, so -70.60 gives -71 and -33.55 gives -34.
        assertEquals("东经-71度，北纬-34度", ((TextView) screen.findViewById(R.id.tv_loc)).getText().toString());
    }

    @Test
    public void confirmClosesTheScreenAndDestroyStopsTheLocation() {
        screen.findViewById(R.id.btn_queren).performClick();
        assertTrue(screen.isFinishing());

        // The baseline is text written by a live listener. After destroy the map removes its
        // location updates, so a fix 0.05 degrees away must leave the label as it was.
        String before = distanceAfterFix(-33.505, -70.60);
        controller.pause().stop().destroy();
        assertEquals(before, distanceAfterFix(-33.55, -70.60));
    }
}
