package com.mirorix.yiqiwa.ui.me.baseinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyCvActivityTest {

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
    public void j101_manageMyCv() {
        Map<String, Object> cv = new HashMap<>();
        cv.put("uId", "12");
        cv.put("huntName", "张师傅");
        cv.put("huntPhone", "13800138000");
        cv.put("jobType", "挖机操作手");
        cv.put("drivingAge", "5");
        cv.put("provinceOut", "1");
        cv.put("payMin", "");
        cv.put("payMax", "12000");
        cv.put("province", "四川省");
        cv.put("city", "成都市");
        cv.put("machineryType", "履带式挖掘机");
        cv.put("machineTonge", "20-30吨,30-40吨");
        cv.put("skillList", Arrays.asList(Collections.singletonMap("skName", "破碎")));
        cv.put("jobHuntingPointPoList", Arrays.asList(Collections.singletonMap("jpName", "土方"), Collections.singletonMap("jpName", "修路")));
        cv.put("describes", "十年经验");
        cv.put("status", "0");
        Map<String, Object> stored = server.put("jobHunting", cv);
        // the login stores the id of the user's CV
        SPStaticUtils.put("sp_user_jhid", String.valueOf(stored.get("jhId")));

        // Me ▸ 我的简历: MyCvActivity.start(context)
        MyCvActivity activity = Robolectric.buildActivity(MyCvActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        TestSupport.waitFor("my CV", () -> "张师傅".contentEquals(name.getText()));
        assertEquals("5年", ((TextView) activity.findViewById(R.id.drive_age)).getText().toString());
        assertEquals("12000", ((TextView) activity.findViewById(R.id.xinzi2)).getText().toString());
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.activity_resume_dunwei)).getAdapter().getCount());
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.activity_resume_add_score)).getAdapter().getCount());
        Button state = activity.findViewById(R.id.cv_state);
        assertEquals("下架", state.getText().toString());

        // bump (刷新) while listed
        TestSupport.click(activity.findViewById(R.id.shauxin));
        TestSupport.waitFor("the bump counted", () -> "1".equals(String.valueOf(stored.get("refreshAmount"))));

        // unlist, then list again (goes to review)
        TestSupport.click(state);
        TestSupport.waitFor("the CV unlisted", () -> "1".equals(String.valueOf(stored.get("status"))));
        TestSupport.waitFor("the button offers listing", () -> "上架".contentEquals(state.getText()));
        TestSupport.click(state);
        TestSupport.waitFor("the CV sent to review", () -> "4".equals(String.valueOf(stored.get("status"))));
        assertEquals("审核中", state.getText().toString());

        // 编辑 opens the CV form in CV mode
        TestSupport.click(activity.findViewById(R.id.compile));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaozuoShowZePubActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getExtras().getString("type"));
    }
}
