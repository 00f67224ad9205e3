/*
 * Encodes the text into a ZXing BitMatrix, copies it module by module into an ARGB pixel array
 * and, if a logo is given, draws a scaled copy over the centre. High error correction is what lets
 * the code still scan with its middle covered. A WriterException from encoding goes to the caller.
 */
package com.mirorix.yiqiwa.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes for the share pictures, drawn with ZXing.
 */
public class ZXingUtils {

    /**
     * Requested side length in pixels. The bitmap takes its size from the matrix that ZXing
     * returns.
     */
    private static final int SIZE = 400;

    /** A QR code of the text with the logo (may be null) in the middle, on a fifth of its width. */
    public static Bitmap createCode(String content, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H can recover about 30% of the codewords. That is well above the 4% of the area
        // that a logo one fifth as wide covers ((1/5)² = 1/25).
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Sets a quiet zone of one module instead of ZXing's default of four, which leaves more of
        // the bitmap for the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so pixel (x, y) sits at index y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // For a 400-pixel matrix the logo is 80 pixels square and is drawn at (160, 160).
            int logoSize = width / 5;
            Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(scaled, (width - logoSize) / 2f, (height - logoSize) / 2f, null);
        }
        return bitmap;
    }
}
