/*
 * Robolectric tests for the two screens after login: choosing subscription categories and setting
 * the resident area. Each test starts a local ApiServer, resets shared preferences and a static
 * main-activity flag, and logs in one fixed phone number. The subscription test seeds four
 * categories on the server, selects two, and checks the roles saved on the user and the next
 * screen opened. The area test starts from a located province and city, picks another one through
 * the selector screen, passes its result back by hand, and checks the saved residence record and
 * the jump to MainActivity.
 */
package com.mirorix.yiqiwa.ui.welcome;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.Constants;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreensTest {
    /**
     * Used both to log in and to find the user record again in user().
     */
    private static final String PHONE = "13900000102";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // A static flag persists across tests in the same JVM, so it is reset here to give every
        // test the same starting value.
        Constants.MAINACTIVITY_ISCUNZAI = false;
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    /**
     * Searches the server's user records for PHONE and fails with a clear AssertionError when it
     * is missing, rather than returning null.
     */
    private Map<String, Object> user() {
        for (Map<String, Object> u : server.records("user")) {
            if (PHONE.equals(u.get("loginPhone"))) {
                return u;
            }
        }
        throw new AssertionError("no user " + PHONE);
    }

    @Test
    public void j03_chooseSubscriptions() throws Exception {
        for (String category : new String[]{"出租", "求租", "出售", "求购"}) {
            server.put("subscription", Collections.singletonMap("dictKey", category));
        }
        TestSupport.login(server, PHONE);
        // The launcher and the login screens open it without extras for a user without subscriptions.
        DingYueActivity screen = Robolectric.buildActivity(DingYueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DingYueActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.dingyue);
        waitFor("the categories", () -> list.getAdapter().getItemCount() == 4);
        Button next = screen.findViewById(R.id.xiayibu);
        // With nothing selected, the button shows a prompt instead of "下一步".
        assertEquals("至少选择一类信息,可多选", next.getText().toString());

        click(TestSupport.row(list, 0));
        click(TestSupport.row(list, 3));
        assertEquals("下一步", next.getText().toString());
        click(next);
        waitFor("the saved choice", screen::isFinishing);
        assertEquals("出租,求购", user().get("roles"));
        Intent area = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChengZhuDiActivity.class.getName(), area.getComponent().getClassName());
        // The default passed here is true, so a false result proves the screen set isfh to false
        // explicitly.
        assertEquals(false, area.getBooleanExtra("isfh", true));

        // Opened again (Me ▸ 设置 ▸ 订阅), the saved choice comes back selected.
        DingYueActivity again = Robolectric.buildActivity(DingYueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DingYueActivity.class).putExtra("issz", true)).setup().get();
        RecyclerView list2 = again.findViewById(R.id.dingyue);
        waitFor("the saved categories", () -> list2.getAdapter().getItemCount() == 4);
        assertEquals("下一步", ((Button) again.findViewById(R.id.xiayibu)).getText().toString());
    }

    @Test
    public void j04_residentArea() throws Exception {
        TestSupport.login(server, PHONE);
        // The located province and city are statics read by the area screen, which shows them
        // joined as "山东省济南市".
        Constants.DWPROVINCE = "山东省";
        Constants.DWCITY = "济南市";
        // DingYueActivity opens it after the subscriptions are saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChengZhuDiActivity.class).putExtra("isfh", false);
        ChengZhuDiActivity screen = Robolectric.buildActivity(ChengZhuDiActivity.class, intent).setup().get();
        TextView address = screen.findViewById(R.id.address);
        waitFor("the located area", () -> "山东省济南市".contentEquals(address.getText()));

        // The user picks another area.
        click(address);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChnegZhudISelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        ChnegZhudISelectActivity select = Robolectric.buildActivity(ChnegZhudISelectActivity.class, pick.intent).setup().get();
        ListView provinces = select.findViewById(R.id.recy_province);
        // -1 means not found; the loop keeps the last match, and the assert below fails if there
        // is none.
        int jiangsu = -1;
        for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
            if ("江苏省".equals(provinces.getAdapter().getItem(i))) {
                jiangsu = i;
            }
        }
        assertTrue("江苏省 in the list", jiangsu >= 0);
        provinces.performItemClick(null, jiangsu, jiangsu);
        TagFlowLayout cities = select.findViewById(R.id.recy_city);
        int suzhou = -1;
        // The cities are children of a TagFlowLayout, not adapter rows, so the test searches each
        // child view for the city's text.
        for (int i = 0; i < cities.getChildCount(); i++) {
            if (TestSupport.findText(cities.getChildAt(i), "苏州市") != null) {
                suzhou = i;
            }
        }
        assertTrue("苏州市 among the cities", suzhou >= 0);
        cities.getChildAt(suzhou).performClick();
        // Picking a city finishes the selector and sets the result that is forwarded on the next
        // line.
        assertTrue(select.isFinishing());
        shadowOf(screen).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("江苏省苏州市", address.getText().toString());

        click(screen.findViewById(R.id.queding));
        waitFor("the saved area", screen::isFinishing);
        // The server stores the province under the key "provice".
        Map<String, Object> saved = server.records("residence").get(0);
        assertEquals("江苏省", saved.get("provice"));
        assertEquals("苏州市", saved.get("city"));
        // Both ids go through String.valueOf so that a numeric id and a text id compare equal.
        assertEquals(String.valueOf(user().get("uId")), String.valueOf(saved.get("uId")));
        assertEquals("订阅成功", TestSupport.latestToast());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
