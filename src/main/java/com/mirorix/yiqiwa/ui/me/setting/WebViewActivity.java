/*
 * Shows one web page inside the app and puts the page's title in the bar. The URL comes from
 * pageUrl, which subclasses may override to read other extras. The back button and the system back
 * key both step through the page's history before closing the screen, and onDestroy destroys the
 * WebView.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

/**
 * A web page inside the app (user agreement, privacy policy, banners' links): the page of the
 * extra "url", its title in the bar.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Protected so subclasses can reach the same WebView.
     */
    protected WebView webView;
    private TextView title;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webview);
        title = findViewById(R.id.title);
        // Pages that need JavaScript or local storage won't work without these two settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links that are tapped load inside this WebView instead of
        // being handed to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Called again for each new page, so the bar follows the page being viewed.
                title.setText(pageTitle);
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        // Goes through onBackPressed so the back button and the back key behave the same way.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        String url = pageUrl();
        // A missing or empty URL leaves the WebView blank rather than loading anything.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    /** The page to show, from the Intent. */
    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity so it stops its work and frees its
        // resources.
        webView.destroy();
        super.onDestroy();
    }
}
