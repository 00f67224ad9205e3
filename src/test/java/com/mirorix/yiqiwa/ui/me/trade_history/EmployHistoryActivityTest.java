/*
 * Checks Me ▸ 应聘记录 using records made through FormPosts. One employer posts two jobs; the test
 * user files a CV and applies to both, and another user applies to the first. The list must show
 * only the test user's two applications, newest first. Tapping a row must open that job's detail
 * with the job id and user id, and the detail marks the job as applied.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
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

@RunWith(RobolectricTestRunner.class)
public class EmployHistoryActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing preferences drops any earlier login, so only the login made inside the test
        // decides whose applications load.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j103_myJobApplications() throws Exception {
        // two job posts made with the recruitment form's call; my CV and my applications to both
        // (the job post's 投递简历 call), and someone else's
        FormPosts employer = FormPosts.as(server, "13500135000");
        String first = employer.jobRecruit("招聘20吨挖机师傅", "长期", "8000-9000", "四川省", "成都市", "锦江区", "11");
        String second = employer.jobRecruit("代班一周", "代班", "300-400元/天", "广东省", "广州市", "天河区", "11");
        FormPosts me = FormPosts.as(server, "13600136000");
        me.jobHunting("王五", "长期", "20-30吨", "", "", "0", "", "", "四川省", "成都市");
        // Applying to first before second makes second the newer application, which is why it is
        // expected at position 0.
        me.apply(first);
        me.apply(second);
        // The other user's application to the same job checks that the list filters by user, not
        // by job.
        FormPosts.as(server, "13700137000").apply(first);
        // FormPosts acts as each user on its own; this login sets the session the activity reads.
        TestSupport.login(server, "13600136000");

        // Me ▸ 应聘记录: my two, newest first, each with its job's title, region and machine
        EmployHistoryActivity activity = Robolectric.buildActivity(EmployHistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_yingping);
        // An adapter is set only once the response arrives, so the null check guards the count
        // until then.
        TestSupport.waitFor("my two applications", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.tradehistory_empty).getVisibility());
        // getView with no convert view builds a fresh row straight from the adapter without laying
        // out the ListView.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("代班一周", ((TextView) row.findViewById(R.id.tv_tile)).getText().toString());
        assertEquals("广东省.广州市", ((TextView) row.findViewById(R.id.city_tv)).getText().toString());
        // year_tv shows the job's machine type, not a year.
        assertEquals("履带式挖掘机", ((TextView) row.findViewById(R.id.year_tv)).getText().toString());
        assertEquals("招聘20吨挖机师傅", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_tile)).getText().toString());

        // a row opens the job post, which knows I applied
        list.performItemClick(row, 0, 0);
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(second, ad.getStringExtra("jrid"));
        assertEquals(String.valueOf(me.uId), ad.getStringExtra("uId"));
        CaozuoShouDeilteActivity detail = Robolectric.buildActivity(CaozuoShouDeilteActivity.class, ad).setup().get();
        TestSupport.waitFor("the job post", () -> "代班一周".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        assertEquals("已投递", ((TextView) detail.findViewById(R.id.toudi)).getText().toString());
    }
}
