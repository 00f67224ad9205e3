/*
 * Feeds a RecyclerView list of rental entries. Each row is inflated from item_chengzulist, its
 * views are found once through MyHolder, and onBindViewHolder fills them from the MacRentIntPoBean
 * at that position. The text shown depends on the bean's distance, title, official flag, update
 * date, contact person and region, and on whether a user id other than -1 is stored under
 * "yqw_user_id". Tapping a row opens the login screen when that id is -1, and otherwise opens the
 * details activity with the entry's id.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.util.Log;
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
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;
import com.mirorix.yiqiwa.utils.MyDivsion;
import com.mirorix.yiqiwa.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CZadapter extends RecyclerView.Adapter<CZadapter.MyHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference. getItemCount and onBindViewHolder both read it
     * directly, so any change to it must be followed by an adapter notification.
     */
    public List<MacRentIntPoBean> mList;
    private MainActivity activity;

    public CZadapter(Context context, List<MacRentIntPoBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Inflating with the parent but with attachToRoot false gives the row layout params from
        // the RecyclerView without adding it to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chengzulist, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int i) {

        final MacRentIntPoBean macRentInPoBean = mList.get(i);

        /**直线距离
         * 小于1000  直接显示 多少米
         * 否则 除以1000 + KM
         */
        if (macRentInPoBean.getDistance().equals("")) {
            holder.distance.setText("暂无");
        } else {
            // A non-empty distance string is parsed and then truncated toward zero. For example,
            // "2500.7" gives 2500 and takes the kilometre branch through MyDivsion.division(2500,
            // 1000), while "850.3" gives 850 and the untouched string is shown with the metre
            // suffix.
            Double dis = Double.parseDouble(macRentInPoBean.getDistance());
            int distance = dis.intValue();
            if (distance < 1000) {
                holder.distance.setText("直线距离" + macRentInPoBean.getDistance() + "米");
            } else {
                holder.distance.setText("直线距离" + MyDivsion.division(distance, 1000) + "KM");
            }
        }

        Glide.with(context)
                .load("https://images.example/" + macRentInPoBean.getPortrait())
                .placeholder(R.mipmap.pic_me_tx)
                .circleCrop()
                .into(holder.tvPic);

        /*设备名称高亮展示。*/
        if (macRentInPoBean.getTitle().isEmpty()) {
            holder.title.setText("暂无");
        } else {
            Log.e("承租高亮", macRentInPoBean.getMachineryType());
            // The title is shown with the machinery type name highlighted in the red3 colour.
            SpannableString highlight = HighLightKeyWordUtil.getHighLightKeyWord(context.getResources().getColor(R.color.red3), macRentInPoBean.getTitle(), macRentInPoBean.getMachineryTypeName());
            holder.title.setText(highlight);
        }

        // An official flag of "0" hides the badge and any other value shows it. Because rows are
        // recycled, both branches have to set the visibility.
        if (macRentInPoBean.getOfficial().equals("0")) {
            holder.gfrz.setVisibility(View.GONE);
        } else {
            holder.gfrz.setVisibility(View.VISIBLE);
        }

        SimpleDateFormat simpl_day = new SimpleDateFormat("dd");
        SimpleDateFormat simpl_month = new SimpleDateFormat("M");
        SimpleDateFormat simpl_year = new SimpleDateFormat("yyyy");
        // Today's day, month and year use the device's default time zone and are compared field by
        // field with the same fields of the update date.
        Date now_data = new Date(System.currentTimeMillis());
        int now_d = Integer.parseInt(simpl_day.format(now_data));
        int now_m = Integer.parseInt(simpl_month.format(now_data));
        int now_y = Integer.parseInt(simpl_year.format(now_data));
        int update_d = Integer.parseInt(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "dd"));
        int update_m = Integer.parseInt(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "M"));
        int update_y = Integer.parseInt(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "yyyy"));
        if (macRentInPoBean.getUpdateDate().isEmpty()) {
            holder.tvTime.setText("暂无");
        } else {
//            比较规则：先比较年，在比较月，最后比较日，看是否 距离发布时间 在三天以内，
//            若在三天内依次显示 今天，昨天，前天，若超过三天显示具体时间。
            if (update_y == now_y) {
                if (update_m == now_m) {
                    if (now_d == update_d) {
                        holder.tvTime.setText("今天");
                    } else if ((now_d - 1) == update_d) {
                        holder.tvTime.setText("昨天");
                    } else if ((now_d - 2) == update_d) {
                        holder.tvTime.setText("前天");
                    } else {
                        holder.tvTime.setText(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "MM月dd日"));
                    }

                } else {
                    holder.tvTime.setText(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "MM月dd日"));
                }
            } else {
                holder.tvTime.setText(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }

        if (macRentInPoBean.getContactPerson().isEmpty()) {
            holder.tvName.setText("-");
        } else {
            // While the stored id is -1, only the first character of the contact name is shown,
            // followed by "**". A name of four characters, for example, becomes its first
            // character plus the two asterisks.
            if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                String name = macRentInPoBean.getContactPerson().substring(0, 1) + "**";
                holder.tvName.setText(name);
            } else {
                holder.tvName.setText(macRentInPoBean.getContactPerson());
            }
        }

        // When the province and city are equal, the region is shown once instead of twice.
        if (macRentInPoBean.getProvince().equals(macRentInPoBean.getCity())) {
            holder.tvAddress.setText(macRentInPoBean.getProvince());
        } else {
            holder.tvAddress.setText(macRentInPoBean.getProvince() + "·" + macRentInPoBean.getCity());
        }

        // Every bind sets a new listener that captures this row's bean and replaces the one left
        // by the row's previous item. The login check runs at tap time, not at bind time.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, ChengzuDetailsActivity.class);
                    // The details screen receives the entry's id under the "productRoId" extra.
                    intent.putExtra("productRoId", macRentInPoBean.getRiId());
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.gfrz)
        TextView gfrz;

        public MyHolder(View v) {
            super(v);
            // Binding once per holder lets every later rebind reuse the views already found.
            ButterKnife.bind(this, v);
        }
    }

}
