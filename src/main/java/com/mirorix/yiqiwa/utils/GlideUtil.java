/*
 * Loads an image URL into an ImageView with Glide, showing the placeholder while loading and after
 * a failure. It skips the load when the context or view is null or the Activity is already
 * destroyed.
 */
package com.mirorix.yiqiwa.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;

/**
 * Loads a picture from a URL into an ImageView.
 */
public class GlideUtil {

    public static void showImg(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with on a destroyed Activity throws IllegalArgumentException, so late callbacks
        // return here instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.utils_placeholder)
                .error(R.drawable.utils_placeholder)
                .into(imageView);
    }
}
