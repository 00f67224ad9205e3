/*
 * Shows a full-width dialog at the bottom of the screen that previews a bitmap and offers three
 * actions: share the link through ShareUtils, save the bitmap, or cancel. Each button dismisses
 * the dialog before it does its own work. Saving goes through save. It writes a PNG under a name
 * built from the current time and returns null on failure, and the click handler turns that result
 * into a short toast.
 */
package com.mirorix.yiqiwa.utils.fenxingnew;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The share sheet of a details screen: a preview of the screenshot (with the QR strip) and the
 * choice between sharing the link and keeping the picture (saved to the app's pictures folder).
 */
public class PopWindowshowfx {

    public static void show(final Activity activity, final String url, final String title, final String description,
                            final String imageUrl, final Bitmap bitmap) {
        final Dialog dialog = new Dialog(activity, R.style.utils_commom_dialog);
        dialog.setContentView(R.layout.utils_dialog_share);
        ImageView preview = dialog.findViewById(R.id.utils_share_preview);
        // With a null bitmap the preview keeps whatever the layout gives it, and the save button
        // only closes the dialog.
        if (bitmap != null) {
            preview.setImageBitmap(bitmap);
        }
        dialog.findViewById(R.id.utils_share_link).setOnClickListener(v -> {
            dialog.dismiss();
            ShareUtils.share(activity, url, title, description, imageUrl);
        });
        dialog.findViewById(R.id.utils_share_save).setOnClickListener(v -> {
            dialog.dismiss();
            // A null bitmap skips both the save and the toast, so the tap just closes the sheet.
            if (bitmap != null) {
                File file = save(activity, bitmap);
                com.blankj.utilcode.util.ToastUtils.showShort(file != null ? "图片已保存" : "保存失败");
            }
        });
        dialog.findViewById(R.id.utils_share_cancel).setOnClickListener(v -> dialog.dismiss());
        // The width comes from the display metrics in pixels, so the sheet spans the whole screen;
        // setAttributes is what applies the changed gravity and width.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = activity.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(wlp);
        }
        dialog.show();
    }

    /** Writes the picture as a PNG into the app's pictures folder; null if that fails. */
    static File save(Activity activity, Bitmap bitmap) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's
        // internal files directory is used instead.
        File dir = activity.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        // mkdirs is only tried when the directory is missing; if it fails, the caller gets null
        // and shows the failure toast.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
