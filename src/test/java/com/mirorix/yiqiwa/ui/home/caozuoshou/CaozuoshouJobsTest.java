package com.mirorix.yiqiwa.ui.home.caozuoshou;

import static com.mirorix.yiqiwa.ui.home.HomeTestData.fields;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import java.util.Map;

/** J46 / J47 / J49: home ▸ 操作手 (menu4, pic2): job posts, operators looking for work, applying with my CV. */
@RunWith(RobolectricTestRunner.class)
public class CaozuoshouJobsTest {

    private ApiServer server;
    private int me;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private Map<String, Object> post(String title, String jobType, String province, String city) {
        return server.put("jobRecruit", fields("uId", "3", "title", title, "jobType", jobType, "province", province,
                "city", city, "contactName", "赵老板", "phone", "135****5000", "contactPhone", "13500135000",
                "payMin", "8000", "payMax", "10000", "salaryRange", "8000-10000", "drivingAge", "3",
                "describes", "包吃住", "updateDate", "2020-04-01 09:00:00"));
    }

    private Map<String, Object> operator(String name, String jobType) {
        return server.put("jobHunting", fields("uId", "5", "huntName", name, "huntPhone", "137****0001", "jobType", jobType,
                "province", "四川省", "city", "成都市", "drivingAge", "8", "machineryTypeName", "挖掘机", "machineTonge", "20",
                "hadSelected", "0", "hadRead", "1", "payMax", "", "payMin", "", "imageUrl", "", "userHeadUrl", ""));
    }

    /** Home ▸ the tile; the operators' screen on the tab the tile chose. */
    private CaozuoshouActivity open(int tile) {
        // the user logs in through 我的 ▸ login (SMS code), then goes to the home tab
        MainActivity main = TestSupport.loginFromMain(server, "13800000046");
        me = SPStaticUtils.getInt("yqw_user_id");
        TestSupport.click(main.findViewById(tile));
        return TestSupport.follow(main, CaozuoshouActivity.class);
    }

