/*
 * Exercises MapJump's two JavaScript methods the way the host calls them, and checks which screen
 * each opens and with what extras. jump only plans a route and opens the navigation screen from a
 * route callback posted to the main looper, so its checks idle the looper first. showPoints opens
 * the map screen at once. Rejected input must return false and open nothing.
 */
package net.evneren.jumpmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.taobao.weex.WXSDKInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import uni.dcloud.io.uniplugin_module.R;

/** The module as the host calls it: a WXSDKInstance on the host's Activity. */
@RunWith(RobolectricTestRunner.class)
public class MapJumpTest {

    /**
     * Well-formed JSON whose latitude is not a number. MISSING_LNG lacks the longitude key.
     */
    private static final String BAD_COORDINATE = "{\"data\":[{\"lat\":\"north\",\"lng\":\"116.40\"}]}";
    private static final String MISSING_LNG = "{\"data\":[{\"lat\":\"39.90\"}]}";

    private MapJump module;
    private ShadowActivity host;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = shadowOf(activity);
        module = new MapJump();
        // Fills the public field the host would fill, binding the module to the host Activity that
        // the screens are started from.
        module.mWXSDKInstance = new WXSDKInstance(activity);
    }

    /**
     * Idles first so that any posted route callback has run. Returns null when no screen was
     * started, and each call takes one intent off the queue.
     */
    private Intent nextStartedAfterIdle() {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getNextStartedActivity();
    }

    @Test
    public void jumpPlansTheRouteThenOpensGpsNavigation() {
        assertTrue(module.jump("{\"data\":[{\"lat\":\"39.90\",\"lng\":\"116.40\"},"
                + "{\"lat\":\"39.95\",\"lng\":\"116.45\"},{\"lat\":\"40.00\",\"lng\":\"116.50\"}]}"));
        // Nothing has started yet, because the navigation screen waits for the route callback
        // posted to the main looper.
        assertNull(host.peekNextStartedActivity());

        Intent started = nextStartedAfterIdle();
        assertEquals(RouteNaviActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("gps", false));
    }

    @Test
    public void eachPlannedRouteOpensOneScreenAndReleasesTheModule() {
        String route = "{\"data\":[{\"lat\":\"40.00\",\"lng\":\"116.50\"}]}";
        assertTrue(module.jump(route));
        // Two routes planned before the looper runs still open only one screen.
        assertTrue(module.jump(route));
        assertEquals(RouteNaviActivity.class.getName(), nextStartedAfterIdle().getComponent().getClassName());
        assertNull(host.getNextStartedActivity());

        // The second module shares the first one's navigation instance, since the AMapNavi shown
        // here keeps one instance per application. It opens exactly one screen, so the first
        // module no longer answers route callbacks.
        MapJump next = new MapJump();
        next.mWXSDKInstance = module.mWXSDKInstance;
        assertTrue(next.jump(route));
        assertEquals(RouteNaviActivity.class.getName(), nextStartedAfterIdle().getComponent().getClassName());
        assertNull(host.getNextStartedActivity());

        // A rejected jump on the second module must not stop the first module from planning again
        // and opening one screen.
        assertFalse(next.jump("{\"data\":[]}"));
        assertTrue(module.jump(route));
        assertEquals(RouteNaviActivity.class.getName(), nextStartedAfterIdle().getComponent().getClassName());
        assertNull(host.getNextStartedActivity());
    }

    @Test
    public void jumpRejectsBadInputAndOpensNothing() {
        // Covers an empty list, cut-off JSON, a non-numeric latitude and a missing longitude. The
        // data string labels whichever one fails.
        for (String data : new String[] {"{\"data\":[]}", "{\"data\":", BAD_COORDINATE, MISSING_LNG}) {
            assertFalse(data, module.jump(data));
            assertNull(data, nextStartedAfterIdle());
        }
    }

    @Test
    public void showPointsOpensTheMapScreenThatMeasuresToTheLastPoint() {
        assertTrue(module.showPoints("{\"data\":[{\"lat\":\"40.00\",\"lng\":\"116.50\"},"
                + "{\"lat\":\"39.90\",\"lng\":\"116.40\"}]}"));

        // No idle is needed here: showPoints starts the map screen directly, with the points in
        // the order given.
        Intent started = host.getNextStartedActivity();
        assertEquals(AmapActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<LatLng> points = started.getParcelableArrayListExtra("points");
        assertEquals(2, points.size());
        assertEquals(40.00, points.get(0).latitude, 0);
        assertEquals(116.40, points.get(1).longitude, 0);

        Activity screen = Robolectric.buildActivity(AmapActivity.class, started).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.905);
        fix.setLongitude(116.40);
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // 0.005 degrees of latitude along a meridian of the earth's mean radius: 555.97 m.
        int metres = (int) Math.floor(Math.toRadians(0.005) * 6371000);
        // The distance is cut to whole metres, so 555.97 gives 555, not 556.
        assertEquals("当前所在位置（偏移送达地址" + metres + "米）",
                ((TextView) screen.findViewById(R.id.tv_distance)).getText().toString());
        // Degrees are floored, so 116.40 gives 116 and 39.905 gives 39.
        assertEquals("东经116度，北纬39度", ((TextView) screen.findViewById(R.id.tv_loc)).getText().toString());
    }

    @Test
    public void showPointsRejectsBadInputAndOpensNothing() {
        for (String data : new String[] {"{\"data\":[]}", "[1,", BAD_COORDINATE, MISSING_LNG}) {
            assertFalse(data, module.showPoints(data));
            assertNull(data, host.getNextStartedActivity());
        }
    }
}
