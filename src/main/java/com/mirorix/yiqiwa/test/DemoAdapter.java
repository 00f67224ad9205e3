/*
 * Binds a list of demo records to rows of the given layout, passing each record's getAddress value
 * straight to setText on the text_demo view.
 */
package com.mirorix.yiqiwa.test;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;

import java.util.List;

public class DemoAdapter extends BaseQuickAdapter<DemoBean.DataBean.RecordsBean, BaseViewHolder> {
    public DemoAdapter(int layoutResId, List<DemoBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemoBean.DataBean.RecordsBean item) {
        helper.setText(R.id.text_demo, item.getAddress());
    }
}
