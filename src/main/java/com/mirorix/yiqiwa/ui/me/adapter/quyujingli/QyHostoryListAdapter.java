/*
 * Fills a ListView row for each MacOrderSubPo in a history list. getView inflates
 * item_qy_historylist only when no row view is offered for reuse, keeps its ViewHolder as the tag,
 * and writes the contact, product title, phone and cover on every call. The holder records the
 * layout's first success-icon and failure-text state and its label background, and getView
 * restores them before applying the order's status. Phone taps go to the OnClickGengjing listener.
 */
package com.mirorix.yiqiwa.ui.me.adapter.quyujingli;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.LabelImageView;

import java.util.List;

public class QyHostoryListAdapter extends BaseAdapter {
    /**
     * Public, so callers can change the list directly; getCount and getView read it afresh on each
     * call.
     */
    public List<MacOrderSubPo> mList;
    /**
     * Reassigned in every getView, so between calls it refers only to the last bound row.
     */
    ViewHolder holder;
    private Context context;
    private OnClickGengjing listener;

    public QyHostoryListAdapter(Context context, List<MacOrderSubPo> mList, OnClickGengjing listener) {
        this.context = context;
        this.mList = mList;
        this.listener = listener;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MacOrderSubPo order = mList.get(position);
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_qy_historylist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            //设置数据
            holder.tvContentName.setText(order.getContactPerson());
            holder.titleTv.setText(order.getProductTitle());
            // The phone text and its tap listener are set on every bind so the listener captures
            // this call's order; the listener passed in must be non-null by the time a phone is
            // tapped.
            holder.tvPhone.setText(order.getContactPhone());
            //电话拨出
            holder.tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCallPhone(order.getContactPhone());

                }
            });

            // Restores the layout's original state first. The label background is rebuilt through
            // ConstantState.newDrawable, giving each restore its own Drawable; a null snapshot
            // clears the background.
            holder.tvSuccessIcon.setVisibility(holder.successIconVisibility);
            holder.tvFaild.setVisibility(holder.faildVisibility);
            holder.tvFaild.setText(holder.faildText);
            holder.lable.setBackgroundDrawable(holder.lableBackground == null ? null : holder.lableBackground.newDrawable());
            // Status "3" shows the success icon and hides the failure text with INVISIBLE, so its
            // space stays; "4" greys the label and sets the failure text; other statuses keep the
            // restored state.
            if (order.getStatus().equals("3")) {
                holder.tvSuccessIcon.setVisibility(View.VISIBLE);
                holder.tvFaild.setVisibility(View.INVISIBLE);
                //成功
            } else if (order.getStatus().equals("4")) {
                holder.lable.setBackgroundColor(context.getResources().getColor(R.color.gray));
                holder.tvFaild.setText("失败");
                //失败
            }
        // The cover URL is the fixed image host plus the cover name, with test_wjj shown while
        // Glide loads.
        Glide.with(context).load("https://images.example/" + order.getProductCoverImage()).placeholder(R.mipmap.test_wjj).into(holder.picIv);
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.pic_iv)
        CircleImageView picIv;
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
        @BindView(R.id.tv_success_icon)
        TextView tvSuccessIcon;
        @BindView(R.id.tv_faild)
        TextView tvFaild;
        @BindView(R.id.lable)
        LabelImageView lable;

        int successIconVisibility;
        int faildVisibility;
        CharSequence faildText;
        Drawable.ConstantState lableBackground;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            successIconVisibility = tvSuccessIcon.getVisibility();
            faildVisibility = tvFaild.getVisibility();
            faildText = tvFaild.getText();
            // The ConstantState lets the original background be recreated later; it is taken
            // before any setBackgroundColor call can replace it.
            lableBackground = lable.getBackground() == null ? null : lable.getBackground().getConstantState();
        }
    }

    /**
     * Same callbacks as QuyuQiatanAdapter's interface, declared separately; this adapter calls
     * only onCallPhone.
     */
    public interface OnClickGengjing {
        void onClickGengjing(int position, int osId);

        void onCallPhone(String phoneNumber);
    }
}
