// Stand-in for PictureSelector v2's com.luck.picture.lib.engine.ImageEngine: how the picker loads
// images into its views (the app's utils.GlideEngine implements it with Glide).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadFolderImage(Context context, String url, ImageView imageView);

    void loadAsGifImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);
}
