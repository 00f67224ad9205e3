// Stand-in for Umeng share's com.umeng.socialize.media.UMImage: an image (by url) for a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    public UMImage(Context context, String url) {
        super(url);
    }
}
