/*
 * Robolectric test for the part-for-sale publish form, run against a local ApiServer with picture
 * picking backed by a temporary folder and a logged-in user. It skips past the
 * merchant-certification prompt, fills the form and picks a region and a category. It then adds
 * one picture, which uploads in the background, and publishes once the upload is done. Finally it
 * checks the stored listing, including that its picture key resolves to an object on the server.
 */
package com.mirorix.yiqiwa.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class XianZhiPubActivityTest {

    /**
     * JUnit deletes this folder after each test, so the picture files made for one test do not
     * remain for the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        TestSupport.usePictures(server, folder.getRoot(), 1);
        TestSupport.login(server, "13800138067");
    }

    @After
    public void tearDown() throws Exception {
        // Picture handling is undone before the server stops, in the reverse order of setUp.
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    @Test
    public void j67_publishPartForSale() {
        // The store screen and "my posts" open the form with unusedPartsId "xxx" for a new listing.
        Intent intent = new Intent().putExtra("unusedPartsId", "xxx");
        XianZhiPubActivity activity = Robolectric.buildActivity(XianZhiPubActivity.class, intent).setup().get();

        // Not a certified merchant: the form suggests certification; the user goes on publishing.
        TestSupport.waitFor("the merchant dialog", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "申请入驻") != null);
        // The user continues without certifying; without this click the dialog would stay on top
        // of the form.
        TestSupport.clickText(TestSupport.latestDialog(), "继续发布");

        ((EditText) activity.findViewById(R.id.et_title)).setText("九成新挖机斗齿");
        ((EditText) activity.findViewById(R.id.edt_price)).setText("200");
        ((EditText) activity.findViewById(R.id.edt_priceyj)).setText("350");
        ((EditText) activity.findViewById(R.id.et_contactperson)).setText("王师傅");
        TestSupport.click(activity.findViewById(R.id.quyu));
        TestSupport.clickText(TestSupport.latestDialog(), "确定");

        TestSupport.click(activity.findViewById(R.id.rl_xianzhijian));
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        // The same category result as the wanted form: code 200 with level three "全部" makes
        // typeid2 "51" the stored category.
        shadow.receiveResult(started, 200, new Intent().putExtra("type1", "挖机配件").putExtra("typeid1", "5")
                .putExtra("type2", "斗齿").putExtra("typeid2", "51")
                .putExtra("type3", "全部").putExtra("typeid3", "全部"));

        // A picture picked from the add tile; it is uploaded in the background.
        RecyclerView grid = activity.findViewById(R.id.img_spzt);
        // Adapter position 0 is the add tile; after one picture is picked, the grid holds the
        // picture plus the tile, hence the count of 2.
        TestSupport.click(grid.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.waitFor("the grid with the pictures", () -> grid.getAdapter().getItemCount() == 2);

        // Publishing is refused until the upload is done; the user taps again.
        TestSupport.publishWhenReady(activity.findViewById(R.id.btn_publish), server, "xianzhiAdd");
        TestSupport.waitFor("the listing stored", () -> server.records("part").size() == 1);
        Map<String, Object> stored = server.records("part").get(0);
        assertEquals("九成新挖机斗齿", stored.get("partsTitle"));
        assertEquals("51", stored.get("typesOfPartsId"));
        // The phone number is never typed here; it comes from the login in setUp.
        assertEquals("13800138067", stored.get("mobileNumber"));
        // The picture's object key is sent, and the object is in the bucket.
        assertNotNull(server.object(String.valueOf(stored.get("img1"))));
        TestSupport.waitFor("the notice", () -> TestSupport.findText(TestSupport.latestDialog(), "发布成功") != null);
        assertEquals("斗齿", ((TextView) activity.findViewById(R.id.xianzhijian)).getText().toString());
    }
}
