/*
 * Tests the cargo form HuoFangXGActivity: publishing a new cargo post, and keeping a draft whose
 * deadline survives a reopen. setUp logs in and marks the user certified on the server record, and
 * each test waits for the account check to store "1" under tuoceh_renzhengzt before filling the
 * form. pickAddress drives the address screen the form starts, and pickLaterDeadline turns the
 * date dialog's wheels. The stored cargo record is then compared field by field with what was
 * typed.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.tuoche.DizhihistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HuoFangXGActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // login returns the new user's numeric id, which is matched against the stored user
        // records below.
        int uId = TestSupport.login(server, "13800138060");
        // A certified cargo owner (the form sends others to certification).
        for (Map<String, Object> user : server.records("user")) {
            // Both ids are compared as strings, so a record holding uId as a number or as a string
            // still matches.
            if (String.valueOf(uId).equals(String.valueOf(user.get("uId")))) {
                user.put("trailerCompany", "1");
            }
        }
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** Opens the address screen the form starts, picks a province and its first city, types the street. */
    private void pickAddress(HuoFangXGActivity form, int row, String street) {
        TestSupport.click(form.findViewById(row));
        // Robolectric records the started Intent without launching it, so the test builds
        // DizhihistoryActivity from that Intent itself.
        Intent started = shadowOf(form).getNextStartedActivity();
        DizhihistoryActivity pick = Robolectric.buildActivity(DizhihistoryActivity.class, started).setup().get();
        ((Spinner) pick.findViewById(R.id.sp_province)).setSelection(1);
        // Lets the province selection's pending work run before the street is typed and confirmed.
        TestSupport.idle();
        ((EditText) pick.findViewById(R.id.et_address)).setText(street);
        TestSupport.click(pick.findViewById(R.id.sure));
    }

    /** Turns one wheel of the open deadline picker a step past its start (now), as a user does, and confirms. */
    private static void pickLaterDeadline() {
        // The latest dialog must be the deadline picker opened by clicking jiezhiage just before
        // this call.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first in view order, and the indexes below rely on that
        // order.
        collectWheels(picker, wheels);
        // year, month, day, hour, minute, second; the year is not shown
        NumberPicker month = wheels.get(1), day = wheels.get(2), hour = wheels.get(3), minute = wheels.get(4);
        // Picks a wheel that can step up by one: the hour unless it is 23, else the day unless it
        // is at its maximum, else the month unless it is 12, else the minute. At 23:10 on the
        // 15th, for example, the day goes from 15 to 16.
        NumberPicker turned = hour.getValue() < 23 ? hour : day.getValue() < day.getMaxValue() ? day
                : month.getValue() < 12 ? month : minute;
        int from = turned.getValue();
        turned.setValue(from + 1);
        // setValue does not fire the change listener, so the listener is called by hand with the
        // old and new values, as a scroll would.
        shadowOf(turned).getOnValueChangeListener().onValueChange(turned, from, from + 1);
        TestSupport.clickText(picker, "确定");
    }

    /**
     * Recurses through every child of each ViewGroup, appending each NumberPicker it reaches.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void j60_keptDraftKeepsTheDeadline() {
        // An empty Intent has no tid, so the form opens for a new cargo post.
        HuoFangXGActivity activity = Robolectric.buildActivity(HuoFangXGActivity.class, new Intent()).setup().get();
        // The form is filled only after the account check has stored the certified state.
        TestSupport.waitFor("the account check", () -> "1".equals(SPStaticUtils.getString("tuoceh_renzhengzt")));
        pickAddress(activity, R.id.rl_chufa, "天府大道100号");
        pickAddress(activity, R.id.rl_mudi, "人民南路8号");
        ((EditText) activity.findViewById(R.id.xinghaoxaunzei)).setText("卡特320");
        ((EditText) activity.findViewById(R.id.dunweixaunzei)).setText("20");
        ((EditText) activity.findViewById(R.id.jiagexaunzei)).setText("1500");
        TestSupport.click(activity.findViewById(R.id.jiezhiage));
        pickLaterDeadline();
        // "12月20日 09:30截止" is sent as "12-20 09:30"
        String deadline = ((TextView) activity.findViewById(R.id.jiezhiage)).getText().toString()
                .replace("月", "-").replace("日", "").replace("截止", "");
        // Back on the filled form asks whether to keep the draft; the kept draft is what the
        // second activity reloads.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.clickText(TestSupport.latestDialog(), "保留");

        // the draft reopened and published without picking the deadline again
        HuoFangXGActivity again = Robolectric.buildActivity(HuoFangXGActivity.class, new Intent()).setup().get();
        // The model field reappearing shows the draft was restored.
        TestSupport.waitFor("the draft", () -> "卡特320".equals(((EditText) again.findViewById(R.id.xinghaoxaunzei)).getText().toString()));
        TestSupport.click(again.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the cargo stored", () -> server.records("cargo").size() == 1);
        // The deadline was not picked again, so a matching closingDate must come from the kept
        // draft.
        assertEquals(deadline, server.records("cargo").get(0).get("closingDate"));
    }

    @Test
    public void j60_publishCargo() {
        // TuoCheActivity opens the form without a tid for a new cargo listing.
        HuoFangXGActivity activity = Robolectric.buildActivity(HuoFangXGActivity.class, new Intent()).setup().get();
        TestSupport.waitFor("the account check", () -> "1".equals(SPStaticUtils.getString("tuoceh_renzhengzt")));
        // The phone is filled in from the login, not typed.
        assertEquals("13800138060", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        pickAddress(activity, R.id.rl_chufa, "天府大道100号");
        pickAddress(activity, R.id.rl_mudi, "人民南路8号");
        String start = ((TextView) activity.findViewById(R.id.tv_adress_start)).getText().toString();
        assertEquals(true, start.endsWith("天府大道100号"));

        ((EditText) activity.findViewById(R.id.xinghaoxaunzei)).setText("卡特320");
        ((EditText) activity.findViewById(R.id.dunweixaunzei)).setText("20");
        ((EditText) activity.findViewById(R.id.jiagexaunzei)).setText("1500");
        ((EditText) activity.findViewById(R.id.tsyq)).setText("需要板车");
        TestSupport.click(activity.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the cargo stored", () -> server.records("cargo").size() == 1);
        Map<String, Object> stored = server.records("cargo").get(0);
        assertEquals("卡特320", stored.get("titleText"));
        assertEquals("20", stored.get("tonnage"));
        assertEquals("1500", stored.get("price"));
        assertEquals("天府大道100号", stored.get("startingPoint"));
        assertEquals("人民南路8号", stored.get("destination"));
        assertEquals("13800138060", stored.get("trailPhone"));
        // The start label is province, city, county and street joined without separators, built
        // from the stored fields.
        assertEquals(start, stored.get("sProvince") + "" + stored.get("sCity") + stored.get("sCounty") + "天府大道100号");
        TestSupport.waitFor("the confirmation", () -> "发布成功".equals(TestSupport.latestToast()));
    }
}
