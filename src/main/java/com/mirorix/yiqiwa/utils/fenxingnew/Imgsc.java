package com.mirorix.yiqiwa.utils.fenxingnew;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ScrollView;

/**
 * Pictures for sharing: the whole content of a ScrollView as one bitmap, and a phone number with its
 * middle digits hidden.
 */
public class Imgsc {

    /** Draws the full (scrolled) content of the ScrollView on a white bitmap. */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        int width = Math.max(1, scrollView.getWidth());
        height = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** 13812345678 gives 138****5678; anything shorter than 7 characters comes back unchanged. */
    public static String returntel(String tel) {
        if (tel == null || tel.length() < 7) {
            return tel;
        }
        return tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
    }
}
