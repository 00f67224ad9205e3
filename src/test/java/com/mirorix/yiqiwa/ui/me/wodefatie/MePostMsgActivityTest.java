/*
 * Checks Me ▸ 我的发帖 against forum records seeded directly into the server. With one post by the
 * logged-in user and one by another uid, only the user's own post is listed, and its row opens
 * MePostMsgDeActivity. A second case swaps in a token the server refuses after login, and expects
 * the empty view instead of a list.
 */
package com.mirorix.yiqiwa.ui.me.wodefatie;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MePostMsgActivityTest {
    /**
     * Each test starts its own server; tearDown stops it and clears preferences so neither the
     * login nor the replaced token outlives the test.
     */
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
     * Writes a forum record as the server would store it; only uId decides whose list it lands in,
     * and the content is derived from the title.
     */
    private void post(String uId, String nickName, String title) {
        Map<String, Object> f = new HashMap<>();
        f.put("uId", uId);
        f.put("nickName", nickName);
        f.put("title", title);
        f.put("content", title + "，求推荐");
        f.put("ltType", "2");
        f.put("createDate", "2026-12-03 08:00:00");
        server.put("forum", f);
    }

    private static View row(RecyclerView list, int position) {
        // The RecyclerView only creates row views after measure and layout, so this fixed size
        // makes position 0 available to findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void j118_myForumPostsAndComments() throws Exception {
        String me = String.valueOf(TestSupport.login(server, "13900000071"));
        post(me, "老张", "液压油多久换一次");
        // A post under another uId checks that the list is filtered to the logged-in user.
        post("99", "别人", "别人的帖子");

        // Me ▸ 我的发帖
        MePostMsgActivity screen = Robolectric.buildActivity(MePostMsgActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The adapter may still be null before the response arrives, hence the null check before
        // the count.
        waitFor("my posts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View first = row(list, 0);
        assertEquals("液压油多久换一次", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("老张", ((TextView) first.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tradehistory_empty).getVisibility());

        // The click target is the row's inner item_my_post_message_line view, not the row itself.
        TestSupport.click(first.findViewById(R.id.item_my_post_message_line));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MePostMsgDeActivity.class.getName(), next.getComponent().getClassName());
        MePostMsgDeActivity detail = Robolectric.buildActivity(MePostMsgDeActivity.class, next).setup().get();
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        assertEquals(5, comments.getAdapter().getItemCount());
    }

    @Test
    public void j118_staleTokenShowsTheEmptyView() throws Exception {
        TestSupport.login(server, "13900000071");
        // The token is overwritten after login, so the user id stays valid while the request
        // carries a token the server refuses.
        SPStaticUtils.put("sp_user_token", "expired");
        MePostMsgActivity screen = Robolectric.buildActivity(MePostMsgActivity.class).setup().get();
        // Waiting for the request proves the list call was made before the empty view is checked.
        waitFor("the refusal", () -> server.lastRequest("forumListTiezi") != null);
        // awaitCalls lets the refused call's callback reach the screen before the visibility
        // check.
        TestSupport.awaitCalls();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tradehistory_empty).getVisibility());
    }
}
