/*
 * Robolectric test of the insurance services screen, run against a local ApiServer. Insurance
 * ratio records stored before launch make the screen show its chart, and the visit is recorded as
 * a statistic of type 18. The test then builds the product screen from the started intent and
 * checks that its hotline dialog leads to a dial intent once submit is pressed.
 */
package com.mirorix.yiqiwa.ui.home.BaoXianSevers;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.HomeTestData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaoXainActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs pending main-looper work before the server stops, so that work the screens queued
        // runs while the server is still up.
        idle();
        TestSupport.stopServer(server);
    }

    @Test
    public void j69_insuranceServices() {
        String[][] ratios = {{"1月", "30"}, {"2月", "45"}, {"3月", "38"}};
        for (String[] r : ratios) {
            // Each pair becomes one insuranceRatio record, with dictKey and dictValue taken from
            // the array.
            server.put("insuranceRatio", HomeTestData.fields("dictKey", r[0], "dictValue", r[1]));
        }
        // Home ▸ menu14 starts it without extras
        BaoXainActivity activity = Robolectric.buildActivity(BaoXainActivity.class).setup().get();
        waitFor("the ratio chart", () -> activity.chart.getVisibility() == View.VISIBLE);
        // Once the chart is shown, chartImg must stay hidden.
        assertEquals(View.GONE, activity.chartImg.getVisibility());
        // the visit was counted (tongji 18)
        waitFor("the visit count", () -> !server.records("statistic").isEmpty());
        assertEquals("18", server.lastRequest("tongji").params.get("type"));

        // open a product
        activity.findViewById(R.id.bxcm_img1).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhiLiangYanChangActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the product screen gets the extras that the click set.
        ZhiLiangYanChangActivity product = Robolectric.buildActivity(ZhiLiangYanChangActivity.class, started).setup().get();
        assertEquals("质量延长保", ((TextView) product.findViewById(R.id.tv_title)).getText().toString());

        // call the hotline: the number is offered, the dialler opens only after 呼叫
        product.findViewById(R.id.btn_publish).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.utils_dialog_content)).getText().toString());
        // Only the submit button leads on to the dial intent.
        dialog.findViewById(R.id.utils_dialog_submit).performClick();
        idle();
        Intent dial = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number in the URI has no dashes; ACTION_DIAL opens the dialler with it filled in
        // rather than placing the call.
        assertEquals("tel:4000000000", dial.getData().toString());
    }
}
