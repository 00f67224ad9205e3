/*
 * Turns a list of MacBuyPoBean buy posts into item_chengzulist rows. onCreateViewHolder inflates a
 * row, and MyHolder binds its views through ButterKnife. onBindViewHolder then fills each field
 * from the bean at that position, with placeholder text for empty values. It also sets a click
 * handler that sends signed-out users to login and others to the post's details. The constructor
 * stores the given list itself rather than a copy, so getItemCount follows later changes to it.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.ui.me.setting.LoginWithPswActivity;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GoumaiListAdapter extends RecyclerView.Adapter<GoumaiListAdapter.MyHolder> {
    private Context context;
    /**
     * Public and held by reference; callers that change it must notify the adapter themselves.
     */
    public List<MacBuyPoBean> mList;
    private MainActivity activity;

    public GoumaiListAdapter(Context context, List<MacBuyPoBean> list) {
        this.context = context;
        this.mList = list;

    }


    @Override
    public GoumaiListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView can add the row itself.
        View inflate = LayoutInflater.from(context).
                inflate(R.layout.item_chengzulist, parent, false);

        GoumaiListAdapter.MyHolder myHolder = new GoumaiListAdapter.MyHolder(inflate);

        return myHolder;
    }


    @Override
    public void onBindViewHolder(GoumaiListAdapter.MyHolder holder, int position) {
        MacBuyPoBean macBuyPoBean = mList.get(position);

        // The cover image name is appended to a fixed base address; Glide shows the placeholder
        // until the image loads and crops the result to a circle.
        Glide.with(context).load("https://images.example/" + macBuyPoBean.getCoverImage())
                .placeholder(R.mipmap.test_wjj)
                .circleCrop()
                .into(holder.tvPic);
        holder.tvTag.setText("购:");
        holder.title.setText(macBuyPoBean.getTitle());
        holder.tvTag.setTextColor(context.getResources().getColor(R.color.per2));

        if (macBuyPoBean.getTitle().isEmpty()) {
            holder.title.setText("--");
        } else {
            holder.title.setText( macBuyPoBean.getTitle());
        }
        // Whole calendar dates are compared. A post from today shows just HH:mm, from yesterday
        // "昨天" plus the time, from the day before "前天" plus the time; any other day shows the
        // full date.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
        // Calendar.add crosses month and year ends, so on the first of a month "yesterday" is the
        // previous month's last day.
        Calendar day = Calendar.getInstance();
        String this_data = dayFormat.format(day.getTime());
        day.add(Calendar.DATE, -1);
        String yesterday = dayFormat.format(day.getTime());
        day.add(Calendar.DATE, -1);
        String day_before = dayFormat.format(day.getTime());

        // Formatting the creation date with the same yyyyMMdd pattern lets the branches below
        // compare plain strings.
        String created_date = DateFormatUtil.getDateFormat(macBuyPoBean.getCreateDate(), "yyyyMMdd");

        if (macBuyPoBean.getCreateDate().isEmpty()) {
            holder.tvTime.setText("暂无");
        } else if (this_data.equals(created_date)) {
            holder.tvTime.setText(DateFormatUtil.getDateFormat(macBuyPoBean.getCreateDate(), "HH:mm"));
        } else if (yesterday.equals(created_date)) {
            holder.tvTime.setText("昨天" + DateFormatUtil.getDateFormat(macBuyPoBean.getCreateDate(), "HH:mm"));
        } else if (day_before.equals(created_date)) {
            holder.tvTime.setText("前天" + DateFormatUtil.getDateFormat(macBuyPoBean.getCreateDate(), "HH:mm"));
        } else {
            holder.tvTime.setText(DateFormatUtil.getDateFormat(macBuyPoBean.getCreateDate(), "yyyy年MM月dd日"));
        }
        // Once an address is present, the row shows province and city rather than the address
        // text; when province and city are equal the name is shown once, otherwise they are joined
        // as province·city.
        if (macBuyPoBean.getAddress().isEmpty()) {
            holder.tvAddress.setText("暂无地址");
        } else {
            if (macBuyPoBean.getProvince().equals(macBuyPoBean.getCity())) {
                holder.tvAddress.setText(macBuyPoBean.getProvince());
            } else {
                holder.tvAddress.setText(macBuyPoBean.getProvince() + "·" + macBuyPoBean.getCity());
            }

        }
        if (macBuyPoBean.getDescribes().isEmpty()) {
            holder.tvContent.setText("补充说明:暂无");
        } else {
            holder.tvContent.setText("补充说明:" + macBuyPoBean.getDescribes());
        }

        holder.tvName.setText(macBuyPoBean.getContactPerson());
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position, so a click always uses this bean.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 means no signed-in user, including when the id was never stored.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    ActivityUtils.startActivity(new Intent(context, LoginWithPswActivity.class));
                    return;
                }
                Intent starter = new Intent();
                starter.setClass(context, GoumaiDetailsActivity.class);
                starter.putExtra("goumai", "2");
                // The post id travels as productRoId with goumai set to 2, the same extras the
                // fragment sends to GoumaiDetailsActivity.
                starter.putExtra("productRoId", macBuyPoBean.getbId());
                ActivityUtils.startActivity(starter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pic)
        CircleImageView tvPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
