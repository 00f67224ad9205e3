package com.mirorix.yiqiwa.jiguang;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.HomeTestData;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Starts from empty preferences so no login from an earlier test carries over.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs whatever the receiver or the detail screen left queued before stopServer waits for
        // calls, so their callbacks run against a live server.
        idle();
        TestSupport.stopServer(server);
    }

    @Test
    public void j122_pushMessageBecomesNotificationOpeningItsScreen() throws Exception {
        HomeTestData.login(server, "13800000122");
        // put answers with the stored record, including its generated riId. It is turned into a
        // String because the push extras carry it as a JSON string.
        String riId = String.valueOf(server.put("rentIn", HomeTestData.fields(
                "uId", "77", "title", "求租挖掘机20吨", "machineryType", "挖掘机", "machineryTypeName", "挖掘机",
                "commonlyType", "1", "commonlyTypeName", "中挖", "tonnage", "20吨", "count", "2",
                "workTime", "3", "workTimeUint", "月", "priceHour", "", "priceDay", "", "priceMonth", "25000",
                "priceUint", "月", "paymentMethod", "月结", "rentFrom", "个人", "province", "四川省", "city", "成都市",
                "contactPerson", "王先生", "contactPhone", "13812345678", "conceal", "0", "official", "1",
                "portrait", "", "describes", "天府新区工地", "status", "1", "viewCount", "5",
                "viewCallCount", "1", "createDate", "2026-12-01 08:00:00", "updateDate", "2026-12-01 08:00:00")).get("riId"));

        // JPush hands a custom message to the app's receiver (manifest: action and the app's category)
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        push.addCategory(app.getPackageName());
        push.putExtra(JPushInterface.EXTRA_TITLE, "有人求租");
        push.putExtra(JPushInterface.EXTRA_MESSAGE, "您关注的求租信息已更新");
        // productId carries the riId, which is how the notification's intent finds this record;
        // the other two fields are passed as they stand.
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":4,\"isType\":3,\"productId\":\"" + riId + "\"}");
        // The broadcast is only queued; the idle that follows runs the receiver on the main
        // looper.
        app.sendBroadcast(push);
        idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification: a second would mean the receiver posted for the same push
        // twice.
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("有人求租", shadowOf(n).getContentTitle().toString());
        assertEquals("您关注的求租信息已更新", shadowOf(n).getContentText().toString());

        // tapping it opens the rent-in request
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChengzuDetailsActivity.class.getName(), opens.getComponent().getClassName());
        // Built from the very intent the notification holds, so it sees the same extras the tap
        // would deliver.
        ChengzuDetailsActivity detail = Robolectric.buildActivity(ChengzuDetailsActivity.class, opens).setup().get();
        // The detail screen fetches the record from the server on a background thread, so the test
        // waits for the title to appear.
        waitFor("the rent-in detail", () -> TestSupport.findText(detail.getWindow().getDecorView(), "求租挖掘机20吨") != null);
    }
}
