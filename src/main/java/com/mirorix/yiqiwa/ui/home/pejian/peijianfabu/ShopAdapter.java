package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;

import java.io.File;
import java.util.List;

/**
 * The picture grid of the publish forms. Each entry is an image to show (an http(s) URL or a
 * local file path); the entry "mipmap" is the add-picture tile, which the forms keep last. A
 * picture shows its delete button (R.id.delete_image, reported as a child click); the add tile
 * shows none. Taps on a cell go to the form's item click listener.
 */
public class ShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /** The entry the forms use for the add-picture tile. */
    public static final String ADD_TILE = "mipmap";

    public ShopAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.img_sp);
        View delete = helper.getView(R.id.delete_image);
        if (ADD_TILE.equals(item)) {
            Glide.with(mContext).clear(image);
            image.setImageResource(R.drawable.pub_add_picture);
            delete.setVisibility(View.GONE);
        } else {
            if (item != null && !item.startsWith("http")) {
                Glide.with(mContext).load(new File(item)).into(image);
            } else {
                Glide.with(mContext).load(item).into(image);
            }
            delete.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.delete_image);
        }
    }
}
