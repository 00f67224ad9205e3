package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.utils.ZXingUtils;

/**
 * My QR code (Me ▸ 我的二维码): the user's invite link, the same one the points tasks share
 * (BASE_URL + "tuijianzhuche/new" with uId, name and code), drawn as a QR code with the app logo,
 * under the user's avatar, name and invite code. 分享 shares the link.
 */
public class MyqrActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /** The invite link the QR code holds. */
    private String link;

    @Override
    public int getContentView() {
        return R.layout.activity_myqr;
    }

    @Override
    public void initView() {
        tvName.setText(SPStaticUtils.getString("user_nick_name"));
        String code = SPStaticUtils.getString("user_myCode");
        tvCode.setText(TextUtils.isEmpty(code) ? "" : "邀请码：" + code);
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_portrait"))) {
            GlideUtil.showImg(this, "https://pic.example/" + SPStaticUtils.getString("user_portrait"), ivAvatar);
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        link = Constants.BASE_URL + "tuijianzhuche/new?uId=" + SPStaticUtils.getInt("yqw_user_id")
                + "&name=" + Uri.encode(SPStaticUtils.getString("user_nick_name")) + "&code=" + Uri.encode(SPStaticUtils.getString("user_myCode"));
        try {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo512);
            ivQrcode.setImageBitmap(ZXingUtils.createCode(link, logo));
        } catch (WriterException e) {
            ToastUtils.showShort("二维码生成失败");
        }
    }

    /** The link the QR code holds. */
    public String getLink() {
        return link;
    }

    @OnClick({R.id.back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_share:
                ShareUtils.share(this, link, SPStaticUtils.getString("user_nick_name") + "邀请你加入易起挖",
                        "挖掘机一站式服务平台", Constants.SHAERIMAGEURL);
                break;
        }
    }
}
