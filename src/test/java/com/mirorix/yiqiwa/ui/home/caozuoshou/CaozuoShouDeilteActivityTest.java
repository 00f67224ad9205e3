package com.mirorix.yiqiwa.ui.home.caozuoshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.zhy.view.flowlayout.TagFlowLayout;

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
        // an employer's post and my CV, made as their forms send them
        server.put("machineType", new HashMap<>(Map.of("mtId", "11", "name", "20吨挖机", "mtType", "1")));
        FormPosts employer = FormPosts.as(server, "13500135000");
        String jrId = employer.jobRecruit("招20吨挖机师傅", "长期", "8000-9000", "四川省", "成都市", "锦江区", "11");
        FormPosts.as(server, "13900000048").jobHunting("王五", "长期", "20-30吨", "破碎", "", "1", "8000-10000", "", "四川省", "成都市");
        // a logged-in user with points, as an employer's number costs points; the login knows my CV
        int me = TestSupport.login(server, "13900000048");
        TestSupport.givePoints(server, me, 100);

        // The job lists open a post with CaozuoShouDeilteActivity.start(context, uId, jrId).
        Intent intent = new Intent().putExtra("uId", String.valueOf(employer.uId)).putExtra("jrid", jrId);
        CaozuoShouDeilteActivity activity = Robolectric.buildActivity(CaozuoShouDeilteActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title);
        TestSupport.waitFor("the job post", () -> "招20吨挖机师傅".contentEquals(title.getText()));
        TestSupport.waitFor("my CV looked up", () -> server.lastRequest("getJobHuntingDetail") != null);
        TestSupport.idle();

        // the contact is the publisher's name; the number is masked until paid for; the view is counted;
        // the pay range is the form's salaryRange; the equipment is named from its id
        assertEquals("用户5000", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        assertEquals("135****5000", ((TextView) activity.findViewById(R.id.phone_num)).getText().toString());
        assertEquals("查看1次|联系0次", ((TextView) activity.findViewById(R.id.cklx)).getText().toString());
        assertEquals("20吨挖机", ((TagFlowLayout) activity.findViewById(R.id.flowlayout)).getAdapter().getItem(0));
        assertEquals("长期", ((TextView) activity.findViewById(R.id.job_type)).getText().toString());
        assertEquals("元/月", ((TextView) activity.findViewById(R.id.jiagedanwei)).getText().toString());
        assertEquals("四川省·成都市", ((TextView) activity.findViewById(R.id.job_address)).getText().toString());
        assertEquals("3年以上", ((TextView) activity.findViewById(R.id.jialing_age)).getText().toString());
        assertEquals("8000-9000", ((TextView) activity.findViewById(R.id.min)).getText().toString());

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
