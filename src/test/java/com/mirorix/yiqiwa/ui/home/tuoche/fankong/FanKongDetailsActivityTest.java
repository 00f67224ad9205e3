package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class FanKongDetailsActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // a number costs points: a logged-in user who has them
        TestSupport.givePoints(server, TestSupport.login(server, "13900000058"), 100);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j58_truckSourceDetailAndCall() {
        Map<String, Object> truck = new HashMap<>();
        truck.put("nickName", "李师傅");
        truck.put("phone", "139****9000");
        truck.put("contactPhone", "13900139000");
        truck.put("mttIdName", "13米平板");
        truck.put("tLength", "13");
        truck.put("sProvince", "四川省");
        truck.put("sCity", "成都市");
        truck.put("sCounty", "双流区");
        truck.put("describes", "可拉30吨以内挖机");
        truck.put("crtTime", "2020-05-01 08:30:00");
        truck.put("status", "1");
        truck.put("pictureList", Arrays.asList(Collections.singletonMap("url", "dev/truck.png")));
        Map<String, Object> stored = server.put("truck", truck);
        String mtvId = String.valueOf(stored.get("mtvId"));

        // FanKongFragment opens a truck source with the extra "mtvid".
        Intent intent = new Intent().putExtra("mtvid", mtvId);
        FanKongDetailsActivity activity = Robolectric.buildActivity(FanKongDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        TestSupport.waitFor("the truck detail", () -> "李师傅".contentEquals(name.getText()));

        assertEquals("13米平板", ((TextView) activity.findViewById(R.id.tv_qiaoshu)).getText().toString());
        assertEquals("13米", ((TextView) activity.findViewById(R.id.tv_tuochechengdu)).getText().toString());
        assertEquals("四川省成都市双流区", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        assertEquals("无距离数据", ((TextView) activity.findViewById(R.id.zhixianjuli)).getText().toString());
        assertEquals("可拉30吨以内挖机", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView pictures = activity.findViewById(R.id.img_recy);
        assertEquals(1, pictures.getAdapter().getItemCount());

        TextView phone = activity.findViewById(R.id.tv_phone);
        activity.findViewById(R.id.btn_contact).performClick();
        TestSupport.waitFor("the driver's number", () -> "13900139000".contentEquals(phone.getText()));
        TestSupport.waitFor("the call counted", () -> Integer.parseInt(String.valueOf(stored.get("viewCallAmount"))) >= 1);
    }
}
