package com.mirorix.yiqiwa.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Retrofit;

/**
 * Base of the screens that set their own layout in onCreate (and may finish before doing so). The
 * hooks run once onCreate is over (onPostCreate), in BaseActivity's order: initView(), init(),
 * initListener(), initData(); not at all when the screen is already finishing.
 */
public abstract class BasetwoActivity extends AppCompatActivity {

    /** The layout of this screen (the subclass sets it itself). */
    public abstract int getContentView();

    public abstract void initView();

    public abstract void init();

    public abstract void initListener();

    public abstract void initData();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        initView();
        init();
        initListener();
        initData();
    }

    /** The app's server (Constants.BASE_URL as it is now), for getRetrofit().create(Api.class). */
    public Retrofit getRetrofit() {
        return ApiClient.get();
    }
}
