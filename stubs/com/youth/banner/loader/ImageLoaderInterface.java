// Stand-in for youth Banner 1.4 (com.youth.banner.loader.ImageLoaderInterface): makes a page's view
// and loads one image (path, URL, resource...) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
