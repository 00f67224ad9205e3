package com.mirorix.yiqiwa.ui.home.tuoche.che;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChefangxqActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // a number costs points: a logged-in user who has them
        TestSupport.givePoints(server, TestSupport.login(server, "13900000057"), 100);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j57_cargoDetailAndContactShipper() {
        Map<String, Object> cargo = new HashMap<>();
        cargo.put("titleText", "20吨挖机转场");
        cargo.put("sProvince", "四川省");
        cargo.put("sCity", "成都市");
        cargo.put("sCounty", "武侯区");
        cargo.put("dProvince", "重庆市");
        cargo.put("dCity", "重庆市");
        cargo.put("dCounty", "渝北区");
        cargo.put("startingPoint", "天府大道1号");
        cargo.put("destination", "金开大道2号");
        cargo.put("createDate", "2020-03-01 10:00:00");
        cargo.put("userCreateDate", "2019-01-01 10:00:00");
        cargo.put("tonnage", "20");
        cargo.put("price", "1200.0");
        cargo.put("requirements", "需要板车");
        cargo.put("userImgURL", "");
        cargo.put("userName", "张三");
        cargo.put("deliverNum", "3");
        cargo.put("trailPhone", "138****8000");
        cargo.put("phone", "13800138000");
        Map<String, Object> stored = server.put("cargo", cargo);
        int tid = Integer.parseInt(String.valueOf(stored.get("tId")));

        Intent intent = new Intent().putExtra("tid", tid);
        ActivityController<ChefangxqActivity> controller =
                Robolectric.buildActivity(ChefangxqActivity.class, intent).setup();
        ChefangxqActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.hwxinxi);
        TestSupport.waitFor("the cargo detail", () -> "20吨挖机转场".contentEquals(title.getText()));

        assertEquals("四川省成都市武侯区", ((TextView) activity.findViewById(R.id.cfdi)).getText().toString());
        assertEquals("重庆市渝北区", ((TextView) activity.findViewById(R.id.mddi)).getText().toString());
        assertEquals("20吨", ((TextView) activity.findViewById(R.id.dunwei)).getText().toString());
        assertEquals("1200元", ((TextView) activity.findViewById(R.id.jiage)).getText().toString());
        assertEquals("发货3次", ((TextView) activity.findViewById(R.id.tv_fahuo)).getText().toString());
        assertEquals("1", String.valueOf(stored.get("viewAmount")));

        // The number is masked: contacting fetches the real one from the server.
        TextView phone = activity.findViewById(R.id.tv_phone);
        assertEquals("138****8000", phone.getText().toString());
        activity.findViewById(R.id.btn_contact).performClick();
        TestSupport.waitFor("the shipper's number", () -> "13800138000".contentEquals(phone.getText()));
        assertEquals("1", String.valueOf(stored.get("viewCallAmount")));
    }
}
