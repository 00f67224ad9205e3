/*
 * Checks the my-posts screen, ActivityMyPublish, for rent-out, sale, parts and recruitment posts,
 * each opened on its own tab from the Me tab. setUp logs one user in through MainActivity. Each
 * test stores that user's posts on the ApiServer, either directly through post or through
 * FormPosts calls, then opens the screen with myPosts, reads row texts and taps row buttons. The
 * maps kept for stored posts are the server's records, so an action is confirmed by waiting for a
 * field such as status, alreadyOut, refreshAmount or currentAlive to change, then for the list to
 * redraw.
 */
package com.mirorix.yiqiwa.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianDetailsActivity;
import com.mirorix.yiqiwa.ui.me.mypublished.ActivityMyPublish;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.ui.publish.ZhaoPinerjiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** J94 / J96 / J97 / J98: Main ▸ 我的 ▸ my posts (ActivityMyPublish), by kind. */
@RunWith(RobolectricTestRunner.class)
public class MePostsTest {

    private ApiServer server;
    private MainActivity main;
    /**
     * The logged-in user's id as a string, read back from preferences after login and stamped on
     * each post.
     */
    private String uId;
    /**
     * Set by each myPosts call; tests pass it to startedBy to get the intent a row tap started.
     */
    private ActivityMyPublish posts;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        main = TestSupport.loginFromMain(server, "13800003333");
        uId = String.valueOf(SPStaticUtils.getInt("yqw_user_id"));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** Stores one of the user's posts with the fields its list rows read. */
    private Map<String, Object> post(String kind, String title, String... fields) {
        // The defaults leave all three rent prices empty, so a test sets the one it checks, as j94
        // does with priceDay 800 and priceMonth 15000.
        Map<String, Object> p = new HashMap<>();
        p.put("uId", uId);
        p.put("title", title);
        p.put("machineryTypeName", "挖掘机");
        p.put("province", "四川省");
        p.put("city", "成都市");
        p.put("factoryDate", "2018");
        p.put("workTime", "3000");
        p.put("coverImage", "");
        p.put("priceMonth", "");
        p.put("priceDay", "");
        p.put("priceHour", "");
        p.put("boutique", "0");
        p.put("bargainPrice", "0");
        p.put("createDate", "2020-05-01 08:30:00");
        p.put("updateDate", "2020-05-01 08:30:00");
        // fields are read as key, value pairs that override the defaults; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < fields.length; i += 2) {
            p.put(fields[i], fields[i + 1]);
        }
        return server.put(kind, p);
    }

    /** 我的 ▸ the entry with this id → ActivityMyPublish; returns the list of the tab it opens on, once it shows the rows. */
    private RecyclerView myPosts(int entry, int tab, int rows) {
        // entry is the Me tab view id and tab the page index; the page's fragment yields both the
        // activity and the list.
        Fragment page = TestSupport.myPostsTab(main, entry, tab);
        posts = (ActivityMyPublish) page.getActivity();
        RecyclerView list = firstList(page.getView());
        // Waiting for the exact row count means later reads by position see loaded rows, not an
        // empty adapter.
        TestSupport.waitFor(rows + " posts", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Depth-first search returning v itself if it is a RecyclerView, else the first one found
     * among its children in order, or null.
     */
    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) TestSupport.row(list, position).findViewById(id)).getText().toString();
    }

    private static void tap(RecyclerView list, int position, int id) {
        TestSupport.click(TestSupport.row(list, position).findViewById(id));
    }

    @Test
    public void j94_myRentOutPostsAndMarkRented() {
        // Two rent-out posts, neither rented: status "2" is unlisted and status "1" shown; the
        // shown one lists first.
        Map<String, Object> unlisted = post("rentOut", "出租小松200", "status", "2", "alreadyOut", "0", "priceDay", "800");
        Map<String, Object> shown = post("rentOut", "出租卡特320", "status", "1", "alreadyOut", "0", "priceMonth", "15000");
        RecyclerView list = myPosts(R.id.tv_chuzupub, 1, 2);
        assertEquals("待租展示", text(list, 0, R.id.zhaungtai));
        // priceMonth 15000 is shown with a grouping comma as "15,000元/月".
        assertEquals("15,000元/月", text(list, 0, R.id.tv_price));
        assertEquals("已下架", text(list, 1, R.id.zhaungtai));

        // 出租: marked rented
        tap(list, 0, R.id.ischuzu);
        // Marking rented sets alreadyOut to "1" but leaves status at "1", so the row turns from
        // 待租展示 to 出租展示.
        TestSupport.waitFor("marked rented", () -> "1".equals(String.valueOf(shown.get("alreadyOut"))));
        TestSupport.waitFor("the row's new state", () -> list.getAdapter().getItemCount() == 2 && "出租展示".equals(text(list, 0, R.id.zhaungtai)));
        assertEquals("1", String.valueOf(shown.get("status")));

        // 刷新置顶
        tap(list, 0, R.id.sxzd);
        // The bump is seen as refreshAmount "1" on the record, a field post never sets.
        TestSupport.waitFor("the bump", () -> "1".equals(String.valueOf(shown.get("refreshAmount"))));

        // 重新上架 the unlisted one, confirmed
        tap(list, 1, R.id.tv_shangjia);
        TestSupport.confirm();
        // Relisting an unlisted rent-out post sets status to "0", not back to "1".
        TestSupport.waitFor("relisted (for review)", () -> "0".equals(String.valueOf(unlisted.get("status"))));
    }

    @Test
    public void j96_mySalePosts() {
        // An empty price renders as 价格电议, while 260000 becomes "260,000".
        Map<String, Object> unlisted = post("sell", "出售小松200", "status", "2", "price", "", "workTimeUint", "2016");
        Map<String, Object> shown = post("sell", "出售卡特320", "status", "1", "price", "260000", "workTimeUint", "2018");
        RecyclerView list = myPosts(R.id.tv_chushoupub, 3, 2);
        assertEquals("展示中", text(list, 0, R.id.zhaungtai));
        assertEquals("260,000", text(list, 0, R.id.tv_price));
        assertEquals("已下架", text(list, 1, R.id.zhaungtai));
        assertEquals("价格电议", text(list, 1, R.id.tv_price));

        // 刷新置顶, then 下架 (confirmed)
        tap(list, 0, R.id.sxzd);
        TestSupport.waitFor("the bump", () -> "1".equals(String.valueOf(shown.get("refreshAmount"))));
        tap(list, 0, R.id.tv_shangjia);
        TestSupport.confirm();
        // For sale posts 下架 sets status "2", the code the unlisted row already had, and deletion
        // sets "3".
        TestSupport.waitFor("unlisted", () -> "2".equals(String.valueOf(shown.get("status"))));
        TestSupport.waitFor("the row's new state", () -> list.getAdapter().getItemCount() == 2 && "已下架".equals(text(list, 0, R.id.zhaungtai)));

        // an unlisted post opens in the sale form to be edited
        TestSupport.click(TestSupport.row(list, 1));
        // Tapping an unlisted sale row opens ChushouPubActivity with the post's sId, for editing.
        Intent edit = TestSupport.startedBy(posts);
        assertEquals(ChushouPubActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(unlisted.get("sId"), edit.getStringExtra("sId"));

        // 删除 it (confirmed)
        tap(list, 1, R.id.tv_delete);
        TestSupport.confirm();
        TestSupport.waitFor("deleted", () -> "3".equals(String.valueOf(unlisted.get("status"))));
    }

    /** The stored part of this id. */
    private Map<String, Object> part(String id) {
        // Matches unusedPartsId as a string; get() throws NoSuchElementException when no part has
        // that id.
        return server.records("part").stream().filter(p -> id.equals(String.valueOf(p.get("unusedPartsId")))).findFirst().get();
    }

    @Test
    public void j97_myPartsForSale() throws IOException {
        // the user's parts, made through the sale and request forms' calls
        FormPosts me = FormPosts.ofAppUser();
        // partForSale returns the new part's id, which part looks up; the wanted part does not
        // show on tab 5, which holds only the 2 parts for sale.
        Map<String, Object> other = part(me.partForSale("出售斗齿", "51", "斗齿", "四川省", "成都市", "800"));
        me.partWanted("求购液压泵", "52", "液压泵", "四川省", "成都市", "");
        Map<String, Object> shown = part(me.partForSale("出售卡特320液压泵", "52", "液压泵", "四川省", "成都市", "800"));
        RecyclerView list = myPosts(R.id.tv_xianzhijian, 5, 2);
        assertEquals("出售卡特320液压泵", text(list, 0, R.id.tv_title));
        assertEquals("展示中", text(list, 1, R.id.zhaungtai));

        // a listed part opens its detail
        TestSupport.click(TestSupport.row(list, 0));
        Intent detail = TestSupport.startedBy(posts);
        assertEquals(XianZhiJianDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown.get("unusedPartsId"), detail.getStringExtra("unusedPartsId"));

        // 下架 (confirmed)
        tap(list, 0, R.id.tv_shangjia);
        TestSupport.confirm();
        // Parts use currentAlive instead of status: "-2" after 下架 and "-3" after deletion.
        TestSupport.waitFor("unlisted", () -> "-2".equals(String.valueOf(shown.get("currentAlive"))));
        TestSupport.waitFor("the row's new state", () -> list.getAdapter().getItemCount() == 2 && "已下架".equals(text(list, 0, R.id.zhaungtai)));

        // 删除 the other (confirmed)
        tap(list, 1, R.id.tv_delete);
        TestSupport.confirm();
        TestSupport.waitFor("deleted", () -> "-3".equals(String.valueOf(other.get("currentAlive"))));
    }

    @Test
    public void j97_leavingThePartsTabWhileItsCallRuns() throws IOException {
        Map<String, Object> shown = part(FormPosts.ofAppUser().partForSale("出售卡特320液压泵", "52", "液压泵", "四川省", "成都市", "800"));
        RecyclerView list = myPosts(R.id.tv_xianzhijian, 5, 1);
        // the neighbouring tabs' loads are in first, so only the parts page has a call running
        TestSupport.awaitCalls();

        // 下架 confirmed, then at once another tab: the parts page's views are unbound before the answer
        tap(list, 0, R.id.tv_shangjia);
        // The dialog's submit view is clicked directly, and the pager moves away with no wait in
        // between.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.utils_dialog_submit).performClick();
        androidx.viewpager.widget.ViewPager pager = posts.findViewById(R.id.viewpager);
        pager.setCurrentItem(0, false);
        TestSupport.awaitCalls();
        TestSupport.awaitCalls();
        // The record must read "-2" even though the page that sent the call no longer has its
        // views.
        assertEquals("-2", String.valueOf(shown.get("currentAlive")));

        // back on the tab, the list shows the new state
        pager.setCurrentItem(5, false);
        // The page's fragment is taken again from the pager's adapter at index 5 and its list
        // found anew, since the earlier list belonged to unbound views.
        RecyclerView again = firstList(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(5).getView());
        TestSupport.waitFor("the row's new state", () -> again.getAdapter().getItemCount() == 1 && "已下架".equals(text(again, 0, R.id.zhaungtai)));
    }

    @Test
    public void j98_myRecruitmentPostsAndApplicants() throws Exception {
        // my two posts made with the recruitment form's call; an operator's CV (the CV form's fields)
        // and application (the job post's 投递简历 call)
        FormPosts mine = FormPosts.ofAppUser();
        // jobRecruit returns the new post's jrId, used both for the application and to check the
        // extra the applicants screen receives.
        String jrId = mine.jobRecruit("招聘挖机司机", "长期", "8000-9000", "四川省", "成都市", "锦江区", "11");
        mine.jobRecruit("代班一天", "代班", "300-400元/天", "四川省", "成都市", "金牛区", "11");
        // Taken as the 招聘挖机司机 post, the one whose status the 下架 below changes.
        Map<String, Object> job = server.records("jobRecruit").get(0);
        FormPosts operator = FormPosts.as(server, "13900001234");
        // The operator's CV supplies the name 李师傅 that the applicants list shows, and the
        // operator's phone is the number shown beside it.
        operator.jobHunting("李师傅", "长期", "20-30吨", "", "", "0", "8000-10000", "", "四川省", "成都市");
        operator.apply(jrId);

        RecyclerView list = myPosts(R.id.tv_zhaopingpub, 6, 2);
        assertEquals("代班一天", text(list, 0, R.id.title_tv));
        assertEquals("招聘挖机司机", text(list, 1, R.id.title_tv));
        assertEquals("展示中", text(list, 1, R.id.zhaungtai));

        // the post's applicants
        TestSupport.click(TestSupport.row(list, 1));
        Intent intent = TestSupport.startedBy(posts);
        assertEquals(jrId, intent.getStringExtra("jrId"));
        // The applicants screen is built from the started intent by hand, then its lv_jizhu list
        // is waited on for the single application.
        ZhaoPinerjiActivity applicants = Robolectric.buildActivity(ZhaoPinerjiActivity.class, intent).setup().get();
        RecyclerView people = applicants.findViewById(R.id.lv_jizhu);
        TestSupport.waitFor("one applicant", () -> people.getAdapter().getItemCount() == 1);
        assertEquals("李师傅", ((TextView) TestSupport.row(people, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("13900001234", ((TextView) TestSupport.row(people, 0).findViewById(R.id.phone_num)).getText().toString());

        // 下架 (confirmed)
        tap(list, 1, R.id.tv_shangjia);
        TestSupport.confirm();
        // For recruitment posts 下架 sets status "1", unlike sale posts, where it is "2".
        TestSupport.waitFor("taken down", () -> "1".equals(String.valueOf(job.get("status"))));
    }
}
