package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;

import java.util.List;

/**
 * Rows of the operators' job lists (CaozuoshouyinpFragment, DaiBanZhuanQuFragment): title, job
 * type, region, pay and update time of each post; a row click opens it.
 */
public class CaozuoShowYingPinAdapter extends BaseQuickAdapter<NewJobRecruitBean, BaseViewHolder> {

    public CaozuoShowYingPinAdapter(int layoutResId, List<NewJobRecruitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewJobRecruitBean item) {
        helper.setText(R.id.item_yingpin_title, item.getTitle() == null || item.getTitle().isEmpty() ? "暂无标题" : item.getTitle());
        helper.setText(R.id.item_yingpin_type, item.getJobType() == null ? "" : item.getJobType());
        String province = item.getProvince() == null ? "" : item.getProvince();
        String city = item.getCity() == null ? "" : item.getCity();
        helper.setText(R.id.item_yingpin_city, province.isEmpty() ? "不限" : province.equals(city) ? province : province + "·" + city);
        String pay = "代班".equals(item.getJobType()) ? item.getPayMin() : item.getPayMax();
        helper.setText(R.id.item_yingpin_salary, pay == null || pay.isEmpty() ? "薪酬电议" : pay);
        helper.setText(R.id.item_yingpin_time, item.getUpdateDate() == null ? "" : item.getUpdateDate());
    }
}
