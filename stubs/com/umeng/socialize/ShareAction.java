// Stand-in for Umeng share's com.umeng.socialize.ShareAction (sharing goes through the WeChat/QQ
// apps, outside services): open() logs the link offered (tag "ShareAction") and reports to the
// listener, on the main thread, that the share was started and then cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        Log.i("ShareAction", "offered " + (web == null ? "" : web.toUrl()));
        if (listener == null) {
            return;
        }
        final UMShareListener l = listener;
        final SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onStart(platform);
                l.onCancel(platform);
            }
        });
    }
}
