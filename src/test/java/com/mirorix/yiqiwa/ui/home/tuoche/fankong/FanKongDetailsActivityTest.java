/*
 * Robolectric test of the truck source detail screen (FanKongDetailsActivity), run against a local
 * ApiServer. setUp clears stored preferences, starts the server and gives a logged-in viewer 100
 * points. The test posts a truck source as another user and opens the screen with that id in the
 * "mtvid" extra. It checks the fields shown and the masked number, then clicks contact. Finally it
 * waits for the full number and for the server record's call count to rise.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FanKongDetailsActivityTest {

    /**
     * Created in setUp and stopped in tearDown, so the test posts to and reads from a server that
     * starts empty.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Preferences are wiped before the login, so a session saved by an earlier test cannot
        // decide who is viewing here.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // a number costs points: a logged-in user who has them
        TestSupport.givePoints(server, TestSupport.login(server, "13900000058"), 100);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void j58_truckSourceDetailAndCall() throws IOException {
        // a driver's truck source made through CheYuanPubActivity's call
        String mtvId = FormPosts.as(server, "13900139000").truck(0, 31, "13米平板", "四川省", "成都市", "", "", 30.66, 104.07);
        // The truck record as the server stores it; the last wait reads viewCallAmount from it
        // after the contact click.
        Map<String, Object> stored = server.records("truck").get(0);

        // FanKongFragment opens a truck source with the extra "mtvid".
        Intent intent = new Intent().putExtra("mtvid", mtvId);
        // setup() takes the activity through create, start and resume, which is where the detail
        // request goes out.
        FanKongDetailsActivity activity = Robolectric.buildActivity(FanKongDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The fields fill only after the server answers, so the poster's name is polled as the
        // sign the detail arrived; the poster 13900139000 is expected to show as 用户9000.
        TestSupport.waitFor("the truck detail", () -> "用户9000".contentEquals(name.getText()));

        assertEquals("13米平板", ((TextView) activity.findViewById(R.id.tv_qiaoshu)).getText().toString());
        // The length is expected as 13米 while the type reads 13米平板; the content text and the
        // single picture checked below are not among truck's arguments here.
        assertEquals("13米", ((TextView) activity.findViewById(R.id.tv_tuochechengdu)).getText().toString());
        assertEquals("四川省成都市", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        assertEquals("可拉30吨以内挖机", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView pictures = activity.findViewById(R.id.img_recy);
        assertEquals(1, pictures.getAdapter().getItemCount());

        // the number is masked until it is paid for
        TextView phone = activity.findViewById(R.id.tv_phone);
        // The middle four digits are hidden: 13900139000 shows as 139****9000.
        assertEquals("139****9000", phone.getText().toString());
        // Contact spends the viewer's points, after which the number shows in full.
        activity.findViewById(R.id.btn_contact).performClick();
        TestSupport.waitFor("the driver's number", () -> "13900139000".contentEquals(phone.getText()));
        // String.valueOf lets the count be parsed whether the record holds it as a number or as
        // text.
        TestSupport.waitFor("the call counted", () -> Integer.parseInt(String.valueOf(stored.get("viewCallAmount"))) >= 1);
    }
}
