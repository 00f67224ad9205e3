/*
 * Checks the operator CV form from publishing through editing. The logged-in user is seeded
 * directly into preferences. An unnamed form sends nothing. A filled form, with its region picked
 * through TuoCheselectActivity, saves one jobHunting record and keeps its jhId in preferences.
 * Opening the form again loads that CV, and saving changes the same record instead of adding a
 * second one.
 */
package com.mirorix.yiqiwa.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.TuoCheselectActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CaozuoShowZePubActivityTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so the single jobHunting record counted
     * below can only come from this test.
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
    }

    /** As MyCvActivity, the job lists and the messages open it: a Bundle with type "1". */
    private CaozuoShowZePubActivity open() {
        // The extras go in as a Bundle with type "1", the same shape the other callers use.
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        Intent intent = new Intent().putExtras(bundle);
        return Robolectric.buildActivity(CaozuoShowZePubActivity.class, intent).setup().get();
    }

    /** A tap; the bound views take the next one only after the main looper has run. */
    private static void click(View view) {
        // The views bound to a tap accept the next one only after the main looper has run, so idle
        // runs right after each click.
        view.performClick();
        TestSupport.idle();
    }

    private static void tap(TagFlowLayout tags, int position) {
        // Tag taps need no idle; positions index the tags in the order the layout shows them.
        tags.getChildAt(position).performClick();
    }

    @Test
    public void j51_publishAndEditMyOperatorCv() {
        // Seeding the user id and phone in preferences stands in for a login; the phone pre-fills
        // et_phone and the id becomes the CV's uId.
        SPStaticUtils.put("yqw_user_id", 7);
        SPStaticUtils.put("user_login_phone", "13600136000");
        CaozuoShowZePubActivity activity = open();
        assertEquals("13600136000", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());

        // No name yet: nothing is sent.
        click(activity.findViewById(R.id.btn_publish));
        // The extra idle gives any send triggered by the click time to happen before checking that
        // no save request was made.
        TestSupport.idle();
        assertNull(server.lastRequest("jobHunting/save"));

        ((EditText) activity.findViewById(R.id.et_name)).setText("王五");
        // Tag 1 of flowlayoutlx is the 代班 job type, and choosing it shows line2 with the pay
        // selector.
        tap(activity.findViewById(R.id.flowlayoutlx), 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line2).getVisibility());
        click(activity.findViewById(R.id.select_price1));
        // Item 2 of the pay dialog gives the payMin "500-800" checked below.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        tap(activity.findViewById(R.id.flowlayout1), 0);
        tap(activity.findViewById(R.id.flowlayout2), 1);
        // Two taps of btn_up end at a driving age of 3, the value stored and shown again when
        // editing.
        click(activity.findViewById(R.id.btn_up));
        click(activity.findViewById(R.id.btn_up));

        // The expected region comes from the towing region picker.
        click(activity.findViewById(R.id.select_city));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(TuoCheselectActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the intent the form started; row 6, then row 0 of the list it
        // shows next, give the 四川省 region.
        TuoCheselectActivity picker = Robolectric.buildActivity(TuoCheselectActivity.class, pick).setup().get();
        ListView rows = picker.findViewById(R.id.select_list);
        shadowOf(rows).performItemClick(6);
        shadowOf(rows).performItemClick(0);
        // Idling lets the picker's result reach the form before select_city is read.
        TestSupport.idle();
        assertEquals("四川省", ((TextView) activity.findViewById(R.id.select_city)).getText().toString());

        click(activity.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the CV saved", activity::isFinishing);
        // Exactly one record means the earlier unnamed publish stored nothing.
        assertEquals(1, server.records("jobHunting").size());
        Map<String, Object> cv = server.records("jobHunting").get(0);
        assertEquals("王五", cv.get("huntName"));
        assertEquals("13600136000", cv.get("huntPhone"));
        assertEquals("代班", cv.get("jobType"));
        assertEquals("500-800", cv.get("payMin"));
        assertEquals("履带式挖掘机", cv.get("machineryType"));
        assertEquals("10-20吨", cv.get("machineTonge"));
        assertEquals("3", cv.get("drivingAge"));
        assertEquals("四川省", cv.get("province"));
        assertEquals("7", String.valueOf(cv.get("uId")));
        // The new CV's jhId kept in preferences is what lets the next open() load this CV for
        // editing.
        assertEquals(String.valueOf(cv.get("jhId")), SPStaticUtils.getString("sp_user_jhid"));

        // Editing: the form comes back filled in and saving changes the same CV.
        CaozuoShowZePubActivity edit = open();
        EditText name = edit.findViewById(R.id.et_name);
        TestSupport.waitFor("my CV", () -> "王五".contentEquals(name.getText()));
        assertEquals("3", ((TextView) edit.findViewById(R.id.tv_shebeinub)).getText().toString());
        // The restored form reselects tag index 1, the same job type picked before.
        assertTrue(((TagFlowLayout) edit.findViewById(R.id.flowlayoutlx)).getSelectedList().contains(1));
        name.setText("王五五");
        click(edit.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the CV edited", edit::isFinishing);
        // Still one record after saving: the edit replaced the fields of the existing CV.
        assertEquals(1, server.records("jobHunting").size());
        assertEquals("王五五", server.records("jobHunting").get(0).get("huntName"));
    }
}
