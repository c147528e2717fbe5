/*
 * Checks that the navigation screen starts the kind of navigation its gps extra asks for, by
 * watching the navigation singleton with a mock listener.
 */
package net.evneren.jumpmap;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.content.Intent;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.NaviType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteNaviActivityTest {

    private final AMapNaviListener listener = mock(AMapNaviListener.class);

    @Before
    public void setUp() {
        // The screen looks up the instance through its application context, and the AMapNavi here
        // returns one instance per application. So the listener added here sees the screen's
        // startNavi call.
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).addAMapNaviListener(listener);
    }

    @Test
    public void gpsExtraStartsGpsNavigation() {
        Robolectric.buildActivity(RouteNaviActivity.class, new Intent().putExtra("gps", true)).setup();
        verify(listener).onStartNavi(NaviType.GPS);
    }

    @Test
    public void withoutGpsExtraNavigationIsEmulated() {
        Robolectric.buildActivity(RouteNaviActivity.class, new Intent()).setup();
        verify(listener).onStartNavi(NaviType.EMULATOR);
    }
}
