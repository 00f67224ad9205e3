/*
 * Drives the parts-shop registration form end to end against a local ApiServer. The test fills the
 * form, takes the region picker's default, adds one shop picture and one licence picture, and
 * publishes. It then checks the stored partShop record. Finally it opens the form a second time,
 * checks that the shop is shown again, and checks that publishing a change updates the same record
 * instead of adding one. setUp clears shared preferences before logging in, and tearDown stops the
 * picture source before the server.
 */
package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PeijianFabuActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared before login so that values stored by an earlier test cannot reach the form.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // Pictures are produced in JUnit's temporary folder, which is deleted after each test.
        TestSupport.usePictures(server, folder.getRoot(), 1);
        TestSupport.login(server, "13800138054");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    @Test
    public void j54_registerThenEditPartsShop() throws Exception {
        // PeiWeiruzhuFragment (商家入驻 ▸ 配件) and Me ▸ my_pj open the form without extras.
        PeijianFabuActivity activity = Robolectric.buildActivity(PeijianFabuActivity.class, new Intent()).setup().get();
        // Fields are typed only after the lookup request is recorded and the looper has idled, so
        // the lookup's reply is handled before the form is filled in.
        TestSupport.waitFor("the shop lookup", () -> server.lastRequest("dianpuid") != null);
        TestSupport.idle();

        ((EditText) activity.findViewById(R.id.et_contactperson)).setText("诚信配件行");
        // Confirming the region dialog with 确定 keeps its default selection; the second opening
        // compares the stored province, city and county against tv_diqu.
        TestSupport.click(activity.findViewById(R.id.tv_diqu));
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        ((EditText) activity.findViewById(R.id.tv_adress)).setText("建设路12号");
        ((EditText) activity.findViewById(R.id.et_bcsm)).setText("挖机配件批发");
        RecyclerView pictures = activity.findViewById(R.id.img_spzt);
        // After one picture is picked, the grid is expected to hold 2 items.
        TestSupport.click(pictures.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.waitFor("the shop picture", () -> pictures.getAdapter().getItemCount() == 2);
        RecyclerView license = activity.findViewById(R.id.img_spzt1);
        TestSupport.click(license.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.waitFor("the licence picture", () -> license.getAdapter().getItemCount() == 2);

        // Both uploads, the shop picture and the licence, must reach the server before publishing,
        // because the record's img0 and licenseImage must name stored objects.
        TestSupport.waitForUploads(server, 2);
        TestSupport.publishWhenReady(activity.findViewById(R.id.btn_publish), server, "peijanshangadd");
        TestSupport.waitFor("the shop stored", () -> server.records("partShop").size() == 1);
        Map<String, Object> shop = server.records("partShop").get(0);
        assertEquals("诚信配件行", shop.get("name"));
        // et_phone is never typed on the first pass, so the stored phone is the logged-in number.
        assertEquals("13800138054", shop.get("phone"));
        assertEquals("建设路12号", shop.get("address"));
        assertNotNull(server.object(String.valueOf(shop.get("img0"))));
        assertNotNull(server.object(String.valueOf(shop.get("licenseImage"))));

        // Opening the form again shows the shop; a change is sent as an edit of the same shop.
        PeijianFabuActivity again = Robolectric.buildActivity(PeijianFabuActivity.class, new Intent()).setup().get();
        EditText name = again.findViewById(R.id.et_contactperson);
        TestSupport.waitFor("the stored shop", () -> "诚信配件行".contentEquals(name.getText()));
        // The region label is province, city and county joined with no separator.
        assertEquals(String.valueOf(shop.get("province")) + shop.get("city") + shop.get("county"),
                ((TextView) again.findViewById(R.id.tv_diqu)).getText().toString());
        ((EditText) again.findViewById(R.id.et_phone)).setText("13900139054");
        TestSupport.click(again.findViewById(R.id.btn_publish));
        // shop is the server's own record map, so the edit shows in it without a new lookup; a
        // count still at 1 proves an update, not a second add.
        TestSupport.waitFor("the edit", () -> "13900139054".equals(shop.get("phone")));
        assertEquals(1, server.records("partShop").size());
        assertEquals("诚信配件行", shop.get("name"));
    }
}
