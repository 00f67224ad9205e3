/*
 * A Robolectric test puts a parts shop record, with two picture entries and a score, into a fresh
 * local ApiServer. It starts PeiJianDetailsActivity with the shop's rsId as "theId", the way the
 * parts list opens it. It then waits for the name to load and checks the joined address, the
 * phone, the description and the score.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PeiJianDetailsActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j52_partsShopDetail() {
        // The shop is built field by field; province, city, county and address are what the joined
        // address is checked against.
        Map<String, Object> shop = new HashMap<>();
        shop.put("name", "成都挖机配件城");
        shop.put("province", "四川省");
        shop.put("city", "成都市");
        shop.put("county", "金牛区");
        shop.put("address", "二环路北三段8号");
        shop.put("phone", "02888886666");
        shop.put("describes", "原厂配件，支持到店安装");
        shop.put("shopScore", "4.8");
        // Two picture entries, each a map holding only a "url".
        shop.put("partShopPicturePoList", Arrays.asList(Collections.singletonMap("url", "dev/a.png"),
                Collections.singletonMap("url", "dev/b.png")));
        // server.put assigns the rsId that the screen is opened with.
        String rsId = String.valueOf(server.put("partShop", shop).get("rsId"));

        // The parts list (PeijianFragment) opens a shop with PeiJianDetailsActivity.start(context, rsId).
        Intent intent = new Intent().putExtra("theId", rsId);
        // setup() takes the activity through create, start and resume.
        PeiJianDetailsActivity activity = Robolectric.buildActivity(PeiJianDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.name);
        // Waits on the name because the detail request completes after setup returns.
        TestSupport.waitFor("the shop detail", () -> "成都挖机配件城".contentEquals(name.getText()));

        assertEquals("四川省成都市金牛区二环路北三段8号", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        assertEquals("02888886666", ((TextView) activity.findViewById(R.id.phone_num)).getText().toString());
        assertEquals("原厂配件，支持到店安装", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        // The shopScore string is shown exactly as stored.
        assertEquals("4.8", ((TextView) activity.findViewById(R.id.item_fix_shopScore)).getText().toString());
    }
}
