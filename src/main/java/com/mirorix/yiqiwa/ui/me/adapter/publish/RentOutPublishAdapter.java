/*
 * Shows rental posts, one row per MacRentOutPoBean, and turns row buttons into status-change
 * requests. getView reuses a recycled row's ViewHolder from its tag or inflates item_zhuzupub,
 * then fills the text fields, a badge and the listing button. The delete button and the toggle
 * open a CommomDialog. Only a confirmed dialog calls OnClickProduct.clickChangStatus with the
 * post's roId and a status code. These status codes differ from those RecruitPublishAdapter sends.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBean;
import com.mirorix.yiqiwa.widget.CommomDialog;

import java.util.ArrayList;

public class RentOutPublishAdapter extends BaseAdapter {
    private ArrayList<MacRentOutPoBean> list;
    private Context context;
    private View convertView;
    /**
     * Holder of the row being bound; reassigned on every getView call.
     */
    private ViewHolder holder;
    private OnClickProduct listener;

    /**
     * Receives confirmed changes: orid is the post's roId and status the code to move to; remark
     * is always empty here.
     */
    public interface OnClickProduct {
        public void clickChangStatus(String orid, String status, String remark);
    }

    public RentOutPublishAdapter(ArrayList<MacRentOutPoBean> list, Context context, OnClickProduct listener) {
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
        // Positions serve as ids, so an item's id shifts when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MacRentOutPoBean macRentOutPoBean = list.get(position);

        // Only a null convertView leads to inflation; a recycled row reuses the holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zhuzupub, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            holder.tvTitle.setText(macRentOutPoBean.getTitle());

            // Factory date, work time, address and hourly price show "-" when empty; these
            // getters, and boutique, bargain price and status, must not be null since methods are
            // called on them directly.
            if (!(macRentOutPoBean.getFactoryDate().isEmpty())) {
                holder.tvYear.setText(macRentOutPoBean.getFactoryDate());
            } else {
                holder.tvYear.setText("-");
            }

            if (!(macRentOutPoBean.getWorkTime().isEmpty())) {
                holder.tvHouses.setText(macRentOutPoBean.getWorkTime());
            } else {
                holder.tvHouses.setText("-");

            }
            if (!(macRentOutPoBean.getAddress().isEmpty())) {
                holder.tvAdress.setText(macRentOutPoBean.getAddress());
            } else {
                holder.tvAdress.setText("-");
            }

            if (!(macRentOutPoBean.getPriceHour().isEmpty())) {
                holder.tvPrice.setText(macRentOutPoBean.getPriceHour());
            } else {
                holder.tvPrice.setText("-");

            }
            // The creation date is shown as stored, with no formatting.
            holder.tvDate.setText(macRentOutPoBean.getCreateDate());
            // The badge is hidden only when both flags are "0". A bargain price of "1" takes
            // priority over boutique, so when both flags are "1" the badge shows 特价. Other
            // combinations keep the badge's current text, which a reused row carries over.
            if (macRentOutPoBean.getBoutique().equals("0") && macRentOutPoBean.getBargainPrice().equals("0")) {
                holder.tvJingpin.setVisibility(View.GONE);
            } else {
                holder.tvJingpin.setVisibility(View.VISIBLE);
                if (macRentOutPoBean.getBargainPrice().equals("1")) {
                    holder.tvJingpin.setText("特价");

                } else if (macRentOutPoBean.getBoutique().equals("1")) {
                    holder.tvJingpin.setText("精品");

                }
            }
            // Set on every bind so a recycled row deletes its current post; delete sends status
            // "3".
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommomDialog dialog = new CommomDialog(context, "确认删除?", "",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        listener.clickChangStatus(macRentOutPoBean.getRoId(), "3", "");

                                    }
                                }
                            });
                    dialog.show();
                }
            });

            // Status "1" shows 下架 and, once confirmed, requests "2"; status "2" shows a blue 上架
            // and requests "0". This branch sets no text color, so the button keeps the color its
            // row last had.
            if (macRentOutPoBean.getStatus().equals("1")) {
                holder.tvShangjia.setBackgroundResource(R.drawable.bg_shangjia);

                holder.tvShangjia.setText("下架");
                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomDialog dialog = new CommomDialog(context, "确认下架?", "",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            listener.clickChangStatus(macRentOutPoBean.getRoId(), "2", "");
                                        }
                                    }
                                });
                        dialog.show();
                    }
                });
            } else if (macRentOutPoBean.getStatus().equals("2")) {
                holder.tvShangjia.setText("上架");
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.blue));

                holder.tvShangjia.setBackgroundResource(R.drawable.bg_shangjia);

                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomDialog dialog = new CommomDialog(context, "确认上架?", "",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            listener.clickChangStatus(macRentOutPoBean.getRoId(), "0", "");
                                        }
                                    }
                                });
                        dialog.show();
                    }
                });
            } else {
                // Any other status, including "0" that 上架 requests, shows red 审核中 on white.
                // Clearing the listener stops a recycled row's old toggle from firing.
                holder.tvShangjia.setText("审核中");
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.red2));
                holder.tvShangjia.setBackgroundResource(R.color.white);
                holder.tvShangjia.setOnClickListener(null);

            }
        return convertView;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the fields are filled
     * through RentOutPublishAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_jingpin)
        TextView tvJingpin;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_houses)
        TextView tvHouses;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_shangjia)
        TextView tvShangjia;

        /**
         * Binds all ten fields at once; a missing view makes construction fail.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
