/*
 * Fills item_tuijian_rv rows of a BaseQuickAdapter of ProductBean items with title, city, a
 * year-and-hours summary, price with unit, a rent or sale tag and a cover image. The library
 * inflates each row from the layout id passed to super and calls convert once per bound item, and
 * convert writes every view through the BaseViewHolder helper.
 */
package com.mirorix.yiqiwa.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ProductBean;
import com.mirorix.yiqiwa.utils.StringUtils;

public class HomeQuickAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    private Context mContext;
    private TextView type_tv;

    public HomeQuickAdapter(Context context){
        super(R.layout.item_tuijian_rv);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean bean) {
        // Example: a factory date of 2015-06-01 with work hour 3000 gives 2015年  3000小时, while
        // each empty part becomes two spaces and a dash, so both empty give   -  -.
        StringBuilder sb = new StringBuilder();
        if (!bean.getFactoryDate().isEmpty()) {
            sb.append(bean.getFactoryDate().substring(0, 4) + "年");
        }else{
            sb.append("  ");
            sb.append("-");
        }
        if (!bean.getWorkHour().isEmpty()) {
            sb.append("  ");
            sb.append(bean.getWorkHour() + "小时");
        }else{
            sb.append("  ");
            sb.append("-");
        }
        helper.setText(R.id.tv_title,bean.getTitle()).
                setText(R.id.city_tv,bean.getCity()).
                setText(R.id.txt_product_category,sb.toString());
        // An empty price shows - with a per-hour unit; otherwise a unit of 台 is shown as
        // ten-thousand yuan per 台, and any other unit as yuan per that unit.
        if (bean.getPrice().isEmpty()){
            helper.setText(R.id.price,"-").setText(R.id.txt_product_priceuint,"元/时");
        }else{
            helper.setText(R.id.price,StringUtils.formatDecimal(bean.getPrice()));
            if (bean.getPriceUint().equals("台")){
                helper.setText(R.id.txt_product_priceuint,"万元/"+bean.getPriceUint());
            }else {
                helper.setText(R.id.txt_product_priceuint,"元/" + bean.getPriceUint());
            }
        }

        type_tv = helper.getView(R.id.type_tv);
        // Only a type of 1 is labelled 出租 on orange2; every other type value, 0 included, is
        // labelled 出售 on per2.
        if (bean.getType() == 1) {
            type_tv.setBackgroundResource(R.color.orange2);
            helper.setText(R.id.type_tv,"出租");
        } else {
            type_tv.setBackgroundResource(R.color.per2);
            helper.setText(R.id.type_tv,"出售");
        }
        // A null cover image becomes an empty path, so the load still runs against the bare base
        // address instead of adding the text null to it.
        String coverImage=bean.getCoverImage()==null?"":bean.getCoverImage();
        Glide.with(mContext).load("https://images.example/" + coverImage).placeholder(R.mipmap.test_wjj).into((ImageView) helper.getView(R.id.pic_iv));
        helper.getView(R.id.ll_item_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
