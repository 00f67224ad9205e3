package com.mirorix.yiqiwa.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import retrofit2.Retrofit;

/**
 * Base of the app's screens. onCreate sets the layout getContentView() names, binds the
 * subclass's @BindView/@OnClick through ButterKnife, then calls the hooks in this order: initView(),
 * init(), initListener(), initData() (views first, listeners before the data that may fire them).
 * Also hands out the Retrofit of the app's server, a loading dialog, toasts and the dialer.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** A main-thread handler the screens post delayed work to (a subclass may replace it). */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private ProgressDialog loadingDialog;

    /** The layout of this screen. */
    public abstract int getContentView();

    /** Work on the bound views that the other hooks rely on. */
    public abstract void initView();

    /** One-time set-up of the screen. */
    public abstract void init();

    /** Listeners of the views. */
    public abstract void initListener();

    /** The screen's data: intent extras, stored drafts, the first server calls. */
    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        initView();
        init();
        initListener();
        initData();
    }

    /** The app's server (Constants.BASE_URL as it is now), for getRetrofit().create(Api.class). */
    public Retrofit getRetrofit() {
        return ApiClient.get();
    }

    /** Shows the loading dialog (once; further calls leave it up). */
    public void showDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Hides the loading dialog if it is up. */
    public void hideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Opens the dialer with this number filled in (the user places the call). */
    public void call(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            toast("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
