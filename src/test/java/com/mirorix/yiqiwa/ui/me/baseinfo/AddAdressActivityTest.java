/*
 * Robolectric test of the add-address screen: it must open with an empty history list, and its map
 * link must start the map screen, which is then built from that same intent. The device position
 * comes from system properties keyed by DeviceLocation constants. setUp writes them before each
 * test and tearDown clears them afterwards, so they don't leak into later tests in the same JVM.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.DeviceLocation;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddAdressActivityTest {

    @Before
    public void setUp() {
        // Clears shared preferences so no address saved by an earlier test fills the history list,
        // which the first assertion expects to be empty.
        SPStaticUtils.clear();
        // The map screen is expected to echo these values: province then city at the start of its
        // location text, and the two coordinates joined as "30.57, 104.06".
        System.setProperty(DeviceLocation.LAT, "30.57");
        System.setProperty(DeviceLocation.LNG, "104.06");
        System.setProperty(DeviceLocation.PROVINCE, "四川省");
        System.setProperty(DeviceLocation.CITY, "成都市");
    }

    @After
    public void tearDown() {
        System.clearProperty(DeviceLocation.LAT);
        System.clearProperty(DeviceLocation.LNG);
        System.clearProperty(DeviceLocation.PROVINCE);
        System.clearProperty(DeviceLocation.CITY);
    }

    @Test
    public void j121_enterAnAddressAndPickOnTheMap() {
        AddAdressActivity activity = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        // no earlier addresses yet: an empty history list, not a crash
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_history)).getAdapter().getCount());
        EditText address = activity.findViewById(R.id.et_adress);
        address.setText("  成都市双流区西航港大道 ");
        // Only the trimmed text is compared; the field itself still holds the leading and trailing
        // spaces.
        assertEquals("成都市双流区西航港大道", address.getText().toString().trim());

        // 地图选点 opens the map screen, which shows the device's position
        activity.findViewById(R.id.tv_gomap).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity.class.getName(), map.getComponent().getClassName());
        MapViewActivity mapView = Robolectric.buildActivity(MapViewActivity.class, map).setup().get();
        TextView location = mapView.findViewById(R.id.tv_location);
        // The position may not be shown yet when setup returns, so the text is polled until the
        // province and city appear before the coordinates are checked.
        TestSupport.waitFor("the position", () -> location.getText().toString().startsWith("四川省成都市"));
        assertTrue(location.getText().toString().contains("30.57, 104.06"));
    }
}
