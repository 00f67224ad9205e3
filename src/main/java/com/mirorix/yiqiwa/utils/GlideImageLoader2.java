package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the pictures of a details banner with Glide, whole picture shown (fit centre).
 */
public class GlideImageLoader2 extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(path).placeholder(com.mirorix.yiqiwa.R.drawable.utils_placeholder).into(imageView);
    }
}
