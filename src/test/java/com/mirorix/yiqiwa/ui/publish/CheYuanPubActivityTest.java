/*
 * Drives the truck-source publish form end to end under Robolectric against an in-process
 * ApiServer. Before each test, shared preferences are cleared, a picture source with one image is
 * set up in a temporary folder, a phone number is logged in and one truck type is seeded. The test
 * fills the form and builds the address screen from the intent the form started. It then uploads a
 * picture, publishes, and checks the fields stored under "truck" before reopening the form in its
 * return-trip mode.
 */
package com.mirorix.yiqiwa.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.tuoche.DizhihistoryActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheYuanPubActivityTest {

    /**
     * Each test gets a fresh directory for its picture files, and the directory is deleted after
     * the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared first so that a login or a kept draft from an earlier test cannot leak into this
        // one.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // The last argument is the number of pictures placed in the folder; one picture is enough
        // for the single upload checked below.
        TestSupport.usePictures(server, folder.getRoot(), 1);
        TestSupport.login(server, "13800138061");
        Map<String, Object> type = new HashMap<>();
        type.put("mttId", "3");
        type.put("name", "13米平板");
        // This is the only truck type on the server, so the form shows exactly one type tag, which
        // open() waits for and the test taps.
        server.put("truckType", type);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    /**
     * Builds the form, runs it through setup(), and returns only after the truck types have
     * loaded, so callers can tap the first tag straight away.
     */
    private CheYuanPubActivity open(String releaseType) {
        // TuoCheActivity: tab 车源展示 sends releaseType "0", tab 顺路返空 "1"; mtvid "xxx" is a new post.
        Intent intent = new Intent().putExtra("mtvid", "xxx").putExtra("releaseType", releaseType);
        CheYuanPubActivity activity = Robolectric.buildActivity(CheYuanPubActivity.class, intent).setup().get();
        TagFlowLayout types = activity.findViewById(R.id.flowlayout2);
        TestSupport.waitFor("the truck types", () -> types.getChildCount() == 1);
        return activity;
    }

    @Test
    public void j61_publishTruckSourceAndOpenReturnTrip() {
        CheYuanPubActivity activity = open("0");
        // With release type "0" the destination row stays hidden; the return-trip check at the end
        // expects the opposite.
        assertEquals(View.GONE, activity.findViewById(R.id.daodadi).getVisibility());
        // The contact phone is filled in from the login done in setUp, not typed by the test.
        assertEquals("13800138061", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());

        TestSupport.click(((TagFlowLayout) activity.findViewById(R.id.flowlayout2)).getChildAt(0));
        // Where the truck is: the address screen answers with a History event.
        TestSupport.click(activity.findViewById(R.id.rl_tv_adress));
        // The started intent is taken from the shadow so the address screen can be built from
        // exactly what the form sent, including its "dizhi" extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", started.getStringExtra("dizhi"));
        DizhihistoryActivity pick = Robolectric.buildActivity(DizhihistoryActivity.class, started).setup().get();
        Spinner province = pick.findViewById(R.id.sp_province);
        // Each selection is followed by idle() so the spinner's listener can load the next level
        // before the next choice is made.
        province.setSelection(2);
        TestSupport.idle();
        // a city picked, then another province: that province's first city, with its counties
        ((Spinner) pick.findViewById(R.id.sp_city)).setSelection(2);
        TestSupport.idle();
        // Only this last province choice counts: the region check below expects its first city to
        // lead the text shown on the form.
        province.setSelection(3);
        TestSupport.idle();
        ((EditText) pick.findViewById(R.id.et_address)).setText("货运站3号");
        // Confirming sends the choice back as an event rather than as an activity result, so the
        // form's label is read straight afterwards.
        TestSupport.click(pick.findViewById(R.id.sure));
        String region = ((TextView) activity.findViewById(R.id.tv_adress)).getText().toString();
        assertEquals(true, region.startsWith("山东省济南市"));

        ((EditText) activity.findViewById(R.id.et_cclength)).setText("13");
        ((EditText) activity.findViewById(R.id.et_tsyq)).setText("可拉30吨");
        RecyclerView grid = activity.findViewById(R.id.img_spzt1);
        TestSupport.click(grid.findViewHolderForAdapterPosition(0).itemView);
        // The grid grows from one item to two once the picked picture is added.
        TestSupport.waitFor("the picture in the grid", () -> grid.getAdapter().getItemCount() == 2);

        // Publishes through the server request named "cheyuanleiixngsave", then waits below for
        // the record to appear.
        TestSupport.publishWhenReady(activity.findViewById(R.id.btn_publish), server, "cheyuanleiixngsave");
        TestSupport.waitFor("the truck stored", () -> server.records("truck").size() == 1);
        Map<String, Object> stored = server.records("truck").get(0);
        // The release type given in the intent is stored with the post, so "0" here and "1" for
        // the return trip are told apart on the server.
        assertEquals("0", String.valueOf(stored.get("releaseType")));
        assertEquals("3", String.valueOf(stored.get("mttId")));
        assertEquals("13", stored.get("tLength"));
        assertEquals("可拉30吨", stored.get("describes"));
        assertEquals("货运站3号", stored.get("startingPoint"));
        // The province, city and county, joined with no separator, must equal the region text on
        // the form.
        assertEquals(region, stored.get("sProvince") + "" + stored.get("sCity") + stored.get("sCounty"));
        // vehicleImg holds the key of the uploaded picture, and the server's object store must
        // hold an object under that key.
        assertNotNull(server.object(String.valueOf(stored.get("vehicleImg"))));

        // The return-trip tab opens the same form with the destination and latest time asked for.
        CheYuanPubActivity returnTrip = open("1");
        // The same server and logged-in user are reused; only the visibility of the extra rows is
        // checked here, and nothing is published.
        assertEquals(View.VISIBLE, returnTrip.findViewById(R.id.daodadi).getVisibility());
        assertEquals(View.VISIBLE, returnTrip.findViewById(R.id.zuiwantime).getVisibility());
    }
}
