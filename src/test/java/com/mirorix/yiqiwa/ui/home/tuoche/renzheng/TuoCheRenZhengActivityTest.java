/*
 * Robolectric test of the company cargo-owner certification form (TuoCheRenZhengActivity) against
 * a local ApiServer. setUp points OssManager at the server's object store and writes a small PNG
 * into a temporary folder that the image picker is told to read. The test first checks that an
 * empty form sends nothing. It then fills in the company fields, picks the license from the album
 * and keeps pressing publish until a trailerAuth record appears. It checks the stored values and
 * the saved state, then reopens the form to confirm it reads the application back.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.renzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.OssManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TuoCheRenZhengActivityTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, taking the license
     * picture with it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // Uploads go to the server's object store; the OSS client is built again for this server.
        OssManager.endpoint = server.ossEndpoint();
        // The picker hands back the images of this folder.
        File picture = folder.newFile("license.png");
        // try-with-resources closes the stream, so the PNG is completely written before the picker
        // can read it.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 bitmap gives a real image file; the quality value 100 has no effect
            // because PNG is lossless.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("yiqiwa.picker.dir", folder.getRoot().getAbsolutePath());
    }

    @After
    public void tearDown() throws Exception {
        // System properties are shared by the whole JVM, so the folder setting is removed before
        // another test can see it.
        System.clearProperty("yiqiwa.picker.dir");
        TestSupport.stopServer(server);
    }
    @Test
    public void j62_companyCargoOwnerCertification() {
        // A user id is put into preferences instead of going through a login.
        SPStaticUtils.put("yqw_user_id", 7);
        TuoCheRenZhengActivity activity = Robolectric.buildActivity(TuoCheRenZhengActivity.class).setup().get();
        TestSupport.idle();

        // Nothing filled in: the form says so and sends nothing.
        activity.findViewById(R.id.btn_publish).performClick();
        TestSupport.idle();
        // Pressing publish on the empty form must leave the trailerAuth store empty.
        assertTrue(server.records("trailerAuth").isEmpty());

        ((EditText) activity.findViewById(R.id.qy_et_name)).setText("成都某某工程机械有限公司");
        ((EditText) activity.findViewById(R.id.qy_et_phone)).setText("02866668888");
        ((EditText) activity.findViewById(R.id.qy_et_xydm)).setText("91510100MA61234567");
        activity.findViewById(R.id.img_yyzz).performClick();
        // The license image opens a choice popup; Robolectric's shadow of the application hands
        // back the most recent popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_album1).performClick();
        TestSupport.idle();

        // The license is uploaded in the background; publishing is refused until it is there.
        TestSupport.waitFor("the certification request", () -> {
            // Publish is pressed again on every poll while nothing is stored and the screen is
            // still open, because a press made before the upload ends is refused; once a record
            // exists, no further presses are made.
            if (server.records("trailerAuth").isEmpty() && !activity.isFinishing()) {
                activity.findViewById(R.id.btn_publish).performClick();
            }
            return !server.records("trailerAuth").isEmpty();
        });
        // The screen finishes only after the server has answered the request.
        TestSupport.waitFor("the answer", activity::isFinishing);

        Map<String, Object> auth = server.records("trailerAuth").get(0);
        // containsValue checks the sent values without tying the test to the request's field
        // names.
        assertTrue(auth.containsValue("成都某某工程机械有限公司"));
        assertTrue(auth.containsValue("02866668888"));
        assertTrue(auth.containsValue("91510100MA61234567"));
        // After sending, the saved certification state is expected to be "2".
        assertEquals("2", SPStaticUtils.getString("tuoceh_renzhengzt"));

        // opened again, it shows the application, credit code included, so sending it again keeps it
        TuoCheRenZhengActivity again = Robolectric.buildActivity(TuoCheRenZhengActivity.class).setup().get();
        // A second instance loads the application from the server; the name is polled because it
        // arrives asynchronously.
        EditText company = again.findViewById(R.id.qy_et_name);
        TestSupport.waitFor("the application", () -> "成都某某工程机械有限公司".contentEquals(company.getText()));
        assertEquals("91510100MA61234567", ((EditText) again.findViewById(R.id.qy_et_xydm)).getText().toString());
    }
}
