/*
 * Binds each ChongZhiJIFen into a recharge tile. The isxz flag picks the highlighted or plain
 * background, and the texts show dictValue as points and dictKey as yuan, for example "60积分" and
 * "6元". The activity toggles isxz and calls notifyDataSetChanged to rebind the tiles.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ChongZhiJIFen;

import java.util.List;

public class ZhiFuJinErAdapter extends BaseQuickAdapter<ChongZhiJIFen, BaseViewHolder> {

    public ZhiFuJinErAdapter(int layoutResId, List<ChongZhiJIFen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChongZhiJIFen item) {
        if(item.isIsxz()){
            helper.setBackgroundRes(R.id.line, R.drawable.shape_zhifu);//设置背景
        }else{
            helper.setBackgroundRes(R.id.line, R.drawable.shape_blue);//设置背景
        }

        helper.setText(R.id.text_jf,item.getDictValue()+"积分");
        helper.setText(R.id.text_yuan, item.getDictKey()+"元");


    }
}
