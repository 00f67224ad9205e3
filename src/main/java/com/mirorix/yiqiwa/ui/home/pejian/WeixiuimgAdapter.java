/*
 * Shows image paths as thumbnails: each item is appended to a fixed base URL and loaded into
 * img_sp with Glide, and the row's delete button is hidden on every bind, leaving the list
 * display-only.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;

import java.util.List;

public class WeixiuimgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public WeixiuimgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load("https://pic-bucket.example/"+item).into(((ImageView)helper.getView(R.id.img_sp)));
        helper.getView(R.id.delete_image).setVisibility(View.GONE);
    }
}
