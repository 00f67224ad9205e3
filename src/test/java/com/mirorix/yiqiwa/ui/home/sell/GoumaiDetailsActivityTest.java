/*
 * Checks the buy-request detail screen. A catalogue brand and a buy request are put on the local
 * server, and the activity is started with the extras the list screen passes. Once the title fills
 * in, each shown field is compared with what was posted or derived. Last, the server's records
 * must show the detail lookup by id and one counted view.
 */
package com.mirorix.yiqiwa.ui.home.sell;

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
public class GoumaiDetailsActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // The viewer logs in with a different number from the poster below, so the detail
        // describes another user's post.
        HomeTestData.login(server, "13900002222");
    }

    @After
    public void tearDown() {
        idle();
        TestSupport.stopServer(server);
    }

    @Test
    public void j36_buyRequestDetail() throws IOException {
        // a buy request made through ShopInformationPubActivity's call, for a brand of the catalogue
        server.put("machineBrand", HomeTestData.fields("mbId", "b3", "name", "柳工"));
        // The post carries the brand id b3, not its name; bId is the id returned for the new post.
        String bId = FormPosts.as(server, "13700001234").buy("求购二手装载机", "装载机", "b3", "5吨", "湖南省", "长沙市", "12");

        // as GoumaiFragment starts it: "goumai" and the id as the list row's String
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoumaiDetailsActivity.class);
        // The extras are both Strings, including the id, matching how the list row passes them.
        intent.putExtra("goumai", "2");
        intent.putExtra("productRoId", bId);
        GoumaiDetailsActivity activity = Robolectric.buildActivity(GoumaiDetailsActivity.class, intent).setup().get();
        // A non-empty title is taken as the sign that the detail reply has been shown.
        waitFor("the buy-request detail", () -> activity.title.getText().length() > 0);

        assertEquals("求购二手装载机", activity.title.getText().toString());
        assertEquals("装载机", activity.tv_shebeileixing.getText().toString());
        // the brand named from the id the form sent
        assertEquals("柳工", activity.tv_shebeipinpai.getText().toString());
        assertEquals("5吨", activity.tvShebeidunwei.getText().toString());
        // Quantity and the year requirement are not arguments to buy(); the assertions pin what
        // the screen shows for them.
        assertEquals("1台", activity.tv_shebeishuliang.getText().toString());
        // The price argument 12 is shown with a 万元 suffix.
        assertEquals("12万元", activity.tv_jiage.getText().toString());
        assertEquals("2018年左右", activity.nianxianyaoqiu.getText().toString());
        // Province and city are joined with a dot.
        assertEquals("湖南省.长沙市", activity.tvAddress.getText().toString());
        // The poster's name is 用户 plus the last four digits of the posting number: 13700001234
        // gives 用户1234.
        assertEquals("用户1234", activity.tvName.getText().toString());
        // No description is passed to buy(), and the screen shows a dash.
        assertEquals("-", activity.tvContent.getText().toString());
        // the server looked the post up by the id the list passed and counted the view
        assertEquals(bId, server.lastRequest("buy/detail").params.get("bId"));
        // String.valueOf makes the check independent of the stored number's type; 1 is this single
        // opening.
        assertEquals("1", String.valueOf(server.records("buy").get(0).get("viewAmount")));
    }
}
