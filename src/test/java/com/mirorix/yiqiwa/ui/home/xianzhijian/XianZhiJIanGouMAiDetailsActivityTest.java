/*
 * Robolectric test of the part buy-request detail screen. A viewer logs in, and a different user
 * posts a request through FormPosts. The screen is opened with the "unusedPartsId" extra. Once the
 * title shows, the test checks each field, the request the screen made to xianzhiNewxq and the
 * server's view count.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.HomeTestData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class XianZhiJIanGouMAiDetailsActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // The viewer is a different user from the poster 13600005678.
        HomeTestData.login(server, "13900003333");
    }

    @After
    public void tearDown() {
        // Idling before the stop lets queued main-thread work finish while the server is still
        // answering.
        idle();
        TestSupport.stopServer(server);
    }

    @Test
    public void j66_partBuyRequestDetail() throws IOException {
        // a request made through XianZhiJIanGouMaiPubActivity's call, by another user
        String id = FormPosts.as(server, "13600005678").partWanted("求购卡特320液压泵", "52", "液压泵", "广东省", "佛山市", "8000");

        // as the part buy-request list starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XianZhiJIanGouMAiDetailsActivity.class);
        intent.putExtra("unusedPartsId", id);
        XianZhiJIanGouMAiDetailsActivity activity = Robolectric.buildActivity(XianZhiJIanGouMAiDetailsActivity.class, intent).setup().get();
        // An empty title means the detail response has not been applied yet.
        waitFor("the part buy-request detail", () -> activity.title.getText().length() > 0);

        assertEquals("求购卡特320液压泵", activity.title.getText().toString());
        assertEquals("液压泵", activity.tvShebeileixing.getText().toString());
        // The price posted as "8000" is shown with a thousands separator and 元, as 8,000元.
        assertEquals("8,000元", activity.tvJiage.getText().toString());
        assertEquals("用户5678", activity.tvName.getText().toString());
        // Unlike the truck screens, the number is shown in full without paying.
        assertEquals("13600005678", activity.tvPhone.getText().toString());
        // Province and city are joined with a dot.
        assertEquals("广东省.佛山市", activity.tvAddress.getText().toString());
        // The content text is not among partWanted's arguments here.
        assertEquals("原厂拆机件优先", activity.tvContent.getText().toString());
        // The screen must have asked for the detail by the id it was given.
        assertEquals(id, server.lastRequest("xianzhiNewxq").params.get("unusedPartsId"));
        // Opening the screen once is expected to leave a view count of 1.
        assertEquals("1", String.valueOf(server.records("part").get(0).get("viewCount")));
    }
}
