/*
 * Renders each DingYueBean as a grid cell that shows its dictKey. The cell is styled white on
 * shape_dingyue2 when dictValue is "1" and black on shape_dingyue otherwise.
 */
package com.mirorix.yiqiwa.ui.welcome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.DingYueBean;

import java.util.List;

//订阅类型适配器
public class DingYueAdapter extends BaseQuickAdapter<DingYueBean, BaseViewHolder> {

    public DingYueAdapter(int layoutResId, List<DingYueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DingYueBean item) {
        helper.setText(R.id.dingyueitem,item.getDictKey());
        // Any value other than "1", including "0", draws the unpicked style, which matches the
        // toggle in DingYueActivity's click handler.
        if (item.getDictValue().equals("1")){
            helper.setTextColor(R.id.dingyueitem,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.dingyueitem,R.drawable.shape_dingyue2);
        }else {
            helper.setTextColor(R.id.dingyueitem,mContext.getResources().getColor(R.color.black));
            helper.setBackgroundRes(R.id.dingyueitem,R.drawable.shape_dingyue);
        }
    }
}
