/*
 * Feeds a list of ProductBean items to an AdapterView. Each item becomes a row showing title,
 * city, a year-and-hours line, a price with unit, a rent-or-sale badge and a cover image. getView
 * reuses recycled rows: a new row is inflated and its ButterKnife-filled ViewHolder is stored as
 * the row's tag, while a recycled row just reads that tag back. Every view written in getView is
 * written on both branches of its condition, because a recycled row still carries the previous
 * item's text, colour and visibility.
 */
package com.mirorix.yiqiwa.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ProductBean;
import com.mirorix.yiqiwa.utils.StringUtils;

import java.util.List;

public class TuijianAdapter extends BaseAdapter {
    private Context context;
    private ViewHolder holder;
    private MainActivity activity;

    /**
     * Shared with the caller and read on each getCount and getView call, so it must not be null.
     */
    public List<ProductBean> mList;
    private View view;

    public TuijianAdapter(Context context, List<ProductBean> mList) {
        super();
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tuijian_rv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductBean bean = mList.get(position);
        StringBuilder xinxi = new StringBuilder();
        // Builds the line as year, bar, then hours: factory date "2015-06-01" and work hours
        // "1200" give "2015年  |  1200小时". A non-empty date needs at least four characters, and a
        // null date or hour value throws.
        if (!bean.getFactoryDate().isEmpty()) {
            xinxi.append(bean.getFactoryDate().substring(0, 4) + "年  " + "|");
        } else {
            xinxi.append("  ").append("-");
        }
        if (!bean.getWorkHour().isEmpty()) {
            xinxi.append("  ").append(bean.getWorkHour() + "小时");
        } else {
            xinxi.append("  ").append("-");
        }
        holder.tvTitle.setText(bean.getTitle());
        holder.cityTv.setText(bean.getCity());
        holder.txtProductCategory.setText(xinxi.toString());
        // 判断价格是不是空的
        if (bean.getPrice().isEmpty() || bean.getPrice().equals("0") || bean.getPrice().equals("0.0") || bean.getPrice().equals("0.00")) {
            // Only an empty string and the three zero spellings count as no price. "0.000" would
            // still be formatted and shown with a unit.
            holder.price.setText("价格电议");
            holder.txtProductPriceuint.setVisibility(View.GONE);
        } else {
            // Made visible again because a recycled row may have hidden it for a no-price item.
            holder.txtProductPriceuint.setVisibility(View.VISIBLE);

            holder.price.setText(StringUtils.formatDecimal(bean.getPrice()));
            // The units 月, 天 and 时 give "元/" plus the unit, e.g. "元/天". Any other value, empty
            // included, gives "万元", and a null unit throws.
            if (bean.getPriceUint().equals("月") || bean.getPriceUint().equals("天") || bean.getPriceUint().equals("时")) {
                holder.txtProductPriceuint.setText("元/" + bean.getPriceUint());
            } else {
                holder.txtProductPriceuint.setText("万元");
            }
        }

        // Type 1 gets the orange 出租 badge. Every other value, 0 or unknown, falls to the 出售 badge.
        if (bean.getType() == 1) {
            holder.typeTv.setBackgroundResource(R.color.orange2);
            holder.typeTv.setText("出租");
        } else {
            holder.typeTv.setBackgroundResource(R.color.per2);
            holder.typeTv.setText("出售");
        }
        // 图片
        String coverImage = bean.getCoverImage() == null ? "" : bean.getCoverImage();
        // A null cover becomes an empty string, and the placeholder shows until the image loads.
        // Loading into a recycled ImageView replaces its earlier request.
        Glide.with(context)
                .load("https://images.example/" + coverImage)
                .placeholder(R.mipmap.test_wjj).into(holder.picIv);

        return convertView;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            // Fills the annotated fields from view through TuijianAdapter$ViewHolder_ViewBinding.
            // The returned unbinder is dropped, so the holder keeps its views for the row's
            // lifetime.
            ButterKnife.bind(this, view);

        }


    }
}
