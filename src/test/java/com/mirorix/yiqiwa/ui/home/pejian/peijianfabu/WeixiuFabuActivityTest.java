/*
 * Drives the repair-shop registration form end to end against a local ApiServer. The test fills
 * the form, takes the region picker's default, adds a shop picture and a cover picture but no
 * licence, and publishes. It then checks the stored repairShop record. Finally it opens the form
 * again, checks that the fields and picture counters reload, and checks that publishing a changed
 * phone edits the same record. Shared preferences are cleared before login, and the picture source
 * is stopped before the server.
 */
package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
public class WeixiuFabuActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared before login so that nothing stored by an earlier test reaches the form.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        TestSupport.usePictures(server, folder.getRoot(), 1);
        TestSupport.login(server, "13800138055");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    @Test
    public void j55_registerThenEditRepairShop() throws Exception {
        // PeiWeiruzhuFragment (商家入驻 ▸ 维修) and Me ▸ my_wx open the form without extras.
        WeixiuFabuActivity activity = Robolectric.buildActivity(WeixiuFabuActivity.class, new Intent()).setup().get();
        // The repair form looks its shop up through weixiushangdianpuid, not the parts form's
        // dianpuid. Typing waits for that request plus an idle pass, so the reply is handled
        // before the fields are set.
        TestSupport.waitFor("the shop lookup", () -> server.lastRequest("weixiushangdianpuid") != null);
        TestSupport.idle();

        ((EditText) activity.findViewById(R.id.et_contactperson)).setText("老王挖机维修");
        // Confirming with 确定 keeps the dialog's default region, which is later compared with the
        // stored province, city and county.
        TestSupport.click(activity.findViewById(R.id.tv_diqu));
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        ((EditText) activity.findViewById(R.id.tv_adress)).setText("建设路12号");
        ((EditText) activity.findViewById(R.id.et_bcsm)).setText("液压维修");
        RecyclerView pictures = activity.findViewById(R.id.img_spzt);
        TestSupport.click(pictures.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.waitFor("the shop picture", () -> pictures.getAdapter().getItemCount() == 2);
        // In this form the second grid, img_spzt1, holds the cover picture, stored as coverImage;
        // in the parts form the same id holds the licence.
        RecyclerView cover = activity.findViewById(R.id.img_spzt1);
        TestSupport.click(cover.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.waitFor("the cover picture", () -> cover.getAdapter().getItemCount() == 2);
        // no licence picture: the form leaves it out
        TestSupport.waitForUploads(server, 2);
        TestSupport.publishWhenReady(activity.findViewById(R.id.btn_publish), server, "weixiushangadd");
        TestSupport.waitFor("the shop stored", () -> server.records("repairShop").size() == 1);
        Map<String, Object> shop = server.records("repairShop").get(0);
        assertEquals("老王挖机维修", shop.get("name"));
        // et_phone is left empty here, so the stored phone is the logged-in number.
        assertEquals("13800138055", shop.get("phone"));
        assertEquals("建设路12号", shop.get("address"));
        assertNotNull(server.object(String.valueOf(shop.get("img0"))));
        // With no licence picked, the record has no licenseImage value at all.
        assertNull(shop.get("licenseImage"));
        assertNotNull(server.object(String.valueOf(shop.get("coverImage"))));

        // Opening the form again shows the shop; a change is sent as an edit of the same shop.
        WeixiuFabuActivity again = Robolectric.buildActivity(WeixiuFabuActivity.class, new Intent()).setup().get();
        EditText name = again.findViewById(R.id.et_contactperson);
        TestSupport.waitFor("the stored shop", () -> "老王挖机维修".contentEquals(name.getText()));
        assertEquals("1/1", ((TextView) again.findViewById(R.id.img_num1)).getText().toString());
        assertEquals("0/1", ((TextView) again.findViewById(R.id.img_num2)).getText().toString());
        // The region label is province, city and county concatenated with no separator.
        assertEquals(String.valueOf(shop.get("province")) + shop.get("city") + shop.get("county"),
                ((TextView) again.findViewById(R.id.tv_diqu)).getText().toString());
        ((EditText) again.findViewById(R.id.et_phone)).setText("13900139055");
        TestSupport.click(again.findViewById(R.id.btn_publish));
        // shop is the server's live record map, so the new phone appears in it directly; a count
        // still at 1 means the publish was an edit, not a new shop.
        TestSupport.waitFor("the edit", () -> "13900139055".equals(shop.get("phone")));
        assertEquals(1, server.records("repairShop").size());
        assertEquals("老王挖机维修", shop.get("name"));
    }
}
