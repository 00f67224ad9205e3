/*
 * Robolectric test of the information fee page. Its list has one row per transport_list entry. The
 * first row shows the first entries of transport_list and content_list. The share button ends with
 * a cancellation toast.
 */
package com.mirorix.yiqiwa.ui.home;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XinxifeiActivityTest {

    @Before
    public void setUp() {
        SPStaticUtils.clear();
    }

    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void j21_informationFeePage() {
        // Home ▸ menu1 starts it without extras
        XinxifeiActivity activity = Robolectric.buildActivity(XinxifeiActivity.class).setup().visible().get();
        // Lets queued layout and posted work run before the list is read.
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        String[] steps = activity.getResources().getStringArray(R.array.transport_list);
        String[] lines = activity.getResources().getStringArray(R.array.content_list);
        assertEquals(steps.length, list.getAdapter().getItemCount());
        // findViewByPosition returns a view only after layout, which the visible() build step
        // provides.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals(steps[0], ((TextView) first.findViewById(R.id.tv_describe)).getText().toString());
        assertEquals(lines[0], ((TextView) first.findViewById(R.id.tv_time)).getText().toString());

        // share: the share panel (stand-in) reports the share cancelled
        activity.findViewById(R.id.share).performClick();
        idle();
        // ShadowToast reads the text of the most recent toast.
        assertEquals("取消了", ShadowToast.getTextOfLatestToast());
    }
}
