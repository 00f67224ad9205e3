/*
 * Binds NewJobRecruitBean items to rows of a recruit list: name, phone, job type, region, driving
 * age, machinery type, pay range, tonnage summary, badges and avatar. For every view it touches,
 * convert sets a value in both branches, so a recycled row shows nothing left over from a previous
 * item. Two pieces of state outlive a single call. One is the dunwei field, which is reset before
 * it is rebuilt. The other is a tag on the tv_match view that holds its original text colours. The
 * row container is registered as a child-click view for the owner's item-child listener.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.res.ColorStateList;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

/**
 * 列表适配器
 */

public class JizhuzhaoPinAdapter extends BaseQuickAdapter<NewJobRecruitBean, BaseViewHolder> {

    public JizhuzhaoPinAdapter(int layoutResId, List<NewJobRecruitBean> data) {
        super(layoutResId, data);
    }

    /**
     * Scratch text for the tonnage summary. It is shared by all rows and reset at the start of
     * each non-empty build, so it only means something within one convert call.
     */
    private String dunwei="";

    @Override
    protected void convert(BaseViewHolder helper, NewJobRecruitBean item) {
        helper.setText(R.id.name, item.getHuntName());
        helper.setText(R.id.phone_num, item.getHuntPhone());
        helper.setText(R.id.job_type, item.getJobType());
        //地址
        if(item.getProvince()==null||item.getProvince().isEmpty()){
            // A missing province shows "不限". A province with no city, or a city equal to the
            // province, shows the province alone. Otherwise the row shows "province·city".
            helper.setText(R.id.city_tv, "不限");
        }else{
            if(item.getCity()==null||item.getCity().isEmpty()){
                helper.setText(R.id.city_tv, item.getProvince());
            }else{
                if(item.getProvince().equals(item.getCity())){
                    helper.setText(R.id.city_tv, item.getProvince());
                }else{
                    helper.setText(R.id.city_tv, item.getProvince()+"·"+item.getCity());
                }
            }
        }

        //驾龄 -
        if(item.getDrivingAge()==null||item.getDrivingAge().isEmpty()){
            helper.setText(R.id.tv_age, "-");
        }else{
            helper.setText(R.id.tv_age, "驾龄"+item.getDrivingAge()+"年");
        }

        //设备 -
        TextView matchTv = helper.getView(R.id.tv_match);
        // On a view's first bind, its layout text colours are stored in a tag keyed by the view's
        // own id. Each later bind restores them first, so a row recycled from a red item turns
        // back to the default before the colour is chosen again.
        if (matchTv.getTag(R.id.tv_match) == null) {
            matchTv.setTag(R.id.tv_match, matchTv.getTextColors());
        }
        matchTv.setTextColor((ColorStateList) matchTv.getTag(R.id.tv_match));
        if(item.getMachineryTypeName()==null||item.getMachineryTypeName().isEmpty()){
            helper.setText(R.id.tv_match, "-");
        }else{
            helper.setText(R.id.tv_match, item.getMachineryTypeName());
            // Any type name other than exactly "履带式" is drawn in red3. That value keeps the
            // restored default colour.
            if (!item.getMachineryTypeName().equals("履带式")) {
                helper.setTextColor(R.id.tv_match, mContext.getResources().getColor(R.color.red3));
            }
        }

        //薪酬
        Log.e("薪酬",item.getPayMax()+"dd"+item.getPayMin());
        // Each pay bound controls its own layout: it is shown with its text when present, and gone
        // when null or empty.
        if(item.getPayMax()==null||item.getPayMax().isEmpty()){
            helper.setGone(R.id.cq_layout,false);
        }else{
            helper.setText(R.id.paymax, item.getPayMax());
            helper.setGone(R.id.cq_layout,true);
        }
        if(item.getPayMin()==null||item.getPayMin().isEmpty()){
            helper.setGone(R.id.db_layout,false);
        }else{
            helper.setText(R.id.paymin, item.getPayMin());
            helper.setGone(R.id.db_layout,true);
        }
        // my_layout is the reverse case: it is shown only when both bounds are missing. With both
        // bounds null, for example, cq_layout and db_layout are gone and my_layout is visible.
        if((item.getPayMax()==null||item.getPayMax().isEmpty())&&(item.getPayMin()==null||item.getPayMin().isEmpty())){
            helper.setGone(R.id.my_layout,true);
        }else{
            helper.setGone(R.id.my_layout,false);
        }

        //适吨位
        if(!item.getMachineTonge().equals("")){
            // With three or more comma-separated parts, only the first two are kept, each with two
            // leading spaces, and "等" is appended: "10,20,30" becomes "  10  20等". Two parts are
            // both kept, so "10,20" becomes "  10  20". A value with no comma, such as "15", is
            // shown unchanged and without padding.
            dunwei = "";
            if(item.getMachineTonge().contains(",")){
                String[] mageset=item.getMachineTonge().split(",");
                if(mageset.length>2){
                    for (int i=0;i<2;i++){
                        dunwei += "  "+mageset[i];
                    }
                    dunwei += "等";
                }else{
                    for (int i=0;i<mageset.length;i++){
                        dunwei+= "  "+mageset[i];
                    }
                }
            }else {
                dunwei = item.getMachineTonge();
            }
            helper.setText(R.id.dunwei, dunwei);
        }else{
            helper.setText(R.id.dunwei, "");
        }


        //是否已被选中
        if(item.getHadSelected().equals("1")){
            // hadSelected is compared as a string. "1" shows bq_yqwdb, and any other value hides
            // it.
            helper.setGone(R.id.bq_yqwdb,true);
        }else {
            helper.setGone(R.id.bq_yqwdb,false);
        }



        /**
         * 标签
         */

        //是否为平台认证 -
        if(item.getImageUrl()==null||item.getImageUrl().equals("")){
            // The certification badge is shown whenever imageUrl is non-null and non-empty. The
            // URL itself is not displayed here.
            helper.setGone(R.id.bq_ptrz,false);
        }else {
            helper.setGone(R.id.bq_ptrz,true);
        }


        //是否未读
        if(item.getHadRead().equals("0")){
            // A hadRead value of "0" shows the isdq mark. Any other value hides it.
            helper.setGone(R.id.isdq,true);
        }else {
            helper.setGone(R.id.isdq,false);
        }


        // The head image path is appended to a fixed host prefix before GlideUtil loads it.
        GlideUtil.showImg(this.mContext,
                "https://images.example/" + item.getUserHeadUrl(),
                (ImageView) helper.getView(R.id.item_zhaopin_image));

        helper.addOnClickListener(R.id.line_item_zhaopin);
    }
}
