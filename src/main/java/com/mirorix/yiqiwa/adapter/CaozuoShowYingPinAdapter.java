/*
 * Fills one job row per NewJobRecruitBean. convert first turns each null text into an empty string
 * through nz, then picks a fallback for each field.
 */
package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.util.List;

/**
 * Operator job posts (招聘): title, machine type, place, pay, contact and date.
 */
public class CaozuoShowYingPinAdapter extends BaseQuickAdapter<NewJobRecruitBean, BaseViewHolder> {

    public CaozuoShowYingPinAdapter(int layoutResId, List<NewJobRecruitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewJobRecruitBean item) {
        helper.setText(R.id.title, nz(item.getTitle()).isEmpty() ? "-" : item.getTitle());
        helper.setText(R.id.job_type, nz(item.getJobType()));
        helper.setText(R.id.tv_match, nz(item.getMachineryTypeName()).isEmpty() ? "-" : item.getMachineryTypeName());
        String province = nz(item.getProvince());
        String city = nz(item.getCity());
        // Place has three cases. No province shows 不限. A missing city, or one equal to the
        // province, shows the province alone. Otherwise the two are joined by a middle dot, e.g.
        // 河北 and 保定 give 河北·保定.
        if (province.isEmpty()) {
            helper.setText(R.id.city_tv, "不限");
        } else if (city.isEmpty() || city.equals(province)) {
            helper.setText(R.id.city_tv, province);
        } else {
            helper.setText(R.id.city_tv, province + "·" + city);
        }
        String min = nz(item.getPayMin());
        String max = nz(item.getPayMax());
        String pay;
        // With min 5000 and max 8000 the row reads 5000-8000. With one side empty the
        // concatenation shows the other alone, e.g. min empty and max 8000 give 8000. With neither
        // set it shows 面议.
        if (min.isEmpty() && max.isEmpty()) {
            pay = "面议";
        } else if (min.isEmpty() || max.isEmpty()) {
            pay = min + max;
        } else {
            pay = min + "-" + max;
        }
        helper.setText(R.id.tv_money, pay);
        helper.setText(R.id.name, nz(item.getContactName()));
        // The update date wins when present. A null or empty one falls back to the creation date,
        // and both are formatted as month and day.
        helper.setText(R.id.time, DateFormatUtil.getDateFormat(item.getUpdateDate() == null || item.getUpdateDate().isEmpty()
                ? item.getCreateDate() : item.getUpdateDate(), "MM月dd日"));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
