package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;

import java.util.List;

/**
 * The models of the chosen brand, in the brand list's row layout; the selected model is blue.
 */
public class XingHaoAdapter extends BaseQuickAdapter<MachineModelBean, BaseViewHolder> {

    /** Index of the highlighted model; -1 = none. */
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
        helper.setTextColor(R.id.pinpai_item_text, mContext.getResources().getColor(
                selectedPosition == helper.getPosition() ? R.color.blue : R.color.black));
    }
}
