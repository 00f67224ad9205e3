/*
 * Builds a web card from the link, title, description and thumbnail URL, then opens the Umeng
 * share panel limited to WeChat chats and WeChat moments. The listener only writes results and
 * failures to the log, so the caller never learns whether the share went through.
 */
package com.mirorix.yiqiwa.utils;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link (title, description, thumbnail) to WeChat friends or moments.
 */
public class ShareUtils {

    /**
     * The thumbnail is handed to UMImage as a URL string, together with the activity.
     */
    public static void share(Activity activity, String url, String title, String description, String imageUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    // Start and cancel are ignored on purpose; only onResult and onError leave a
                    // trace, and only in the log.
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Log.d("ShareUtils", "shared to " + platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Log.w("ShareUtils", "share failed", t);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .open();
    }
}
