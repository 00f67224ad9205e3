/*
 * Creates a store profile and then edits it through the same form, against the in-process
 * ApiServer with two pictures placed in a temporary folder. The first pass waits for the store
 * lookup, fills in name, region, address and description, adds the pictures and publishes. The
 * second opening loads the stored store, deletes one picture, renames the store and publishes
 * again. Checks run on the server's "store" records and show that the edit changes the first
 * record rather than adding another.
 */
package com.mirorix.yiqiwa.ui.publish;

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
public class DianpubianjiActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // Two pictures are placed, and both are picked in one tap, so the grid grows to three
        // items and two uploads are awaited.
        TestSupport.usePictures(server, folder.getRoot(), 2);
        TestSupport.login(server, "13800138116");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    @Test
    public void j116_createThenEditStoreProfile() throws Exception {
        // After certification, and from the store management screen, the form opens without extras.
        DianpubianjiActivity activity = Robolectric.buildActivity(DianpubianjiActivity.class, new Intent()).setup().get();
        // The form first asks the server for the user's store; waiting for that request and idling
        // lets its answer apply before any field is typed.
        TestSupport.waitFor("the store lookup", () -> server.lastRequest("dianpuguanliid") != null);
        TestSupport.idle();

        ((EditText) activity.findViewById(R.id.et_contactperson)).setText("蜀都二手机械");
        TestSupport.click(activity.findViewById(R.id.tv_diqu));
        // The region dialog is confirmed with its preset choice; only the typed fields are
        // asserted later.
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        ((EditText) activity.findViewById(R.id.tv_adress)).setText("机械城A区8号");
        ((EditText) activity.findViewById(R.id.et_bcsm)).setText("专营二手挖机");
        RecyclerView pictures = activity.findViewById(R.id.img_spzt);
        TestSupport.click(pictures.findViewHolderForAdapterPosition(0).itemView);
        // With two pictures added, the grid holds three items.
        TestSupport.waitFor("the store pictures", () -> pictures.getAdapter().getItemCount() == 3);

        TestSupport.waitForUploads(server, 2);
        TestSupport.publishWhenReady(activity.findViewById(R.id.btn_publish), server, "sahngjiaruzhuadd");
        // Creating the store both stores the record and closes the form, so the wait needs both to
        // be true.
        TestSupport.waitFor("the store stored and the form closed", () -> server.records("store").size() == 1 && activity.isFinishing());
        Map<String, Object> store = server.records("store").get(0);
        assertEquals("蜀都二手机械", store.get("name"));
        // The phone is not typed; it comes from the login done in setUp.
        assertEquals("13800138116", store.get("phone"));
        assertEquals("机械城A区8号", store.get("address"));
        assertEquals("专营二手挖机", store.get("describes"));
        assertNotNull(server.object(String.valueOf(store.get("img0"))));

        // Editing: the form shows the store and sends the change for the same store; a picture
        // deleted there is no longer stored.
        DianpubianjiActivity again = Robolectric.buildActivity(DianpubianjiActivity.class, new Intent()).setup().get();
        EditText name = again.findViewById(R.id.et_contactperson);
        // contentEquals compares against the Editable directly, so the polling needs no
        // toString().
        TestSupport.waitFor("the stored store", () -> "蜀都二手机械".contentEquals(name.getText()));
        assertEquals("机械城A区8号", ((TextView) again.findViewById(R.id.tv_adress)).getText().toString());
        TestSupport.idle();
        // Row 1 is the second grid item; its delete button removes that picture before the change
        // is sent.
        TestSupport.click(TestSupport.row(again.findViewById(R.id.img_spzt), 1).findViewById(R.id.delete_image));
        name.setText("蜀都二手机械城");
        TestSupport.click(again.findViewById(R.id.btn_publish));
        // store is the map read before the edit, so this wait relies on the server updating that
        // same record in place, as the size check after it confirms.
        TestSupport.waitFor("the edit", () -> "蜀都二手机械城".equals(store.get("name")));
        assertEquals(1, server.records("store").size());
        // Of the two pictures stored at first, only one is left after the deletion.
        assertEquals(1, ((java.util.List<?>) store.get("stopShopPicturePoList")).size());
        TestSupport.waitFor("the form closed", again::isFinishing);
    }
}
