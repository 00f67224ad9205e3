/*
 * Backs an AdapterView list of orders with an ArrayList of MacOrderSubPo. getView recycles rows
 * through a ViewHolder kept in each row's tag. It then fills the cover image, title, contact name
 * and phone, colours the label by order type and sets tv_shibai's click handler. The list is held
 * by reference and read on every call, so changes to it show once the owner calls
 * notifyDataSetChanged.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.ui.me.region_mang.MyOrderFailedActivity;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.LabelImageView;

import java.util.ArrayList;

public class MyOrderFragmentAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MacOrderSubPo> list;
    /**
     * Holder of the row currently being bound; each getView call overwrites it.
     */
    private ViewHolder holder;
    private OnClickGengjing listener;
    private View convertView;

    public MyOrderFragmentAdapter(ArrayList<MacOrderSubPo> list, Context context, OnClickGengjing listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;

    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MacOrderSubPo order = list.get(position);

        // Views are inflated only when a row is first created. A recycled row gets its holder back
        // from the tag, and every row is then filled with this position's order.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myorder_fragment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            // Glide shows test_wjj until the cover loads. Loading into a recycled image view
            // replaces the request that view had for its previous order.
            Glide.with(context).load("https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + order.getProductCoverImage()).placeholder(R.mipmap.test_wjj).into(holder.avarariv);
            holder.tvName.setText(order.getProductTitle());
            holder.tvContentName.setText(order.getContactPerson());
            holder.tvPhone.setText(order.getContactPhone());
            // getOrderType() must be non-null. Label colours are "1" green, "2" per2, "3" blue,
            // and orange2 for any other code.
            if (order.getOrderType().equals("1")) {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.green));
            } else if (order.getOrderType().equals("2")) {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.per2));
            } else if (order.getOrderType().equals("3")) {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.orange2));
            }

            // Opens MyOrderFailedActivity with the sub-order number and osId of this position's
            // order.
            holder.tvShibai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // order is this call's local and the listener is set anew on every bind, so a
                    // recycled row opens the screen for the order it currently shows.
                    Intent it = new Intent();
                    it.setClass(context, MyOrderFailedActivity.class);
                    it.putExtra("orderNo", order.getOrderSubNum());
                    it.putExtra("osId", order.getOsId());
                    ActivityUtils.startActivity(it);
                }
            });


        return convertView;
    }


    /**
     * Callbacks passed in by the adapter's creator: one taking an osId and a status, one taking a
     * phone number.
     */
    public interface OnClickGengjing {
        void onClickGengjing(int osId, int status);

        //点击拨打电话
        void onCallPhone(String phone);
    }

    /**
     * Row views filled by ButterKnife. One holder is created per inflated row and lives in that
     * row's tag.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content_name)
        TextView tvContentName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_ordertype)
        TextView tvOrdertype;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;
        @BindView(R.id.ll_success)
        LinearLayout llSuccess;
        @BindView(R.id.tv_shibai)
        TextView tvShibai;
        @BindView(R.id.ll_defeat)
        LinearLayout llDefeat;
        @BindView(R.id.avatar_iv)
        CircleImageView avarariv;
        @BindView(R.id.lable)
        LabelImageView lable;

        ViewHolder(View view) {
            // bind fills the fields through MyOrderFragmentAdapter$ViewHolder_ViewBinding. The
            // Unbinder it returns is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
