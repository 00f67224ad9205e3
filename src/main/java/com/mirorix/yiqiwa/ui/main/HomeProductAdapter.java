/*
 * Shows ProductBean items as item_rv_main_tejia rows with title, price and cover image, and sends
 * taps either to login or to a sale-detail screen. onCreateViewHolder inflates a row and MyHolder
 * binds its views through ButterKnife, and onBindViewHolder fills them from mList at the given
 * position. mList is public and held by reference, so a caller that changes it must notify the
 * adapter itself.
 */
package com.mirorix.yiqiwa.ui.main;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ProductBean;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.StringUtils;

import java.util.List;

public class HomeProductAdapter extends RecyclerView.Adapter<HomeProductAdapter.MyHolder> {
    private Context context;
    public List<ProductBean> mList;
    private MainActivity activity;

    public HomeProductAdapter(Context context, List<ProductBean> data) {
        this.context = context;
        this.mList = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_main_tejia, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final ProductBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        StringBuilder sb = new StringBuilder();
        // substring(0, 4) takes the first four characters as the year, so a non-empty date shorter
        // than four characters throws here.
        if (!bean.getFactoryDate().isEmpty()) {
            sb.append(bean.getFactoryDate().substring(0, 4) + "年");
        }else{
            sb.append(" ");
            sb.append("-");
        }
        if (!bean.getWorkHour().isEmpty()&&!bean.getWorkHour().equals("0")) {
            sb.append(" ").append(bean.getWorkHour() + "小时");
        }else{
            sb.append(" ").append("-");
        }
        // An empty price shows a dash, and any other price is passed through
        // StringUtils.formatDecimal and prefixed with the yuan sign.
        if (!bean.getPrice().isEmpty()){
            holder.tvMoney.setText("￥"+ StringUtils.formatDecimal(bean.getPrice()));
        }else{
            holder.tvMoney.setText("—");
        }
        // The cover image path is appended to a fixed image base address, and Glide shows test_wjj
        // while the image loads.
        Glide.with(context).load("https://images.example/" + bean.getCoverImage()).placeholder(R.mipmap.test_wjj).into(holder.ivPic);
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so the captured bean always matches the shown position.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored yqw_user_id of -1, which is also what SPStaticUtils.getInt returns for
                // a missing key, opens LoginActivity; any other value opens ChuShouDetails for
                // this product.
                if (SPStaticUtils.getInt("yqw_user_id")==-1){
                    ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
                }else {
                    Log.e("出售详情",""+String.valueOf(bean));
                    Intent intent = new Intent();
                    intent.setClass(context, ChuShouDetails.class);
                    // Concatenating with an empty string stores the id as a String extra under
                    // productRoId, so the receiving screen has to read it as a string.
                    intent.putExtra("productRoId", "" + bean.getId());
                    ActivityUtils.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates MyHolder_ViewBinding and fills the four @BindView fields,
            // which therefore cannot be private.
            ButterKnife.bind(this, itemView);
        }
    }

}
