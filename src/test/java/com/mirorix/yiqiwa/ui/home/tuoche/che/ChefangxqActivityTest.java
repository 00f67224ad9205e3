/*
 * Opens the cargo detail screen for a listing posted by another user and checks the values the
 * server works out. It then checks that tapping contact replaces the masked phone with the real
 * one and that the server counts the contact. setUp logs in a viewer and gives that viewer points,
 * because fetching a number costs points.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.che;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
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

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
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
    public void j57_cargoDetailAndContactShipper() throws IOException {
        // a shipper who registered 14 months ago posts two cargo listings through HuoFangXGActivity's call
        FormPosts shipper = FormPosts.as(server, "13800138000");
        // The shipper's createDate is moved 14 months back in the server's user record, so the
        // screen reports 注册14个月.
        Calendar registered = Calendar.getInstance();
        registered.add(Calendar.MONTH, -14);
        // Both uIds go through String.valueOf, so the match works whatever type the record stores.
        // The date uses Locale.ROOT, so its digits do not depend on the default locale.
        server.records("user").stream().filter(u -> String.valueOf(shipper.uId).equals(String.valueOf(u.get("uId"))))
                .findFirst().get().put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(registered.getTime()));
        // This first post is never opened; it only raises the shipper's count to 发货2次.
        shipper.cargo("装载机转场", "四川省", "成都市", "武侯区", "四川省", "绵阳市", "", "5", "");
        String tId = shipper.cargo("20吨挖机转场", "四川省", "成都市", "武侯区", "重庆市", "重庆市", "渝北区", "20", "1200");
        // stored is the server's live map, so the later contactAmount check sees updates without a
        // new lookup.
        Map<String, Object> stored = server.records("cargo").stream().filter(c -> tId.equals(c.get("tId"))).findFirst().get();

        // cargo() returns the id as a String, and it is parsed because the activity receives tid
        // as an int extra.
        Intent intent = new Intent().putExtra("tid", Integer.parseInt(tId));
        ActivityController<ChefangxqActivity> controller =
                Robolectric.buildActivity(ChefangxqActivity.class, intent).setup();
        ChefangxqActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.hwxinxi);
        TestSupport.waitFor("the cargo detail", () -> "20吨挖机转场".contentEquals(title.getText()));

        assertEquals("四川省成都市武侯区", ((TextView) activity.findViewById(R.id.cfdi)).getText().toString());
        // Province and city are both 重庆市, yet the name appears only once with the county: 重庆市渝北区.
        // The start place shows all three parts.
        assertEquals("重庆市渝北区", ((TextView) activity.findViewById(R.id.mddi)).getText().toString());
        assertEquals("20吨", ((TextView) activity.findViewById(R.id.dunwei)).getText().toString());
        assertEquals("1200元", ((TextView) activity.findViewById(R.id.jiage)).getText().toString());
        // what the server works out: the shipper's name, registration and posts, the counts
        assertEquals("用户8000", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("注册14个月", ((TextView) activity.findViewById(R.id.tv_zhuce)).getText().toString());
        assertEquals("发货2次", ((TextView) activity.findViewById(R.id.tv_fahuo)).getText().toString());
        // 1 view is this opening; 0 contacts because contact has not been tapped yet.
        assertEquals("1人浏览|0人联系", ((TextView) activity.findViewById(R.id.liulan)).getText().toString());

        // The number is masked: contacting fetches the real one from the server, and counts the contact.
        TextView phone = activity.findViewById(R.id.tv_phone);
        // Masking keeps the first three and last four digits: 13800138000 becomes 138****8000.
        assertEquals("138****8000", phone.getText().toString());
        activity.findViewById(R.id.btn_contact).performClick();
        TestSupport.waitFor("the shipper's number", () -> "13800138000".contentEquals(phone.getText()));
        // The count is polled separately because it may update after the number appears.
        TestSupport.waitFor("the contact counted", () -> "1".equals(String.valueOf(stored.get("contactAmount"))));
    }
}
