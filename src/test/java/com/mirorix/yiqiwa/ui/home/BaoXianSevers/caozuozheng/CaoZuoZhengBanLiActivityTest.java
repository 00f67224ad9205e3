/*
 * Robolectric test of the operator certificate screen; it uses no server. It checks that the
 * materials text comes from the czz_materials string resource. It also checks that the hotline
 * dialog starts a dial intent only on submit and nothing on cancel.
 */
package com.mirorix.yiqiwa.ui.home.BaoXianSevers.caozuozheng;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class CaoZuoZhengBanLiActivityTest {

    @Before
    public void setUp() {
        // Cleared so that no preference saved by another test changes the screen.
        SPStaticUtils.clear();
    }

    @After
    public void tearDown() {
        // Runs pending main-looper work before the next test starts.
        idle();
    }

    @Test
    public void j70_operatorCertificate() {
        // Home ▸ menu10 starts it without extras
        CaoZuoZhengBanLiActivity activity = Robolectric.buildActivity(CaoZuoZhengBanLiActivity.class).setup().get();
        assertEquals(activity.getString(R.string.czz_materials),
                ((TextView) activity.findViewById(R.id.tv_materials)).getText().toString());

        // 取消 leaves without dialling
        activity.findViewById(R.id.btn_publish).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.utils_dialog_content)).getText().toString());
        dialog.findViewById(R.id.utils_dialog_cancel).performClick();
        idle();
        // Cancel must start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 呼叫 opens the dialler
        activity.findViewById(R.id.btn_publish).performClick();
        idle();
        // The same button opens the dialog again, and this time it is submitted.
        ShadowDialog.getLatestDialog().findViewById(R.id.utils_dialog_submit).performClick();
        idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI holds the number without its dashes.
        assertEquals("tel:4000000000", dial.getData().toString());
    }
}
