/*
 * Robolectric tests open FixDetailsActivity directly with the "theId" extra, for a repair shop
 * that FormPosts registers on a fresh local ApiServer. open() waits until the shop's title has
 * loaded before any assertion. One test adds two forumComment records under the shop's id and
 * checks the address, the phone, the empty score and the review list. The other copies the address
 * to the clipboard, installs Amap on the shadow package manager and checks the route intent that
 * the map chooser starts.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FixDetailsActivityTest {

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

    /** A repair shop made through WeixiuFabuActivity's call; its id is what FixFragment passes to FixDetailsActivity.start. */
    private String putRepairShop() throws IOException {
        // Returns the new shop's id. The street in the asserted address comes from FormPosts, and
        // the phone asserted later equals this account's number.
        return FormPosts.as(server, "13700137000").repairShop("老王挖机维修", "四川省", "成都市", "新都区");
    }

    private FixDetailsActivity open(String rsId) {
        Intent intent = new Intent().putExtra("theId", rsId);
        FixDetailsActivity activity = Robolectric.buildActivity(FixDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.peijian_title);
        // The details arrive asynchronously, so the test waits for the title before reading any
        // other field.
        TestSupport.waitFor("the repair shop", () -> "老王挖机维修".contentEquals(title.getText()));
        return activity;
    }

    @Test
    public void j53_repairShopDetailWithReviews() throws IOException {
        String rsId = putRepairShop();
        // Both comments carry the shop's id as ftId. The nicknames come from the text lengths, 8
        // and 5, giving 用户8 and 用户5.
        for (String text : new String[]{"修得快，价格公道", "师傅很专业"}) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("ftId", rsId);
            comment.put("content", text);
            comment.put("nickName", "用户" + text.length());
            comment.put("headUrl", "");
            comment.put("createDate", "2020-06-01 12:00:00");
            server.put("forumComment", comment);
        }
        FixDetailsActivity activity = open(rsId);

        assertEquals("四川省成都市新都区工业大道99号",
                ((TextView) activity.findViewById(R.id.activity_peijian_address)).getText().toString());
        assertEquals("13700137000", ((TextView) activity.findViewById(R.id.activity_peijian_phone_num)).getText().toString());
        // the form sends no score: the column's default
        assertEquals("", ((TextView) activity.findViewById(R.id.activity_peijian_score)).getText().toString());
        assertEquals("(2)", ((TextView) activity.findViewById(R.id.photo_num)).getText().toString());
        RecyclerView reviews = activity.findViewById(R.id.pingjia_recycle);
        TestSupport.waitFor("the reviews", () -> reviews.getAdapter().getItemCount() == 2);
        // With reviews present, the no-comment view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.no_comment).getVisibility());
    }

    @Test
    public void j77_copyAddressAndNavigate() throws IOException {
        FixDetailsActivity activity = open(putRepairShop());
        String address = "四川省成都市新都区工业大道99号";

        // The copy button puts the full address as the first item of the primary clip.
        activity.findViewById(R.id.fix_fuzhi_address).performClick();
        TestSupport.idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With Amap installed, 导航 offers it and hands the address to it.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering the package on the shadow package manager is what makes the app see Amap as
        // installed.
        shadowOf(activity.getPackageManager()).installPackage(amap);
        activity.findViewById(R.id.fix_delita_daohang).performClick();
        TestSupport.idle();
        // The map chooser is looked up by its fragment tag, so that tag must stay as it is.
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectMapDiaLog");
        chooser.getDialog().findViewById(R.id.utils_map_gaode).performClick();
        TestSupport.idle();

        // The most recently started intent is the one the Amap option produced.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.autonavi.minimap", started.getPackage());
        assertTrue(started.getData().toString().startsWith("amapuri://route/plan/"));
        // The destination is passed as the dname query parameter of the amapuri route URI.
        assertEquals(address, started.getData().getQueryParameter("dname"));
    }
}
