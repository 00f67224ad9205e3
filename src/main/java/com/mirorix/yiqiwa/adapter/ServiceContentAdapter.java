/*
 * Shows service tags, each with a name and an icon. The icon is loaded through GlideUtil from the
 * image host plus the tag's relative image path. Taps on the row are reported through the child
 * click listener, and every bind writes the position and name to the error log.
 */
package com.mirorix.yiqiwa.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacShopTagPo;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

public class ServiceContentAdapter extends BaseQuickAdapter<MacShopTagPo, BaseViewHolder> {
    public ServiceContentAdapter(int layoutResId, List<MacShopTagPo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MacShopTagPo item) {

        Log.e("万能适配器条目", helper.getAdapterPosition() + item.getName());
        // The third item splits its name over two text views
        if (helper.getAdapterPosition() == 2) {
            // The name is split on the ideographic comma. For example, A、B、C shows AB in the first
            // text view and C in the second. The second view is shown only here and hidden on
            // every other row, which a recycled row needs.
            String[] split = item.getName().split("、");
            helper.setText(R.id.item_service_text, split[0] + split[1]);
            helper.setGone(R.id.item_service_text2, true);
            helper.setText(R.id.item_service_text2, split[2]);
        } else {
            helper.setGone(R.id.item_service_text2, false);
            helper.setText(R.id.item_service_text, item.getName());
        }
        GlideUtil.showImg(mContext, "https://images.example/" + item.getImgUrl(), helper.getView(R.id.item_service));
        helper.addOnClickListener(R.id.line_item);
    }
}
