/*
 * Robolectric test of the my-forum-posts list. Three posts are put on a local ApiServer, two with
 * uId 12 and one with uId 99. The list must show only the two whose uId matches the user id kept
 * in preferences. It also checks that the adapter rebinds a row view handed back for another
 * position with that position's post.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyRealPostListActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // The list screen takes the current user from this preference; 12 matches two of the three
        // posts put in the test.
        SPStaticUtils.put("yqw_user_id", 12);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Every post gets the same nickname, type name and end time, so only uId and content tell them
     * apart in the assertions.
     */
    private void post(String uId, String content) {
        Map<String, Object> p = new HashMap<>();
        p.put("uId", uId);
        p.put("content", content);
        p.put("nickName", "老王");
        p.put("typeName", "技术交流");
        p.put("endTime", "2020-05-01 08:30");
        server.put("forum", p);
    }

    @Test
    public void j120_myForumPostList() {
        post("12", "冬天挖机怎么预热");
        post("12", "卡特320液压泵异响怎么处理");
        post("99", "别人的帖子");

        MyRealPostListActivity activity = Robolectric.buildActivity(MyRealPostListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.mypost_lv);
        TestSupport.waitFor("my two posts", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 holds the post put second, so the list runs in reverse of the order the posts were
        // put.
        assertEquals("卡特320液压泵异响怎么处理", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        assertEquals("技术交流", ((TextView) row.findViewById(R.id.tag_tv)).getText().toString());
        // the list hands the row back for the older post when it scrolls
        View recycled = list.getAdapter().getView(1, row, list);
        assertEquals("冬天挖机怎么预热", ((TextView) recycled.findViewById(R.id.content_tv)).getText().toString());

    }
}
