/*
 * Fills each task row with its title and description and styles its action button, butText, by the
 * item's fields. Items whose sortNum is "2" always show buttonMessage in blue. For other items,
 * hadCompleted picks the button: "0" shows buttonMessage in blue, "1" shows buttonWrite in blue
 * and "2" shows buttonSelectedMessage in gray. Clicks on butText reach the adapter's child-click
 * listener.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.JFHQBean;

import java.util.List;

public class JFHQAdapter extends BaseQuickAdapter<JFHQBean, BaseViewHolder> {
    public JFHQAdapter(int layoutResId, List<JFHQBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, JFHQBean item) {
        // Registers butText with BaseQuickAdapter so that a tap reaches the item-child click
        // listener along with the row position.
        helper.addOnClickListener(R.id.butText);

        // Calls equals on the value, so getSortNum must not return null.
        if (item.getSortNum().equals("2")) {
            helper.setBackgroundRes(R.id.butText, R.drawable.shape_white2);
            helper.setTextColor(R.id.butText, mContext.getResources().getColor(R.color.blue));

            helper.setText(R.id.butText, item.getButtonMessage());
        } else {
            // A switch on a String throws on null, and a value other than "0", "1" or "2" leaves
            // the button as a recycled holder last set it.
            switch (item.getHadCompleted()) {
                case "0":
                    helper.setBackgroundRes(R.id.butText, R.drawable.shape_white2);
                    helper.setTextColor(R.id.butText, mContext.getResources().getColor(R.color.blue));

                    helper.setText(R.id.butText, item.getButtonMessage());
                    break;
                case "1":
                    helper.setBackgroundRes(R.id.butText, R.drawable.shape_white2);
                    helper.setTextColor(R.id.butText, mContext.getResources().getColor(R.color.blue));

                    helper.setText(R.id.butText, item.getButtonWrite());
                    break;

                case "2":
                    helper.setBackgroundRes(R.id.butText, R.drawable.shape_gray2);
                    helper.setTextColor(R.id.butText, mContext.getResources().getColor(R.color.gray));

                    helper.setText(R.id.butText, item.getButtonSelectedMessage());
                    break;

            }
        }


        // Title and description are set for every row, whichever branch styled the button.
        helper.setText(R.id.qiandao, item.getQuestMessage());
        helper.setText(R.id.qiandaomessage, item.getQuestDescription());
    }
}
