/*
 * Exercises the 消息 tab of MainActivity. Tests store news records for the logged-in user, open the
 * tab with openMessages and act on its ListView. open taps a row, takes the started intent and
 * waits until the server's unread count, the row count and MainActivity's msgnum badge agree. The
 * second test uses the manage mode's checkboxes to mark read and delete selected or all messages.
 * unread counts server records with hadRead "0", so every check measures the UI against the
 * server's own data.
 */
package com.mirorix.yiqiwa.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.me.mypublished.ActivityMyPublish;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J78 / J79: Main ▸ 消息, the user's messages. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    private ApiServer server;
    private MainActivity main;
    private String uId;
    /** The 消息 tab's view. */
    private View tab;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        main = TestSupport.loginFromMain(server, "13800001111");
        uId = String.valueOf(SPStaticUtils.getInt("yqw_user_id"));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private Map<String, Object> message(String title, String pushTypes, String productId) {
        Map<String, Object> m = new HashMap<>();
        m.put("uId", uId);
        m.put("msgTitle", title);
        // Each message is stored unread; msgContent wraps the title in a <p> tag, which the row
        // shows as plain text, as j78 asserts.
        m.put("msgContent", "<p>" + title + "的详情</p>");
        m.put("pushTypes", pushTypes);
        m.put("productId", productId);
        m.put("hadRead", "0");
        m.put("updataDate", "2020-05-01 08:30:00");
        return server.put("news", m);
    }

    /** Opens the 消息 tab and waits for the given number of rows. */
    private ListView openMessages(int rows) {
        TestSupport.click(main.findViewById(R.id.msg));
        // The 消息 fragment is looked up by the tag "1" after the tab click; tab keeps its view for
        // later lookups.
        tab = main.getSupportFragmentManager().findFragmentByTag("1").getView();
        ListView list = tab.findViewById(R.id.sms_lv);
        TestSupport.waitFor(rows + " messages", () -> list.getAdapter().getCount() == rows);
        return list;
    }

    private View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row from its current data rather than
        // hand back an on-screen view.
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the (unread) row and returns the screen it starts, once the message is read and the list and badge show it. */
    private Intent open(ListView list, int position) {
        // The target is taken before the tap: with 3 unread, left is 2 and the badge must read
        // "2"; at 0 it must be gone instead.
        long left = unread() - 1;
        // The row count is kept so the wait also proves reading does not remove the row.
        int rows = list.getAdapter().getCount();
        list.performItemClick(row(list, position), position, 0);
        Intent started = TestSupport.startedBy(main);
        TestSupport.waitFor("the message read", () -> unread() == left && list.getAdapter().getCount() == rows
                && (left == 0 ? MainActivity.msgnum.getVisibility() == View.GONE : String.valueOf(left).contentEquals(MainActivity.msgnum.getText())));
        assertEquals(View.GONE, row(list, position).findViewById(R.id.isread).getVisibility());
        return started;
    }

    @Test
    public void j78_readMessagesAndOpenTheirScreens() {
        Map<String, Object> sell = new HashMap<>();
        sell.put("uId", uId);
        sell.put("title", "出售二手卡特320");
        // The sell record's sId becomes the message's productId, which pushTypes 3 passes on as
        // productRoId.
        String sId = String.valueOf(server.put("sell", sell).get("sId"));
        // Rows list newest first, so row 0 is pushTypes 27, row 1 is 13 and row 2 is 3.
        message("您的出售信息有人查看", "3", sId);
        message("您的出租信息即将到期", "13", "");
        message("拖车认证已通过", "27", "");
        ListView list = openMessages(3);
        View first = row(list, 0);
        assertEquals("拖车认证已通过", ((TextView) first.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("拖车认证已通过的详情", ((TextView) first.findViewById(R.id.content_tv)).getText().toString());

        Intent certification = open(list, 0);
        // pushTypes 27 opens TuoCheRenZhengActivity, which is then built from the intent.
        assertEquals(TuoCheRenZhengActivity.class.getName(), certification.getComponent().getClassName());
        Robolectric.buildActivity(TuoCheRenZhengActivity.class, certification).setup();

        Intent myPosts = open(list, 1);
        assertEquals(ActivityMyPublish.class.getName(), myPosts.getComponent().getClassName());
        // pushTypes 13 opens ActivityMyPublish on position 1 through the myfbpostion extra.
        assertEquals(1, myPosts.getIntExtra("myfbpostion", -1));
        Robolectric.buildActivity(ActivityMyPublish.class, myPosts).setup();

        Intent detail = open(list, 2);
        assertEquals(ChuShouDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals(sId, detail.getStringExtra("productRoId"));
    }

    private long unread() {
        return server.records("news").stream().filter(m -> "0".equals(m.get("hadRead"))).count();
    }

    @Test
    public void j79_deleteAndMarkReadSelectedAndAll() {
        message("消息一", "", "");
        message("消息二", "", "");
        message("消息三", "", "");
        message("消息四", "", "");
        ListView list = openMessages(4);
        // manager_tv switches to selection mode and shows the bottom bar with its checkboxes and
        // actions.
        TestSupport.click(tab.findViewById(R.id.manager_tv));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bottom_cb).getVisibility());

        // tick one, 标为已读
        ((CheckBox) row(list, 0).findViewById(R.id.cb_item)).setChecked(true);
        // Row 0 is the newest message, 消息四, so marking it read leaves 3 unread and the badge at 3.
        TestSupport.click(tab.findViewById(R.id.tv_weidu));
        TestSupport.waitFor("one read", () -> unread() == 3);
        TestSupport.waitFor("the badge", () -> "3".contentEquals(MainActivity.msgnum.getText()));

        // tick one, 删除
        TestSupport.waitFor("the list again", () -> list.getAdapter().getCount() == 4);
        ((CheckBox) row(list, 3).findViewById(R.id.cb_item)).setChecked(true);
        // Row 3 is the oldest, 消息一, which the assertion below checks is gone.
        TestSupport.click(tab.findViewById(R.id.tv_delete));
        TestSupport.waitFor("one deleted", () -> server.records("news").size() == 3 && list.getAdapter().getCount() == 3);
        assertEquals(false, server.records("news").stream().anyMatch(m -> "消息一".equals(m.get("msgTitle"))));

        // 全选, 标为已读
        TestSupport.click(tab.findViewById(R.id.seleall_rb));
        TestSupport.click(tab.findViewById(R.id.tv_weidu));
        TestSupport.waitFor("all read", () -> unread() == 0);
        TestSupport.waitFor("no badge", () -> MainActivity.msgnum.getVisibility() == View.GONE);

        // 全选, 删除
        TestSupport.waitFor("the list again", () -> list.getAdapter().getCount() == 3);
        CheckBox all = tab.findViewById(R.id.seleall_rb);
        // The tick may or may not survive the list reload, so it is clicked only when clear, since
        // a click on a ticked box would untick it.
        if (!all.isChecked()) {
            TestSupport.click(all);
        }
        TestSupport.click(tab.findViewById(R.id.tv_delete));
        TestSupport.waitFor("all deleted", () -> server.records("news").isEmpty());
        TestSupport.waitFor("the empty view", () -> tab.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }
}