    private static RecyclerView list(CaozuoshouActivity screen, Class<? extends Fragment> tab, int id) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static void waitForRows(CaozuoshouActivity screen, Class<? extends Fragment> tab, int id, int n) {
        TestSupport.waitFor(n + " rows on " + tab.getSimpleName(), () -> {
            RecyclerView l = list(screen, tab, id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == n;
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void j46_jobPosts() {
        post("招20吨挖机师傅", "长期", "四川省", "成都市");
        post("招长期机手", "长期", "重庆市", "重庆市");
        post("明天代班一天", "代班", "四川省", "成都市");
        CaozuoshouActivity screen = open(R.id.menu4);
        waitForRows(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 2);
        waitForRows(screen, DaiBanZhuanQuFragment.class, R.id.lv_yingp, 1);
        assertEquals("明天代班一天", text(TestSupport.row(list(screen, DaiBanZhuanQuFragment.class, R.id.lv_yingp), 0), R.id.title));

        // 地域筛选 on the long-term tab
        TestSupport.click(screen.findViewById(R.id.address));
        TestSupport.pickCity(screen, "四川省", "成都市");
        waitForRows(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 1);
        View row = TestSupport.row(list(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp), 0);
        assertEquals("招20吨挖机师傅", text(row, R.id.title));
        assertEquals("四川省·成都市", text(row, R.id.city_tv));
        assertEquals("8000-10000", text(row, R.id.tv_money));
        assertEquals("长期", server.lastRequest("getNewJobRecruit").params.get("jobType"));

        // the 代班 picture tile opens the same screen on the 代班专区 tab
        assertEquals(1, ((ViewPager) open(R.id.pic2).findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void j47_operatorsLookingForWork() {
        operator("张师傅", "代班");
        operator("李师傅", "长期");
        CaozuoshouActivity screen = open(R.id.menu4);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2);
        TestSupport.idle();
        waitForRows(screen, JizhuzhaoFragment.class, R.id.lv_jizhu, 2);

        // 工作性质 ▸ 长期
        ViewGroup menu = screen.findViewById(R.id.dropDownMenu);
        TestSupport.clickText(menu, "工作性质");
        for (ListView panel : panels(menu)) {
            for (int i = 0; i < panel.getAdapter().getCount(); i++) {
                if ("长期".equals(String.valueOf(panel.getAdapter().getItem(i))) && panel.isShown()) {
                    panel.performItemClick(null, i, i);
                }
            }
        }
        TestSupport.idle();
        waitForRows(screen, JizhuzhaoFragment.class, R.id.lv_jizhu, 1);
        View row = TestSupport.row(list(screen, JizhuzhaoFragment.class, R.id.lv_jizhu), 0);
        assertEquals("李师傅", text(row, R.id.name));
        assertEquals("长期", server.lastRequest("getNewJobHunting").params.get("jobType"));
    }

    private static java.util.List<ListView> panels(View root) {
        java.util.List<ListView> out = new java.util.ArrayList<>();
        if (root instanceof ListView) {
            out.add((ListView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(panels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** My CV, sent as the CV form (CaozuoShowZePubActivity) sends it: OkGo post to jobHunting/save. */
    private void publishCv(String name, String phone) throws Exception {
        FormBody form = new FormBody.Builder().add("uId", String.valueOf(me)).add("huntName", name).add("huntPhone", phone)
                .add("jobType", "长期").add("machineryType", "履带式").add("machineTonge", "20").add("skill", "").add("point", "")
                .add("projectType", "").add("provinceOut", "0").add("drivingAge", "5").add("payMax", "9000").add("payMin", "")
                .add("province", "四川省").add("city", "成都市").add("imageUrl", "").add("describes", "").build();
        Request request = new Request.Builder().url(server.url() + "jobHunting/save")
                .header("token", SPStaticUtils.getString("sp_user_token")).post(form).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void j49_jobPostAndApplyWithMyCv() throws Exception {
        String jrId = String.valueOf(post("招20吨挖机师傅", "长期", "四川省", "成都市").get("jrId"));

        // without a CV, 投递 asks for one first
        CaozuoshouActivity screen = open(R.id.menu4);
        waitForRows(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 1);
        TestSupport.row(list(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp), 0).performClick();
        CaozuoShouDeilteActivity detail = TestSupport.follow(screen, CaozuoShouDeilteActivity.class);
        TestSupport.waitFor("the job post", () -> "招20吨挖机师傅".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        TestSupport.click(detail.findViewById(R.id.toudi));
        assertEquals("请先完善简历信息!", TestSupport.latestToast());
        TestSupport.confirm();
        assertEquals(CaozuoShowZePubActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.records("jobJoin").size());

        // my CV, then on the next login the app knows it and the application goes through
        publishCv("王五", "13600136000");
        // logged out (the session the app stored is gone), then in again
        SPStaticUtils.clear();
        screen = open(R.id.menu4);
        waitForRows(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 1);
        TestSupport.row(list(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp), 0).performClick();
        CaozuoShouDeilteActivity again = TestSupport.follow(screen, CaozuoShouDeilteActivity.class);
        TestSupport.waitFor("the job post", () -> "招20吨挖机师傅".contentEquals(((TextView) again.findViewById(R.id.title)).getText()));
        TextView toudi = again.findViewById(R.id.toudi);
        // 投递 goes through once the screen has found my CV
        TestSupport.publishWhenReady(toudi, server, "jobRecruitUserSubmit");
        TestSupport.waitFor("the application", () -> "已投递".contentEquals(toudi.getText()));
        List<Map<String, Object>> joins = server.records("jobJoin");
        assertEquals(1, joins.size());
        assertEquals(jrId, String.valueOf(joins.get(0).get("jrId")));
        assertEquals(String.valueOf(me), String.valueOf(joins.get(0).get("uId")));
    }
}
