/*
 * Exercises three screens that need no server. The custody page and the consignment page show
 * their offers, and the consignment call button leads through a confirm dialog to a dial intent.
 * The mortgage form's verification-code button runs a countdown. Shared preferences are cleared
 * before each test, and queued main-looper work is run after it.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnjieScreensTest {

    @Before
    public void setUp() {
        SPStaticUtils.clear();
    }

    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void j32_consignmentAndCustodyOffers() {
        // ChuZuPubNewActivity ▸ wjtg starts the custody page without extras
        WaJITuoguanActivity custody = Robolectric.buildActivity(WaJITuoguanActivity.class).setup().get();
        // startsWith pins only each offer's leading label, not the rest of its text.
        assertTrue(custody.czMm.getText().toString().startsWith("托管买卖"));
        assertTrue(custody.czYj.getText().toString().startsWith("托管租赁"));

        // ▸ wjcs: the consignment page, and its call button
        WaJiChuShouActivity sale = Robolectric.buildActivity(WaJiChuShouActivity.class).setup().get();
        sale.findViewById(R.id.call).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the number with dashes; the dial URI carries the same digits without
        // them, so 400-000-0000 becomes tel:4000000000.
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.utils_dialog_content)).getText().toString());
        dialog.findViewById(R.id.utils_dialog_submit).performClick();
        idle();
        // Robolectric records the started intent instead of launching anything; ACTION_DIAL only
        // opens the dialler with the number.
        Intent dial = shadowOf(sale).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
    }

    @Test
    public void j40_mortgageApplicationCode() {
        AnjieXinxiPubActivity activity = Robolectric.buildActivity(AnjieXinxiPubActivity.class).setup().get();
        activity.huoquyzm.performClick();
        // Two seconds of looper time puts the countdown under way, so the button is checked
        // mid-count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // no resend while the countdown runs
        assertFalse(activity.huoquyzm.isEnabled());
        assertTrue(activity.huoquyzm.getText().toString().endsWith("秒后可重发"));

        // Another 60 seconds, 62 in all, is enough for the countdown to finish and the button to
        // reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(activity.huoquyzm.isEnabled());
        assertEquals("重新获取验证码", activity.huoquyzm.getText().toString());
    }
}
