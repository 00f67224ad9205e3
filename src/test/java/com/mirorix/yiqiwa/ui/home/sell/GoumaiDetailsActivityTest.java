package com.mirorix.yiqiwa.ui.home.sell;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoumaiDetailsActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        HomeTestData.login(server, "13900002222");
    }

    @After
    public void tearDown() {
        idle();
        TestSupport.stopServer(server);
    }

    @Test
    public void j36_buyRequestDetail() {
        Map<String, Object> post = server.put("buy", HomeTestData.fields(
                "uId", "88", "title", "求购二手装载机", "machineryType", "装载机", "mbName", "柳工",
                "tonnage", "5吨", "count", "1", "price", "12", "arrivalTime", "2018", "province", "湖南省",
                "city", "长沙市", "contactPerson", "李女士", "contactPhone", "13700001234", "official", "0",
                "portrait", "", "describes", "车况好，手续齐全", "status", "1",
                "createDate", "2026-12-02 09:30:00", "updateDate", "2026-12-02 09:30:00"));
        String bId = String.valueOf(post.get("bId"));

        // as GoumaiFragment starts it: "goumai" and the id as the list row's String
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoumaiDetailsActivity.class);
        intent.putExtra("goumai", "2");
        intent.putExtra("productRoId", bId);
        GoumaiDetailsActivity activity = Robolectric.buildActivity(GoumaiDetailsActivity.class, intent).setup().get();
        waitFor("the buy-request detail", () -> activity.title.getText().length() > 0);

        assertEquals("求购二手装载机", activity.title.getText().toString());
        assertEquals("装载机", activity.tv_shebeileixing.getText().toString());
        assertEquals("柳工", activity.tv_shebeipinpai.getText().toString());
        assertEquals("5吨", activity.tvShebeidunwei.getText().toString());
        assertEquals("1台", activity.tv_shebeishuliang.getText().toString());
        assertEquals("12万元", activity.tv_jiage.getText().toString());
        assertEquals("2018年左右", activity.nianxianyaoqiu.getText().toString());
        assertEquals("湖南省.长沙市", activity.tvAddress.getText().toString());
        assertEquals("李女士", activity.tvName.getText().toString());
        assertEquals("车况好，手续齐全", activity.tvContent.getText().toString());
        // the server looked the post up by the id the list passed and counted the view
        assertEquals(bId, server.lastRequest("buy/detail").params.get("bId"));
        assertEquals("1", String.valueOf(server.records("buy").get(0).get("viewAmount")));
    }
}
