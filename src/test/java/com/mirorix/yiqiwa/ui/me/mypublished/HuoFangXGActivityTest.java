package com.mirorix.yiqiwa.ui.me.mypublished;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.tuoche.DizhihistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HuoFangXGActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        int uId = TestSupport.login(server, "13800138060");
        // A certified cargo owner (the form sends others to certification).
        for (Map<String, Object> user : server.records("user")) {
            if (String.valueOf(uId).equals(String.valueOf(user.get("uId")))) {
                user.put("trailerCompany", "1");
            }
        }
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** Opens the address screen the form starts, picks a province and its first city, types the street. */
    private void pickAddress(HuoFangXGActivity form, int row, String street) {
        TestSupport.click(form.findViewById(row));
        Intent started = shadowOf(form).getNextStartedActivity();
        DizhihistoryActivity pick = Robolectric.buildActivity(DizhihistoryActivity.class, started).setup().get();
        ((Spinner) pick.findViewById(R.id.sp_province)).setSelection(1);
        TestSupport.idle();
        ((EditText) pick.findViewById(R.id.et_address)).setText(street);
        TestSupport.click(pick.findViewById(R.id.sure));
    }

    @Test
    public void j60_publishCargo() {
        // TuoCheActivity opens the form without a tid for a new cargo listing.
        HuoFangXGActivity activity = Robolectric.buildActivity(HuoFangXGActivity.class, new Intent()).setup().get();
        TestSupport.waitFor("the account check", () -> "1".equals(SPStaticUtils.getString("tuoceh_renzhengzt")));
        assertEquals("13800138060", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        pickAddress(activity, R.id.rl_chufa, "天府大道100号");
        pickAddress(activity, R.id.rl_mudi, "人民南路8号");
        String start = ((TextView) activity.findViewById(R.id.tv_adress_start)).getText().toString();
        assertEquals(true, start.endsWith("天府大道100号"));

        ((EditText) activity.findViewById(R.id.xinghaoxaunzei)).setText("卡特320");
        ((EditText) activity.findViewById(R.id.dunweixaunzei)).setText("20");
        ((EditText) activity.findViewById(R.id.jiagexaunzei)).setText("1500");
        ((EditText) activity.findViewById(R.id.tsyq)).setText("需要板车");
        TestSupport.click(activity.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the cargo stored", () -> server.records("cargo").size() == 1);
        Map<String, Object> stored = server.records("cargo").get(0);
        assertEquals("卡特320", stored.get("titleText"));
        assertEquals("20", stored.get("tonnage"));
        assertEquals("1500", stored.get("price"));
        assertEquals("天府大道100号", stored.get("startingPoint"));
        assertEquals("人民南路8号", stored.get("destination"));
        assertEquals("13800138060", stored.get("trailPhone"));
        assertEquals(start, stored.get("sProvince") + "" + stored.get("sCity") + stored.get("sCounty") + "天府大道100号");
        TestSupport.waitFor("the confirmation", () -> "发布成功".equals(TestSupport.latestToast()));
    }
}
