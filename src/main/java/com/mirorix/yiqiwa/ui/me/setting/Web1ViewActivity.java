package com.mirorix.yiqiwa.ui.me.setting;

import android.content.Context;
import android.content.Intent;

/**
 * The web page screen of the detail screens, the home page and the push messages: WebViewActivity,
 * started with the extra "url" by start() or with "pathUrl" by the push receiver.
 */
public class Web1ViewActivity extends WebViewActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, Web1ViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected String pageUrl() {
        String url = getIntent().getStringExtra("url");
        return url != null ? url : getIntent().getStringExtra("pathUrl");
    }
}
