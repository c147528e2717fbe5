/*
 * Calls one MapJump method by name with a JSON string, as the host's JavaScript would, then
 * follows any screen the call opens. The main looper is idled first because a planned route opens
 * its screen only from a callback posted there. The started intent is then printed and its screen
 * is built from that same intent. For the map screen only, a fix taken from -Dfix is fed in and
 * both labels are printed.
 */
package net.evneren.jumpmap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

import uni.dcloud.io.uniplugin_module.R;

/**
 * The start: does the host app's part under Robolectric and prints what comes back. Run it as the
 * README says, with -Dcall=jump|showPoints -Ddata=JSON and, for the map screen, -Dfix=lat,lng.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MapJump module = new MapJump();
        module.mWXSDKInstance = new WXSDKInstance(host);

        // Only a public method taking one String is found. An unknown name throws
        // NoSuchMethodException, and a missing -Dcall property throws NullPointerException here.
        Method method = MapJump.class.getMethod(System.getProperty("call"), String.class);
        // Limits the call to methods the JavaScript side could reach.
        if (!method.isAnnotationPresent(JSMethod.class)) {
            throw new IllegalArgumentException(method.getName() + " is not a @JSMethod");
        }
        System.out.println(method.getName() + " returned " + method.invoke(module, System.getProperty("data")));

        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent off the shadow's queue. Null means the call opened nothing, as happens
        // for rejected input.
        Intent started = shadowOf(host).getNextStartedActivity();
        if (started == null) {
            System.out.println("no screen started");
            return;
        }
        System.out.println("started " + started.getComponent().getClassName());
        for (String key : started.getExtras().keySet()) {
            Object value = started.getExtras().get(key);
            // A list of points, such as the points extra, prints as "(40.0,116.5) (39.9,116.4)".
            // Each element is cast to LatLng.
            if (value instanceof Iterable) {
                StringBuilder points = new StringBuilder();
                for (Object point : (Iterable<?>) value) {
                    points.append(" (").append(((LatLng) point).latitude).append(',')
                            .append(((LatLng) point).longitude).append(')');
                }
                value = points.toString().trim();
            }
            System.out.println("  extra " + key + " = " + value);
        }

        // The screen gets the started intent itself, so it sees the same extras MapJump put in.
        Activity screen = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        String fix = System.getProperty("fix");
        if (screen instanceof AmapActivity && fix != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(fix.split(",")[0]));
            location.setLongitude(Double.parseDouble(fix.split(",")[1]));
            shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(location);
            // Runs the location listener the map registered on the main looper before the labels
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("tv_distance: " + ((TextView) screen.findViewById(R.id.tv_distance)).getText());
            System.out.println("tv_loc: " + ((TextView) screen.findViewById(R.id.tv_loc)).getText());
        }
    }
}
