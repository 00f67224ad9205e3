package com.mirorix.yiqiwa.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.Retrofit;

/**
 * Base of the app's fragments. onCreateView inflates getContentView(), binds the subclass's
 * @BindView/@OnClick through ButterKnife and calls initView(View) with the inflated view; then, in
 * onViewCreated: initView(), initListener(), initData(), loadData(). context and activity are the host
 * activity from onAttach on. Also hands out the Retrofit of the app's server, a loading dialog, toasts
 * and the dialer.
 */
public abstract class BaseFragment extends Fragment {

    /** The host activity (set in onAttach). */
    protected Context context;
    protected Activity activity;

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    public abstract int getContentView();

    /** Looks up views of the inflated layout that are not bound. */
    public abstract void initView(View rootView);

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    /** Data to load once the other hooks have run. */
    protected abstract void loadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        hideDialog();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** The app's server (Constants.BASE_URL as it is now), for getRetrofit().create(Api.class). */
    public Retrofit getRetrofit() {
        return ApiClient.get();
    }

    /** Shows the loading dialog over the host activity (once; further calls leave it up). */
    public void showDialog() {
        Activity host = getActivity();
        if (host == null || host.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(host);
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
        Context ctx = getContext();
        if (ctx != null) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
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
}
