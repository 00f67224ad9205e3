/*
 * Supplies one row per MacRentIntPoBean to an AdapterView. It inflates item_mychengzupub only when
 * no recycled view is passed in, and otherwise reuses the ViewHolder stored in the view's tag.
 * getView fills in title, contact, place, factory date, work time, price and a relative creation
 * time, loads the avatar from the stored user_photo_url, and wires the delete and status buttons.
 * Those buttons only open a CommomDialog; on confirm they pass the item's riId and a requested
 * status ("3" delete, "2" take down, "0" put up) to the OnClickProduct callback, which carries out
 * the change.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.CommomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * <pre>
 *     desc  : 我要租的信息列表adapter
 * </pre>
 */

public class LesseePublishAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held by reference. getCount and getView read it live, so the caller
     * edits this same list and then notifies the adapter.
     */
    private ArrayList<MacRentIntPoBean> list;
    /**
     * Called only from confirmed dialogs. If it is null, pressing confirm fails.
     */
    private OnClickProduct listenter;
    /**
     * Overwritten on every getView call, so it only refers to the row being bound during that
     * call.
     */
    private ViewHolder holder;
    private View convertView;


    //初始化数据
    public LesseePublishAdapter(ArrayList<MacRentIntPoBean> list, Context context, LesseePublishAdapter.OnClickProduct listenter) {
        this.list = list;
        this.context = context;
        this.listenter = listenter;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MacRentIntPoBean macRentInPoBean = list.get(position);

        if (view == null) {
            // Inflated without a parent; the AdapterView attaches the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_mychengzupub, null);
            holder = new ViewHolder(view);
            // Storing the holder in the tag lets a recycled view skip the ButterKnife lookup.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

            holder.titleTv.setText(macRentInPoBean.getTitle());
            holder.nameTv.setText(macRentInPoBean.getContactPerson());
            holder.cityTv.setText(macRentInPoBean.getProvince() + "·" + macRentInPoBean.getCity());

            holder.tvYear.setText(macRentInPoBean.getFactoryDate());


            holder.tvMonths.setText(macRentInPoBean.getWorkTime() + "月");

            // Only one price is expected to be filled. An empty hourly price shows the monthly
            // one. If both are filled, neither branch runs and tvMoney keeps the text it already
            // shows, which on a recycled row is the previous item's price.
            if (macRentInPoBean.getPriceHour().equals("")) {
                holder.tvMoney.setText(macRentInPoBean.getPriceMonth() + "元/月");
            } else if (macRentInPoBean.getPriceMonth().equals("")) {
                holder.tvMoney.setText(macRentInPoBean.getPriceHour() + "元/小时");
            }

            // "yyyyMMdd" gives the whole calendar date in the device's default time zone.
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            // Formatting as yyyyMMdd turns a day into one eight-digit number, year first. Two days
            // are equal only if year, month and day all match, so the same day of another month
            // does not count as today.
            int thisday = Integer.parseInt(f.format(new Date(System.currentTimeMillis())));
            Calendar yesterdayCal = Calendar.getInstance();
            // Calendar.add rolls back across month and year ends, so on the first of a month a
            // post from the last day of the previous month still matches yesterday.
            yesterdayCal.add(Calendar.DATE, -1);
            int yesterday = Integer.parseInt(f.format(yesterdayCal.getTime()));
            // Uses the same yyyyMMdd pattern, so createday is directly comparable with thisday and
            // yesterday.
            int createday = Integer.parseInt(DateFormatUtil.getDateFormat(macRentInPoBean.getCreateDate(),"yyyyMMdd"));
            if (macRentInPoBean.getCreateDate().isEmpty()) {
                holder.tvcreatetime.setText("暂无");
            } else if (thisday == createday) {
                holder.tvcreatetime.setText(DateFormatUtil.getDateFormat(macRentInPoBean.getCreateDate(),"HH:mm"));

            } else if (yesterday == createday) {
                holder.tvcreatetime.setText("昨天");

            } else {
                holder.tvcreatetime.setText(DateFormatUtil.getDateFormat(macRentInPoBean.getCreateDate(),"yyyy年MM月dd日"));

            }
            //使用GLide加载图片
            GlideUtil.showImg(context, "https://pic.example/" + SPStaticUtils.getString("user_photo_url"), holder.avatarIv);


            // A new listener is set on each bind. It replaces the one left on a recycled row, so
            // the dialog always acts on this row's item. The reason argument is empty.
            holder.tvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommomDialog commomDialog = new CommomDialog(context, "确认删除?", "", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                listenter.clickChangStatus(macRentInPoBean.getRiId(), "3", "");
                            }
                        }
                    });
                    commomDialog.show();
                }
            });
            // Status "1" offers take-down, "2" offers put-up, and "0" shows an under-review label.
            // Any other status leaves tvShangjia as the previous binding left it.
            if (macRentInPoBean.getStatus().equals("1")) {
                holder.tvShangjia.setText("下架");
                holder.tvShangjia.setBackgroundResource(R.drawable.bg_shangjia);
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.blue));
                holder.tvShangjia.setTextColor(Color.GRAY);

                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommomDialog commomDialog = new CommomDialog(context, "确认下架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Confirming take-down requests status "2", which this adapter
                                    // then shows with the put-up button.
                                    listenter.clickChangStatus(macRentInPoBean.getRiId(), "2", "");
                                }
                            }
                        });
                        commomDialog.show();
                    }
                });
            } else if (macRentInPoBean.getStatus().equals("2")) {
                holder.tvShangjia.setText("上架");
                holder.tvShangjia.setBackgroundResource(R.drawable.bg_shangjia);
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.blue));
                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommomDialog commomDialog = new CommomDialog(context, "确认上架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Confirming put-up requests "0", the under-review state,
                                    // rather than "1".
                                    listenter.clickChangStatus(macRentInPoBean.getRiId(), "0", "");
                                }
                            }
                        });
                        commomDialog.show();
                    }
                });
            } else if (macRentInPoBean.getStatus().equals("0")) {
                holder.tvShangjia.setText("审核中");
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.orange2));
                holder.tvShangjia.setBackground(null);
                holder.tvShangjia.setClickable(false);
            }
        return view;
    }


    /**
     * ButterKnife.bind fills these package-private fields through the generated
     * LesseePublishAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.avatar_iv)
        CircleImageView avatarIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_shangjia)
        TextView tvShangjia;
        @BindView(R.id.tv_zustatus)
        TextView tvZustatus;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.city_tv)
        TextView cityTv;
        @BindView(R.id.tv_createtime)
        TextView tvcreatetime;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_months)
        TextView tvMonths;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_delete)
        TextView tvdelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 接口回调,把删除、上架、下架的状态修改事件回调给调用者
     */
    public interface OnClickProduct {
        /**
         * riId identifies the post and status is the requested new status; this adapter always
         * passes an empty reson.
         */
        void clickChangStatus(String riId, String status, String reson);
    }
}
