/*
 * Shows ProductBean items as item_tuijian_rv rows, applying the same summary, price and tag rules
 * as HomeQuickAdapter but through a ButterKnife-bound MyHolder. onCreateViewHolder inflates a row
 * and MyHolder binds its nine views; onBindViewHolder then fills them from mList at the given
 * position. mList is public and held by reference, so a caller that changes it must notify the
 * adapter itself.
 */
package com.mirorix.yiqiwa.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ProductBean;
import com.mirorix.yiqiwa.utils.StringUtils;

import java.util.List;

public class HomeTuijianAdapter extends RecyclerView.Adapter<HomeTuijianAdapter.MyHolder> {

    private Context context;
    public List<ProductBean> mList;
    private MainActivity activity;
    private View view;

    public HomeTuijianAdapter(Context context, List<ProductBean> data) {
        this.context = context;
        this.mList = data;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view field is overwritten each time a row is created, so it only ever refers to the
        // most recently inflated row.
        view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_rv, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final ProductBean bean = mList.get(position);
        StringBuilder sb = new StringBuilder();
        // For a factory date of 2015-06-01 and 3000 work hours the summary reads 2015年  3000小时,
        // and each empty part becomes two spaces and a dash; a non-empty date shorter than four
        // characters makes substring throw.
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
        holder.tvTitle.setText(bean.getTitle());
        holder.cityTv.setText(bean.getCity());
        holder.txtProductCategory.setText(sb.toString());
        // An empty price shows - per hour, a unit of 台 is shown as ten-thousand yuan per 台, and
        // any other unit as yuan per that unit.
        if (bean.getPrice().isEmpty()){
            holder.price.setText("-");
            holder.txtProductPriceuint.setText("元/时");
        }else{
            holder.price.setText(StringUtils.formatDecimal(bean.getPrice()));
            if (bean.getPriceUint().equals("台")){
                holder.txtProductPriceuint.setText("万元/"+bean.getPriceUint());
            }else {
                holder.txtProductPriceuint.setText("元/" + bean.getPriceUint());
            }
        }

        // Resolves the color through getResources before setting it as the background; only a type
        // of 1 is rent on orange2, and every other value is sale on per2.
        if (bean.getType() == 1) {
            holder.typeTv.setBackgroundColor(context.getResources().getColor(R.color.orange2));
            holder.typeTv.setText("出租");
        } else {
            holder.typeTv.setBackgroundColor(context.getResources().getColor(R.color.per2));
            holder.typeTv.setText("出售");
        }
        // Mapping a null cover image to an empty path keeps the text null out of the load address.
        String coverImage=bean.getCoverImage()==null?"":bean.getCoverImage();
        Glide.with(context).load("https://images.example/"+ coverImage).placeholder(R.mipmap.test_wjj).into(holder.picIv);
        holder.lilItemProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_iv)
        ImageView picIv;
        @BindView(R.id.type_tv)
        TextView typeTv;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.txt_product_category)
        TextView txtProductCategory;
        @BindView(R.id.city_tv)
        TextView cityTv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.txt_product_priceuint)
        TextView txtProductPriceuint;

        @BindView(R.id.tv_yuyue)
        TextView tvYuyue;

        @BindView(R.id.ll_item_product)
        LinearLayout lilItemProduct;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates MyHolder_ViewBinding and fills the nine annotated fields,
            // which therefore must not be private.
            ButterKnife.bind(this, itemView);
        }
    }
}
