package com.mirorix.yiqiwa.ui.home.BaoXianSevers;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;

/**
 * Insurance product 设备运输险 (machine transport), BaoXainActivity tile 3. Same page as
 * DanDuSanZheActivity (product picture and the hotline button, bound through
 * DanDuSanZheActivity_ViewBinding), with its own title and picture.
 */
public class SheBeiYunShuActivity extends DanDuSanZheActivity {

    @Override
    public void initData() {
        TextView title = findViewById(R.id.tv_title);
        title.setText("设备运输险");
        Glide.with(this)
                .load("http://images.example/default/bxfw/pic_bxfw_sbys_02@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(img);
    }
}
