/*
 * Robolectric test of the my-QR-code screen. Preferences hold the user id, nickname and invite
 * code that a login stores, and the screen must show the name, an invite-code label and a QR
 * image. The image's pixels are read back with ZXing. The decoded text must be the referral link:
 * the base URL with uId, the URL-encoded nickname and the code as query parameters.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyqrActivityTest {

    @Before
    public void setUp() {
        // Cleared first so only the three values below are in preferences when the screen reads
        // them.
        SPStaticUtils.clear();
        // what the login stores
        SPStaticUtils.put("yqw_user_id", 12);
        SPStaticUtils.put("user_nick_name", "老王");
        SPStaticUtils.put("user_myCode", "AB12");
    }

    @Test
    public void j92_showMyQrCode() throws Exception {
        // Me ▸ 我的二维码
        MyqrActivity activity = Robolectric.buildActivity(MyqrActivity.class).setup().get();
        assertEquals("老王", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("邀请码：AB12", ((TextView) activity.findViewById(R.id.tv_code)).getText().toString());

        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        assertNotNull(qr);
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // read as the drawn bitmap it is (no finder-pattern search, which the logo can mislead)
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The whole link is compared as one string, so a change in parameter order or in how the
        // nickname is encoded fails the test.
        assertEquals(Constants.BASE_URL + "tuijianzhuche/new?uId=12&name=%E8%80%81%E7%8E%8B&code=AB12", text);
    }
}
