package com.mirorix.yiqiwa.ui.home.BaoXianSevers.caozuozheng;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.widget.CommomDialog;

/**
 * 操作证办理: what operator certificates the platform gets processed, the papers needed and the
 * steps, and the hotline to start it (Home ▸ menu10, banner type 10, a branch's service tag 26).
 * Laid out and dialled like the insurance product pages (DanDuSanZheActivity).
 */
public class CaoZuoZhengBanLiActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvBack;
    private ImageView img;
    private Button btnPublish;

    @Override
    public int getContentView() {
        return R.layout.activity_cao_zuo_zheng_ban_li;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        img = findViewById(R.id.img);
        btnPublish = findViewById(R.id.btn_publish);
        ((TextView) findViewById(R.id.tv_types)).setText(R.string.czz_types);
        ((TextView) findViewById(R.id.tv_materials)).setText(R.string.czz_materials);
        ((TextView) findViewById(R.id.tv_steps)).setText(R.string.czz_steps);
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {
        Glide.with(this)
                .load("http://images.example/default/czz/pic_czz_banner@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(img);
    }

    @Override
    public void initListener() {
        tvBack.setOnClickListener(this);
        btnPublish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.btn_publish) {
            // Same hotline and confirm step as the insurance pages: dial only after "呼叫".
            final CommomDialog dialog = new CommomDialog(this, "400-000-0000", "", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        call("4000000000");
                    }
                }
            });
            dialog.setPositiveButton("呼叫");
            dialog.setNegativeButton("取消");
            dialog.show();
        }
    }
}
