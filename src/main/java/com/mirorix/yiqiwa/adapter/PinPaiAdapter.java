/*
 * Lists machine brands by name and marks one row as selected. The row at the index set through
 * setSelectedPosition gets blue text and every other row black, and taps on the text reach the
 * adapter's child click listener.
 */
package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MachineBrandBean;

import java.util.List;

public class PinPaiAdapter extends BaseQuickAdapter<MachineBrandBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first brand is drawn blue before any call.
     */
    private int selectedPosition = 0;


    public PinPaiAdapter(int layoutResId, List<MachineBrandBean> data) {
        super(layoutResId, data);

    }
    public void setSelectedPosition(int index){
        selectedPosition = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBrandBean item) {
        helper.setText(R.id.pinpai_item_text, item.getName());
        helper.addOnClickListener(R.id.pinpai_item_text);
        // The index is compared only when a row is bound, so the caller must refresh the rows for
        // the colors to move.
        if (selectedPosition == helper.getPosition()) {
            helper.setTextColor(R.id.pinpai_item_text, mContext.getResources().getColor(R.color.blue));
        } else {
            helper.setTextColor(R.id.pinpai_item_text, mContext.getResources().getColor(R.color.black));
        }
    }
}
