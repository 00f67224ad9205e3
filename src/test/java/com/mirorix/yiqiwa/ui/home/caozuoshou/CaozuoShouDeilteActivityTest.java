package com.mirorix.yiqiwa.ui.home.caozuoshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CaozuoShouDeilteActivityTest {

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
    public void j48_readJobPostCallAndApplyWithMyCv() throws Exception {
        // a logged-in user with points, as an employer's number costs points
        int me = TestSupport.login(server, "13900000048");
        TestSupport.givePoints(server, me, 100);
        Map<String, Object> cv = new HashMap<>();
        cv.put("uId", String.valueOf(me));
        cv.put("huntName", "王五");
        cv.put("huntPhone", "13600136000");
        SPStaticUtils.put("sp_user_jhid", String.valueOf(server.put("jobHunting", cv).get("jhId")));

        Map<String, Object> post = new HashMap<>();
        post.put("uId", "3");
        post.put("title", "招20吨挖机师傅");
        post.put("contactName", "赵老板");
        post.put("phone", "135****5000");
        post.put("contactPhone", "13500135000");
        post.put("jobType", "长期");
        post.put("province", "四川省");
        post.put("city", "成都市");
        post.put("drivingAge", "3");
        post.put("salaryRange", "8000-10000");
        post.put("describes", "包吃住");
        post.put("updateDate", "2020-04-01 09:00:00");
        String jrId = String.valueOf(server.put("jobRecruit", post).get("jrId"));

        // The job lists open a post with CaozuoShouDeilteActivity.start(context, uId, jrId).
        Intent intent = new Intent().putExtra("uId", "3").putExtra("jrid", jrId);
        CaozuoShouDeilteActivity activity = Robolectric.buildActivity(CaozuoShouDeilteActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title);
        TestSupport.waitFor("the job post", () -> "招20吨挖机师傅".contentEquals(title.getText()));
        TestSupport.waitFor("my CV looked up", () -> server.lastRequest("getJobHuntingDetail") != null);
        TestSupport.idle();

        assertEquals("赵老板", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        assertEquals("长期", ((TextView) activity.findViewById(R.id.job_type)).getText().toString());
        assertEquals("元/月", ((TextView) activity.findViewById(R.id.jiagedanwei)).getText().toString());
        assertEquals("四川省·成都市", ((TextView) activity.findViewById(R.id.job_address)).getText().toString());
        assertEquals("3年以上", ((TextView) activity.findViewById(R.id.jialing_age)).getText().toString());
        assertEquals("8000-10000", ((TextView) activity.findViewById(R.id.min)).getText().toString());

        // With a CV on file, calling reveals the employer's number.
        TextView phone = activity.findViewById(R.id.phone_num);
        activity.findViewById(R.id.call).performClick();
        TestSupport.waitFor("the employer's number", () -> "13500135000".contentEquals(phone.getText()));

        // Applying sends my CV to the post once.
        TextView toudi = activity.findViewById(R.id.toudi);
        toudi.performClick();
        TestSupport.waitFor("the application", () -> "已投递".contentEquals(toudi.getText()));
        List<Map<String, Object>> joins = server.records("jobJoin");
        assertEquals(1, joins.size());
        assertEquals(jrId, String.valueOf(joins.get(0).get("jrId")));
        assertEquals(String.valueOf(me), String.valueOf(joins.get(0).get("uId")));
        assertNotNull(server.lastRequest("jobRecruitUserSubmit"));
    }
}
