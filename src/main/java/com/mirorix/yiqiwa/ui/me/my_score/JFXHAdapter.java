/*
 * Shows a list of JFHQBean items, setting each row's qiandao and qiandaomessage texts to the
 * item's quest message and description.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.JFHQBean;

import java.util.List;

public class JFXHAdapter extends BaseQuickAdapter<JFHQBean, BaseViewHolder> {
    public JFXHAdapter(int layoutResId, List<JFHQBean> data) {
        super(layoutResId, data);
    }


    /**
     * Unlike JFHQAdapter, it has no action button and registers no child click.
     */
    @Override
    protected void convert(BaseViewHolder helper, JFHQBean item) {
        helper.setText(R.id.qiandao, item.getQuestMessage());
        helper.setText(R.id.qiandaomessage, item.getQuestDescription());
    }
}
