package com.mirorix.yiqiwa.ui.home.caozuoshou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.SearchActivity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
        server.put("machineType", new HashMap<>(Map.of("mtId", "11", "name", "20吨挖机", "mtType", "1")));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** A job post made through JiZhuZhaoPinPubActivity's call, by an employer. */
    private String post(String title, String jobType, String salaryRange, String province, String city, String county)
            throws IOException {
        return FormPosts.as(server, "13500135000").jobRecruit(title, jobType, salaryRange, province, city, county, "11");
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

    private static View row(CaozuoshouActivity screen, Class<? extends Fragment> tab, int id, int position) {
        return TestSupport.row(list(screen, tab, id), position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void j46_jobPosts() throws Exception {
        post("招20吨挖机师傅", "长期", "8000-9000", "四川省", "成都市", "锦江区");
        post("招长期机手", "长期", "5000-6000", "四川省", "成都市", "青羊区");
        post("广州招挖机师傅", "长期", "面议", "广东省", "广州市", "天河区");
        post("明天代班一天", "代班", "300-400元/天", "四川省", "成都市", "金牛区");
        CaozuoshouActivity screen = open(R.id.menu4);
        waitForRows(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 3);
        // newest first; the pay shown is the range the form picked, 面议 when it names none
        assertEquals("广州招挖机师傅", text(row(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 0), R.id.title));
        assertEquals("面议", text(row(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 0), R.id.tv_money));
        assertEquals("招长期机手", text(row(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 1), R.id.title));
        waitForRows(screen, DaiBanZhuanQuFragment.class, R.id.lv_yingp, 1);
        assertEquals("明天代班一天", text(row(screen, DaiBanZhuanQuFragment.class, R.id.lv_yingp, 0), R.id.title));
        assertEquals("300-400元/天", text(row(screen, DaiBanZhuanQuFragment.class, R.id.lv_yingp, 0), R.id.tv_money));

        // 地域筛选 on the long-term tab, then 搜索 by title
        TestSupport.click(screen.findViewById(R.id.address));
        TestSupport.pickCity(screen, "四川省", "成都市");
        waitForRows(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 2);
        search(screen, "挖机");
        waitForRows(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 1);
        View row = row(screen, CaozuoshouyinpFragment.class, R.id.lv_yingp, 0);
        assertEquals("招20吨挖机师傅", text(row, R.id.title));
        assertEquals("四川省·成都市", text(row, R.id.city_tv));
        assertEquals("8000-9000", text(row, R.id.tv_money));
        assertEquals("长期", server.lastRequest("getNewJobRecruit").params.get("jobType"));

        // the 代班 picture tile opens the same screen on the 代班专区 tab
        assertEquals(1, ((ViewPager) open(R.id.pic2).findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** 搜索: the keyword typed on the SearchActivity the screen started, handed back to it. */
    private static void search(CaozuoshouActivity screen, String keyword) {
        TestSupport.click(screen.findViewById(R.id.rl_search));
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        TestSupport.click(search.findViewById(R.id.tv_search));
        shadowOf(screen).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TestSupport.idle();
    }

    @Test
    public void j47_operatorsLookingForWork() throws Exception {
        FormPosts.as(server, "13700000001").jobHunting("张师傅", "代班", "20-30吨,30-40吨", "破碎,挖沟", "有操作证,会修理", "1",
                "", "300-500", "四川省", "成都市");
        FormPosts.as(server, "13700000002").jobHunting("李师傅", "长期", "10-20吨", "", "", "0", "8000-10000", "", "广东省", "广州市");
        // the certificate picture the CV form uploaded
        server.records("jobHunting").get(0).put("imageUrl", "dev/cert.png");
        CaozuoshouActivity screen = open(R.id.menu4);
        // the 操作手应聘 tab (the screen's filters follow the page it reports)
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        TestSupport.idle();
        waitForRows(screen, JizhuzhaoFragment.class, R.id.lv_jizhu, 2);
        assertEquals("李师傅", text(row(screen, JizhuzhaoFragment.class, R.id.lv_jizhu, 0), R.id.name));

        // 工作性质 ▸ 长期; then 工作性质 for all, and 工作地域 ▸ 可去外地
        ViewGroup menu = screen.findViewById(R.id.dropDownMenu);
        choose(menu, 1, "长期");
        waitForOnly(screen, "李师傅");
        assertEquals("长期", server.lastRequest("getNewJobHunting").params.get("jobType"));
        choose(menu, 1, "工作性质");
        waitForRows(screen, JizhuzhaoFragment.class, R.id.lv_jizhu, 2);
        choose(menu, 0, "可去外地");
        waitForOnly(screen, "张师傅");

        // J49: the row opens the CV: its skills and bonus points as the form sent them, the pay, the view counted
        TestSupport.click(row(screen, JizhuzhaoFragment.class, R.id.lv_jizhu, 0).findViewById(R.id.line_item_zhaopin));
        JiZhuZhaoPinDetailsActivity cv = TestSupport.follow(screen, JiZhuZhaoPinDetailsActivity.class);
        View page = cv.findViewById(android.R.id.content);
        TestSupport.waitFor("the CV", () -> "张师傅".equals(text(page, R.id.tv_name)));
        assertEquals(2, ((TagFlowLayout) cv.findViewById(R.id.activity_jineng)).getAdapter().getCount());
        assertEquals("有操作证", ((TagFlowLayout) cv.findViewById(R.id.activity_resume_add_score)).getAdapter().getItem(0));
        assertEquals(2, ((TagFlowLayout) cv.findViewById(R.id.activity_resume_dunwei)).getAdapter().getCount());
        assertEquals("可去外地", text(page, R.id.job_fanwei));
        assertEquals("300-500", text(page, R.id.xinzi1));
        assertEquals("查看1次|联系0次", text(page, R.id.cklx));
        TestSupport.click(cv.findViewById(R.id.certificate_image));
        Fragment viewer = cv.getSupportFragmentManager().findFragmentByTag("DialogFragment2");
        assertEquals(Collections.singletonList("dev/cert.png"), viewer.getArguments().getStringArrayList("dialogimage"));

        // 工作地域 for all again, and 地域筛选
        choose(menu, 0, "工作地域");
        waitForRows(screen, JizhuzhaoFragment.class, R.id.lv_jizhu, 2);
        TestSupport.click(screen.findViewById(R.id.address));
        TestSupport.pickCity(screen, "广东省", "广州市");
        waitForOnly(screen, "李师傅");
    }

    /** Picks an item in a column of the drop-down menu (its tab bar follows the list it filters). */
    private static void choose(ViewGroup menu, int column, String item) {
        TestSupport.click(((ViewGroup) menu.getChildAt(1)).getChildAt(column));
        for (ListView panel : panels(menu)) {
            for (int i = 0; i < panel.getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(panel.getAdapter().getItem(i))) && panel.isShown()) {
                    panel.performItemClick(null, i, i);
                }
            }
        }
        TestSupport.idle();
    }

    /** Waits until the operators' list shows just this one. */
    private static void waitForOnly(CaozuoshouActivity screen, String name) {
        TestSupport.waitFor("only " + name, () -> {
            RecyclerView l = list(screen, JizhuzhaoFragment.class, R.id.lv_jizhu);
            return l.getAdapter().getItemCount() == 1 && name.equals(text(TestSupport.row(l, 0), R.id.name));
        });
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

    @Test
    public void j49_jobPostAndApplyWithMyCv() throws Exception {
        String jrId = post("招20吨挖机师傅", "长期", "8000-9000", "四川省", "成都市", "锦江区");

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

        // my CV as the CV form sends it, then on the next login the app knows it and the application goes through
        FormPosts.as(server, "13800000046").jobHunting("王五", "长期", "20-30吨", "", "", "0", "", "", "四川省", "成都市");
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
