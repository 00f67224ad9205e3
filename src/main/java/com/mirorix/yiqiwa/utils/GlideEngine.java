/*
 * Supplies the picture picker's image loading through Glide. The picker gets the single shared
 * instance from createGlideEngine() and calls one method per kind of image. Full images load at
 * their own size, GIFs load as animations, and folder covers and grid thumbnails are scaled down
 * and cropped to fixed square sizes.
 */
package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * How the picture picker loads its images: with Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The instance is created lazily. The second null check inside the lock stops two threads that
     * both saw null from creating two instances.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decoding as a bitmap shows the first frame even for GIFs, and 180 x 180 keeps the memory
        // for a cover small.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are cropped to 200 x 200 and show the placeholder until loaded.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R_PLACEHOLDER).into(imageView);
    }

    private static final int R_PLACEHOLDER = com.mirorix.yiqiwa.R.drawable.utils_placeholder;
}
