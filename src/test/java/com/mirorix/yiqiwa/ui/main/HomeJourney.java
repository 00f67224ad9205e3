package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.SearchActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Steps of the home-tab tests beyond TestSupport: search, filter lists. */
final class HomeJourney {

    private HomeJourney() {
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    /** Taps a tag of a TagFlowLayout (its text sits in the clickable TagView). */
    static void tapTag(View tags, String text) {
        View label = TestSupport.findText(tags, text);
        if (label == null) {
            throw new AssertionError("no tag " + text);
        }
        TestSupport.click((View) label.getParent());
    }

    /** Opens the SearchActivity the screen started for a result. */
    static SearchActivity openSearch(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        return Robolectric.buildActivity(SearchActivity.class, started.intent).setup().get();
    }

    /** Searches the keyword on the SearchActivity the screen started for a result, and hands it back. */
    static void search(Activity from, String keyword) {
        SearchActivity search = openSearch(from);
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        TestSupport.click(search.findViewById(R.id.tv_search));
        back(from, search);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void back(Activity from, Activity finished) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The list under root whose adapter holds this item. */
    static ListView listWith(View root, String item) {
        if (root instanceof ListView && ((ListView) root).getAdapter() != null) {
            ListView list = (ListView) root;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    return list;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listWith(((ViewGroup) root).getChildAt(i), item);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the item of the list under root that holds it. */
    static void pick(View root, String item) {
        ListView list = listWith(root, item);
        if (list == null) {
            throw new AssertionError("no list offers " + item);
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
    }

    /** Taps the view of a row that opens its detail; the detail's screen once its title (view titleId) shows. */
    static View detail(Activity from, View tapped, Class<? extends Activity> cls, int titleId) {
        TestSupport.click(tapped);
        View shown = TestSupport.follow(from, cls).getWindow().getDecorView();
        TestSupport.waitFor("the detail", () -> text(shown, titleId).length() > 0);
        return shown;
    }

    /**
     * Picks each sort {item, the sortType it asks, the first row's title} of the menu's 默认排序 column and
     * checks the row the list of the path's answer then starts with.
     */
    static void checkSorts(ApiServer server, String path, View menu, RecyclerView list, String[]... sorts) {
        for (String[] sort : sorts) {
            int rows = list.getAdapter().getItemCount();
            TestSupport.clickText(menu, "默认排序");
            pick(menu, sort[0]);
            // the list empties and fills again once the sorted answer is in (a refresh still running
            // would make the next filter's refresh a no-op)
            TestSupport.waitFor(sort[0], () -> sort[1].equals(server.lastRequest(path).params.get("sortType"))
                    && list.getAdapter().getItemCount() == rows);
            Assert.assertEquals(sort[0], sort[2], text(TestSupport.row(list, 0), R.id.tv_title));
        }
    }

    /** The texts of the rows' views with this id. */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
