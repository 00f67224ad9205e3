/*
 * Fills a ListView row for each MacOrderSubPo in a fixed list. getView inflates item_qy_qiatan
 * only when no row view is offered for reuse, keeps its ViewHolder as the view's tag, and on every
 * call writes the cover, title, contact, order-type colour and success/failure texts. The holder
 * keeps the layout's first success and failure texts and colours, and getView restores them before
 * applying the order's status. Taps on the phone and the success area go to the OnClickGengjing
 * listener passed in, while a tap on the failure area opens MyOrderFailedActivity directly.
 */
package com.mirorix.yiqiwa.ui.me.adapter.quyujingli;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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

public class QuyuQiatanAdapter extends BaseAdapter {
    private View convertView;
    private ViewHolder holder;
    /**
     * Used as given; getCount, getItem and getView all index it, so a change to it must be
     * followed by notifyDataSetChanged.
     */
    private ArrayList<MacOrderSubPo> list;
    private Context context;
    /**
     * Receives phone and success-area taps; it is called without a null check, so it must be
     * non-null.
     */
    private OnClickGengjing listener;

    public QuyuQiatanAdapter(ArrayList<MacOrderSubPo> list, Context context, OnClickGengjing listener) {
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

    /**
     * The row id is just the position, so ids shift when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MacOrderSubPo order = list.get(position);
        // The holder field is reassigned on every call, to a new holder or the one tagged on the
        // reused view, so it always refers to the row being bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_qy_qiatan, null);
            holder = new ViewHolder(convertView);
            // The holder is stored on the row view so a reused convertView returns it instead of
            // creating it again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            Glide.with(context).load("https://images.example/" + order.getProductCoverImage()).placeholder(R.mipmap.test_wjj).into(holder.piciv);
            //设置数据
            holder.tvName.setText(order.getProductTitle());
            holder.tvContentName.setText(order.getContactPerson());
            holder.tvPhone.setText(order.getContactPhone());
            // Every order type sets the label background, so none is carried over: "1" is green,
            // "2" per2, "3" blue and anything else orange2.
            if (order.getOrderType().equals("1")) {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.green));
            } else if (order.getOrderType().equals("2")) {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.per2));
            } else if (order.getOrderType().equals("3")) {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.orange2));
            }
            // Restores the texts and colours the layout had when this row was first inflated, so a
            // reused row that last showed a failed order does not keep "失败" in red.
            holder.chenggong.setText(holder.chenggongText);
            holder.chenggong.setTextColor(holder.chenggongColors);
            holder.shibai.setText(holder.shibaiText);
            holder.shibai.setTextColor(holder.shibaiColors);
            // Status "3" shows success in blue, "4" shows failure in red, and "2" sets the success
            // text but keeps the restored colour; other statuses keep the layout's texts.
            if (order.getStatus().equals("3")) {
                holder.chenggong.setTextColor(context.getResources().getColor(R.color.blue));
                holder.chenggong.setText("成功");
                //成功
            } else if (order.getStatus().equals("4")) {
                holder.shibai.setText("失败");
                holder.shibai.setTextColor(context.getResources().getColor(R.color.red));
                //失败
            } else if (order.getStatus().equals("2")) {
                holder.chenggong.setText("成功");
            }
            //电话拨出
            holder.tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCallPhone(order.getContactPhone());
                }
            });
            holder.tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCallPhone(order.getContactPhone());
                }
            });
            // Listeners are replaced on every call so each one captures this call's order and
            // position, not those of the order the row view showed before.
            holder.llUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // osId is parsed to int only at tap time; a non-numeric osId throws
                    // NumberFormatException inside the click handler.
                    listener.onClickGengjing(position, Integer.parseInt(order.getOsId()));
                }
            });
            holder.llDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The failure area skips the listener and starts MyOrderFailedActivity itself,
                    // passing the sub-order number and the osId as a string.
                    Intent intent = new Intent();
                    intent.setClass(context, MyOrderFailedActivity.class);
                    intent.putExtra("orderNo", order.getOrderSubNum());
                    intent.putExtra("osId", order.getOsId());
                    ActivityUtils.startActivity(intent);
                }
            });
        return convertView;
    }

    /**
     * Holds the bound views of one row plus the layout's first texts and colours for the success
     * and failure views.
     */
    static class ViewHolder {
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
        @BindView(R.id.ll_success)
        LinearLayout llUp;
        @BindView(R.id.ll_defeat)
        LinearLayout llDown;
        @BindView(R.id.pic_iv)
        CircleImageView piciv;
        @BindView(R.id.lable)
        LabelImageView lable;
        @BindView(R.id.tv_chenggong)
        TextView chenggong;
        @BindView(R.id.tv_shibai)
        TextView shibai;

        CharSequence chenggongText;
        ColorStateList chenggongColors;
        CharSequence shibaiText;
        ColorStateList shibaiColors;

        /**
         * ButterKnife.bind must run first, since the view fields stay null until it fills them;
         * the snapshot is taken right after inflation, before any order writes into the views.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            chenggongText = chenggong.getText();
            chenggongColors = chenggong.getTextColors();
            shibaiText = shibai.getText();
            shibaiColors = shibai.getTextColors();
        }
    }

    /**
     * Callbacks to the host screen: onClickGengjing gets the row position and the parsed osId, and
     * onCallPhone gets the contact phone string.
     */
    public interface OnClickGengjing {
        void onClickGengjing(int position, int osId);

        void onCallPhone(String phoneNumber);
    }

}
