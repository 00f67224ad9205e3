/*
 * Robolectric test of the my-forum screen and its publish screen against a local ApiServer. Two
 * forum types and one post of each are put on the server. The all-types tab must list both posts,
 * and the 机器维护 tab only the post whose ltType is 2. Publishing is checked twice: with no type
 * chosen it only toasts and sends no forumAdd request, and with the 机器修理 tag chosen the new post
 * is stored with that type's id and name. Last, the screen is built again with a token the server
 * does not know, and it must not finish.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyForumActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    /**
     * Forum types are keyed by ftId; the publish screen shows one tag per type, so two here.
     */
    private void type(String ftId, String name) {
        Map<String, Object> f = new HashMap<>();
        f.put("ftId", ftId);
        f.put("name", name);
        server.put("forumType", f);
    }

    /**
     * Every post belongs to user 99 with the same content and creation time, so only ltType and
     * typeName decide which tab lists it.
     */
    private void post(String ltType, String typeName, String title) {
        Map<String, Object> f = new HashMap<>();
        f.put("uId", "99");
        f.put("nickName", "老王");
        f.put("title", title);
        f.put("content", "请教");
        f.put("ltType", ltType);
        f.put("typeName", typeName);
        f.put("createDate", "2026-12-03 08:00:00");
        server.put("forum", f);
    }

    /**
     * Both tab fragments are expected to hold their list under the same view id, so one helper
     * serves either. getView is null until a fragment has a view, which is why the test idles
     * before calling this.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.all_post_recycle);
    }

    @Test
    public void j119_myForumByTypeAndNewPost() throws Exception {
        TestSupport.login(server, "13900000081");
        type("2", "机器维护");
        type("4", "机器修理");
        post("2", "机器维护", "保养周期");
        post("4", "机器修理", "发动机异响");

        // Me ▸ 我的论坛: 全部类型 lists both, 机器维护 only its own.
        MyForumActivity screen = Robolectric.buildActivity(MyForumActivity.class).setup().get();
        // Runs queued main-thread work so the tab fragments are attached and have views before
        // they are looked up.
        idle();
        AllPostMsgFragment all = null;
        RobotMainTainFragment upkeep = null;
        // Tabs are found by class, not by position, so their order does not matter. If either tab
        // is not attached, its variable stays null and list fails with a NullPointerException.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllPostMsgFragment) {
                all = (AllPostMsgFragment) f;
            } else if (f instanceof RobotMainTainFragment) {
                upkeep = (RobotMainTainFragment) f;
            }
        }
        RecyclerView allList = list(all);
        RecyclerView upkeepList = list(upkeep);
        waitFor("all posts", () -> allList.getAdapter().getItemCount() == 2);
        waitFor("upkeep posts", () -> upkeepList.getAdapter().getItemCount() == 1);

        // 发布: a new post of type 机器修理.
        TestSupport.click(screen.findViewById(R.id.publish));
        Intent next = shadowOf(screen).getNextStartedActivity();
        MyForumPuilshActivity publish = Robolectric.buildActivity(MyForumPuilshActivity.class, next).setup().get();
        TagFlowLayout types = publish.findViewById(R.id.tag_type);
        // The tags come from a server request, so their count is polled rather than read at once.
        waitFor("the forum types", () -> types.getChildCount() == 2);

        // Nothing chosen yet: the screen asks for a type and sends nothing.
        ((EditText) publish.findViewById(R.id.edit_title)).setText("履带松了怎么调");
        ((EditText) publish.findViewById(R.id.content)).setText("左侧履带下垂明显");
        TestSupport.click(publish.findViewById(R.id.publish));
        assertEquals("请选择类型", TestSupport.latestToast());
        assertNull(server.lastRequest("forumAdd"));

        // A tag is the view around the text.
        TestSupport.click(((View) TestSupport.findText(types, "机器修理").getParent()));
        TestSupport.click(publish.findViewById(R.id.publish));
        waitFor("the post", publish::isFinishing);
        // Index 2, because the two posts put earlier are records 0 and 1, so the new post is the
        // third.
        Map<String, Object> stored = server.records("forum").get(2);
        assertEquals("履带松了怎么调", stored.get("title"));
        assertEquals("左侧履带下垂明显", stored.get("content"));
        // Clicking the tag labelled 机器修理 must send its ftId, 4, as ltType.
        assertEquals("4", stored.get("ltType"));
        assertEquals("机器修理", stored.get("typeName"));

        // signed in elsewhere since (a token the server no longer knows): the tabs' answers carry no
        // list, and the screen stays up
        SPStaticUtils.put("sp_user_token", "stale");
        MyForumActivity again = Robolectric.buildActivity(MyForumActivity.class).setup().get();
        // Waits for the tabs' requests to be answered, so isFinishing is checked only after the
        // empty answers have been handled.
        TestSupport.awaitCalls();
        assertFalse(again.isFinishing());
    }
}
