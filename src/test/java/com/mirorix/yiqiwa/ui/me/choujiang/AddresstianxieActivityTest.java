/*
 * Robolectric test of the prize-address form. A logged-in user gets a draw record on the local
 * ApiServer, and the form is opened with that record's giftRecordId plus the prize image path,
 * title and subtitle as extras. The phone, region, street and remark are then filled in and sent.
 * The server's draw record must hold the phone, the region joined directly to the street as one
 * address, and the remark. Preferences are cleared both before and after, so the login does not
 * carry into other tests.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddresstianxieActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    @Test
    public void j113_claimPrizeWithShippingAddress() throws Exception {
        // login returns the new user's id; the draw record needs it as a string in uId to belong
        // to this user.
        String uId = String.valueOf(TestSupport.login(server, "13900000051"));
        Map<String, Object> won = new HashMap<>();
        won.put("uId", uId);
        won.put("gift", "挖掘机模型");
        // The test never sets giftRecordId, so it is read from the record server.put returns; the
        // server has to add it.
        String giftRecordId = (String) server.put("draw", won).get("giftRecordId");

        // The lottery's physical-prize dialog ▸ 填写地址.
        Intent intent = new Intent(RuntimeEnvironment.application, AddresstianxieActivity.class);
        intent.putExtra("giftId", giftRecordId);
        intent.putExtra("imgpath", "gift/model.png");
        intent.putExtra("dictTitle", "挖掘机模型");
        intent.putExtra("dictSubTitle", "1:50合金");
        AddresstianxieActivity screen = Robolectric.buildActivity(AddresstianxieActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.phone)).setText("13900000051");
        TestSupport.click(screen.findViewById(R.id.rl_dizhi));
        // Accepts whatever the region picker shows by default, so the test only requires the
        // resulting region text to be non-empty.
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        String region = ((TextView) screen.findViewById(R.id.suozaiaddress)).getText().toString();
        assertFalse(region.isEmpty());
        ((EditText) screen.findViewById(R.id.deta)).setText("人民南路1号");
        ((EditText) screen.findViewById(R.id.bcsm)).setText("工作日送货");
        TestSupport.click(screen.findViewById(R.id.queding));
        waitFor("the address sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, Object> draw = server.records("draw").get(0);
        assertEquals("13900000051", draw.get("phone"));
        // No separator is expected: the street text follows the region text directly in the stored
        // address.
        assertEquals(region + "人民南路1号", draw.get("address"));
        assertEquals("工作日送货", draw.get("remark"));
        assertTrue(region.length() > 2);
    }
}
