package com.mirorix.yiqiwa.ui.home.BaoXianSevers;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;

/**
 * Insurance product 质量延长保 (extended warranty), BaoXainActivity tile 1. Same page as
 * DanDuSanZheActivity (product picture and the hotline button, bound through
 * DanDuSanZheActivity_ViewBinding), with its own title and picture.
 */
public class ZhiLiangYanChangActivity extends DanDuSanZheActivity {

    @Override
    public void initData() {
        TextView title = findViewById(R.id.tv_title);
        title.setText("质量延长保");
        Glide.with(this)
                .load("http://images.example/default/bxfw/pic_bxfw_zlyc_02@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(img);
    }
}
