/*
 * Robolectric test of the my-CV screen against a local ApiServer that is started in setUp and
 * stopped in tearDown. A CV is stored through the same form post the app sends, the user logs in,
 * and the screen's name, fields, tag layouts and state button are checked against that CV. The
 * test then clicks bump, unlist and relist, and reads each outcome from the server's stored
 * jobHunting record. Last, it checks that the edit button opens the publish form with the CV-mode
 * extra.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyCvActivityTest {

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
    public void j101_manageMyCv() throws Exception {
        // my CV as the CV form sends it; the login then knows it
        FormPosts.as(server, "13800138000").jobHunting("张师傅", "长期", "20-30吨,30-40吨", "破碎", "有操作证,会修理", "1",
                "10000-15000", "", "四川省", "成都市");
        TestSupport.login(server, "13800138000");
        // This map is taken before any click and only polled afterwards, so the server has to
        // apply its updates to this same map rather than storing a new one.
        Map<String, Object> stored = server.records("jobHunting").get(0);

        // Me ▸ 我的简历: MyCvActivity.start(context)
        MyCvActivity activity = Robolectric.buildActivity(MyCvActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        TestSupport.waitFor("my CV", () -> "张师傅".contentEquals(name.getText()));
        assertEquals("5年", ((TextView) activity.findViewById(R.id.drive_age)).getText().toString());
        assertEquals("10000-15000", ((TextView) activity.findViewById(R.id.xinzi2)).getText().toString());
        // Each tag layout holds one tag per comma-separated item the form sent: two tonnage ranges
        // here, and two extra skills below.
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.activity_resume_dunwei)).getAdapter().getCount());
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.activity_resume_add_score)).getAdapter().getCount());
        Button state = activity.findViewById(R.id.cv_state);
        // A listed CV's state button offers to unlist it.
        assertEquals("下架", state.getText().toString());

        // bump (刷新) while listed
        TestSupport.click(activity.findViewById(R.id.shauxin));
        // refreshAmount is read through String.valueOf, so the check passes whether the server
        // stores the count as a number or as a string.
        TestSupport.waitFor("the bump counted", () -> "1".equals(String.valueOf(stored.get("refreshAmount"))));

        // unlist, then list again (goes to review)
        TestSupport.click(state);
        // Unlisting sets status 1 and the button then offers 上架. Relisting does not go straight
        // back to listed: it sets status 4 and the button reads 审核中.
        TestSupport.waitFor("the CV unlisted", () -> "1".equals(String.valueOf(stored.get("status"))));
        TestSupport.waitFor("the button offers listing", () -> "上架".contentEquals(state.getText()));
        TestSupport.click(state);
        TestSupport.waitFor("the CV sent to review", () -> "4".equals(String.valueOf(stored.get("status"))));
        assertEquals("审核中", state.getText().toString());

        // 编辑 opens the CV form in CV mode
        TestSupport.click(activity.findViewById(R.id.compile));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaozuoShowZePubActivity.class.getName(), edit.getComponent().getClassName());
        // The publish form is shared, and the type extra "1" is what opens it in CV mode.
        assertEquals("1", edit.getExtras().getString("type"));
    }
}
