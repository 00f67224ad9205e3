package com.mirorix.yiqiwa.ui.me.trade_history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.caozuoshou.CaozuoShouDeilteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EmployHistoryActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        SPStaticUtils.put("yqw_user_id", 12);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j103_myJobApplications() {
        Map<String, Object> join = new HashMap<>();
        join.put("uId", "12");
        join.put("jrId", "41");
        join.put("jrTitle", "招聘20吨挖机师傅");
        join.put("machineryType", "履带式挖掘机");
        join.put("province", "四川省");
        join.put("city", "成都市");
        join.put("createDate", "2020-05-01 08:30:00");
        server.put("jobJoin", join);
        Map<String, Object> other = new HashMap<>(join);
        other.put("uId", "99");
        other.put("jrTitle", "别人的应聘");
        server.put("jobJoin", other);

        // Me ▸ 应聘记录
        EmployHistoryActivity activity = Robolectric.buildActivity(EmployHistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_yingping);
        TestSupport.waitFor("my one application", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tradehistory_empty).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("招聘20吨挖机师傅", ((TextView) row.findViewById(R.id.tv_tile)).getText().toString());

        // a row opens the job ad with the applicant and the ad's id
        list.performItemClick(row, 0, 0);
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaozuoShouDeilteActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("41", ad.getStringExtra("jrid"));
        assertEquals("12", ad.getStringExtra("uId"));
    }
}
