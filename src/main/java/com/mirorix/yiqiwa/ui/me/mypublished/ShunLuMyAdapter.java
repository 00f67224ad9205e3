/*
 * Fills each row of a list of MyshunluListBean: vehicle image, origin and destination city and
 * county, vehicle type, length in metres and formatted waiting time. Status "1" styles the row as
 * live and shows the list/unlist button. Any other status greys the row out and shows the delete
 * button instead.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

public class ShunLuMyAdapter extends BaseQuickAdapter<MyshunluListBean, BaseViewHolder> {
    public ShunLuMyAdapter(int layoutResId, List<MyshunluListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyshunluListBean item) {

        GlideUtil.showImg(mContext,"https://pics.example/"+item.getVehicleImg(),helper.getView(R.id.img_pic));
        helper.setText(R.id.startadd,item.getsCity()+" "+item.getsCounty());
        helper.setText(R.id.endadd,item.getdCity()+" "+item.getdCounty());
        helper.setText(R.id.carleiixng,item.getMttIdName());
        helper.setText(R.id.carchengdu,"车长"+item.gettLength()+"米");
        // The waiting time is formatted as month, day, hour and minute.
        helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(),"MM月dd日 HH:mm"));

        // Both branches set the same twelve properties, so a recycled holder never keeps the
        // previous row's text, colours or button visibility.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.zhaungtai, "展示中");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.green2));
            // setGone with false hides the view and with true shows it.
            helper.setGone(R.id.tv_delete, false);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setText(R.id.sxzd,"修改");
            helper.setBackgroundRes(R.id.layoutda,R.drawable.shape_red);
            helper.setTextColor(R.id.tv_1,mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.dengdaitime,mContext.getResources().getColor(R.color.red));
            helper.setBackgroundRes(R.id.dao,R.drawable.shape_red2);
            helper.setBackgroundRes(R.id.chu,R.drawable.shape_blue4);

            helper.setTextColor(R.id.startadd,mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.endadd,mContext.getResources().getColor(R.color.black));
        } else {
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.gray));
            helper.setText(R.id.zhaungtai, "已下架");
            helper.setText(R.id.sxzd,"再次发布");
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.tv_shangjia, false);
            helper.setBackgroundRes(R.id.layoutda,R.drawable.shape_gray2);
            helper.setTextColor(R.id.tv_1,mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.dengdaitime,mContext.getResources().getColor(R.color.gray));
            helper.setBackgroundRes(R.id.dao,R.drawable.shape_gray2);
            helper.setBackgroundRes(R.id.chu,R.drawable.shape_gray2);
            helper.setTextColor(R.id.startadd,mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.endadd,mContext.getResources().getColor(R.color.gray));

        }

        // These three buttons report clicks to the adapter's child-click listener with the row
        // position.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.sxzd);
    }
}
