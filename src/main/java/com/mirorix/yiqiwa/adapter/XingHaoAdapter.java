package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;

import java.util.List;

/**
 * The model column of PinPaiSelectActivity: one row per model of the chosen brand, in the brand
 * rows' layout (R.layout.item_pinpai_item). The model name is the click target (a child click on
 * pinpai_item_text) and the selected row is shown in blue, as in PinPaiAdapter.
 */
public class XingHaoAdapter extends BaseQuickAdapter<MachineModelBean, BaseViewHolder> {

    /** Index of the highlighted model; none until one is tapped. */
    private int selectedPosition = -1;

    public XingHaoAdapter(int layoutResId, List<MachineModelBean> data) {
        super(layoutResId, data);
    }

    /** Only stores the index; rows change colour when the caller refreshes the list. */
    public void setSelectedPosition(int index) {
        selectedPosition = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineModelBean item) {
        helper.setText(R.id.pinpai_item_text, item.getName());
        helper.addOnClickListener(R.id.pinpai_item_text);
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.pinpai_item_text, mContext.getResources().getColor(R.color.blue));
        } else {
            helper.setTextColor(R.id.pinpai_item_text, mContext.getResources().getColor(R.color.black));
        }
    }
}
