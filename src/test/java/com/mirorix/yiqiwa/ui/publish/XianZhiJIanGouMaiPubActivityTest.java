/*
 * Robolectric tests for the wanted-part publish form, run against a local ApiServer that each test
 * starts and logs into with one phone number. The first test fills a new request and checks that
 * publishing is refused until a category is chosen. It then returns a category result through the
 * shadow activity and checks the fields stored on the server. Next it reopens the form with the
 * stored id, checks that every field is filled back in, and edits the same record. The second test
 * checks that keeping a draft on back writes only the wanted-part draft table.
 */
package com.mirorix.yiqiwa.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListGouMAIBean;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.xianzhiType.XianZhiType1Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class XianZhiJIanGouMaiPubActivityTest {

    /**
     * A fresh server for each test, created in setUp and stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears shared preferences before logging in, so no login or draft state from an earlier
        // test reaches this one.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        TestSupport.login(server, "13800138068");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j68_publishPartBuyRequest() {
        // The publish menu and "my posts" open the form with unusedPartsId "xxx" for a new request.
        Intent intent = new Intent().putExtra("unusedPartsId", "xxx");
        // setup() takes the activity through create, start and resume, so the views exist and are
        // bound before the test touches them.
        XianZhiJIanGouMaiPubActivity activity = Robolectric.buildActivity(XianZhiJIanGouMaiPubActivity.class, intent).setup().get();
        assertEquals("13800138068", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_title)).setText("求购挖机斗齿");
        ((EditText) activity.findViewById(R.id.et_contactperson)).setText("张先生");
        ((EditText) activity.findViewById(R.id.edt_priceyj)).setText("300");
        // Region: the city picker, first entries confirmed.
        TestSupport.click(activity.findViewById(R.id.quyu));
        // Only the picker's preselected entries are confirmed, so the test checks just that the
        // region is not empty and keeps it for comparison in the edit step.
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        String region = ((TextView) activity.findViewById(R.id.quyu)).getText().toString();
        assertEquals(false, region.isEmpty());

        // No category chosen yet: the form says so and nothing is sent.
        TestSupport.click(activity.findViewById(R.id.btn_publish));
        assertEquals("请选择拆车件类别", TestSupport.latestToast());
        // No record in "part" proves the category check stops the request before it reaches the
        // server.
        assertEquals(0, server.records("part").size());

        // The category screen answers with result code 200 and the three levels.
        TestSupport.click(activity.findViewById(R.id.rl_xianzhijian));
        // The shadow records the startActivityForResult call, so the test can hand back a result
        // without running the category screen.
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(XianZhiType1Activity.class.getName(), started.getComponent().getClassName());
        Intent result = new Intent().putExtra("type1", "挖机配件").putExtra("typeid1", "5")
                .putExtra("type2", "斗齿").putExtra("typeid2", "51")
                .putExtra("type3", "全部").putExtra("typeid3", "全部");
        shadow.receiveResult(started, 200, result);
        assertEquals("斗齿", ((TextView) activity.findViewById(R.id.xianzhijian)).getText().toString());

        TestSupport.click(activity.findViewById(R.id.btn_publish));
        // Publishing runs in the background, so the test polls the server instead of checking
        // right after the click.
        TestSupport.waitFor("the request stored", () -> server.records("part").size() == 1);
        Map<String, Object> stored = server.records("part").get(0);
        assertEquals("求购挖机斗齿", stored.get("partsTitle"));
        assertEquals("51", stored.get("typesOfPartsId"));
        // A wanted request is stored with buyOrSell "1".
        assertEquals("1", stored.get("buyOrSell"));
        TestSupport.waitFor("the notice", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "发布成功") != null);
        // The stored price comes from edt_priceyj ("300").
        assertEquals("300", stored.get("currentPrice"));

        // My posts ▸ 编辑 opens the same form with the request's id: it shows what was published
        // and sends the change for the same request.
        XianZhiJIanGouMaiPubActivity edit = Robolectric.buildActivity(XianZhiJIanGouMaiPubActivity.class,
                new Intent().putExtra("unusedPartsId", String.valueOf(stored.get("unusedPartsId")))).setup().get();
        // This is the edit case: the id the server assigned, instead of "xxx", loads the saved
        // request into a second form.
        EditText title = edit.findViewById(R.id.et_title);
        // The saved request loads in the background, so the title is polled before the other
        // fields are read.
        TestSupport.waitFor("the request shown", () -> "求购挖机斗齿".contentEquals(title.getText()));
        assertEquals("张先生", ((EditText) edit.findViewById(R.id.et_contactperson)).getText().toString());
        assertEquals("300", ((EditText) edit.findViewById(R.id.edt_priceyj)).getText().toString());
        assertEquals(region, ((TextView) edit.findViewById(R.id.quyu)).getText().toString());
        assertEquals("斗齿", ((TextView) edit.findViewById(R.id.xianzhijian)).getText().toString());
        title.setText("求购挖机斗齿10个");
        TestSupport.click(edit.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the change stored", () -> "求购挖机斗齿10个".equals(stored.get("partsTitle")));
        // Still one record, so the edit changed the existing request and did not add a second one.
        assertEquals(1, server.records("part").size());
        assertNotNull(stored);
    }

    @Test
    public void j68_keptDraftLeavesTheSaleDraft() {
        // A sale-form draft is saved through LitePal first so the test can show that the wanted
        // form leaves it alone.
        XianZhiListBean saleDraft = new XianZhiListBean();
        saleDraft.setPartsTitle("出售斗齿");
        saleDraft.save();
        XianZhiJIanGouMaiPubActivity activity = Robolectric.buildActivity(XianZhiJIanGouMaiPubActivity.class,
                new Intent().putExtra("unusedPartsId", "xxx")).setup().get();
        ((EditText) activity.findViewById(R.id.et_title)).setText("求购斗齿");
        // Back is sent straight to onKeyDown; with a title typed, this opens the keep/discard
        // dialog.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.clickText(TestSupport.latestDialog(), "保留");
        assertEquals("出售斗齿", LitePal.findFirst(XianZhiListBean.class).getPartsTitle());
        // Each form's draft sits in its own table, so both titles can be read back at the same
        // time.
        assertEquals("求购斗齿", LitePal.findFirst(XianZhiListGouMAIBean.class).getPartsTitle());
    }
}
