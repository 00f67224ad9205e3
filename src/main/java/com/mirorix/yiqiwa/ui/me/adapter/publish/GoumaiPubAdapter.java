/*
 * Fills one ListView row per MacBuyPoBean with the title, the Glide-loaded cover image, the
 * creation date, the address and the price, plus a status-dependent action button. Rows are
 * recycled. A new row is inflated only when no convertView is passed, and its ViewHolder travels
 * with the view as its tag. The status button and the delete button each open a confirmation
 * dialog built from the adapter's context.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.CommomDialog;

import java.util.ArrayList;

public class GoumaiPubAdapter extends BaseAdapter {

    /**
     * Only the reference the caller passes is kept, so the caller's later edits to the list show
     * up here once the list view reloads.
     */
    private ArrayList<MacBuyPoBean> list;
    private Context context;
    /**
     * Reassigned on every getView call, so it only holds the holder of the row bound last, not any
     * per-row state.
     */
    private ViewHolder holder;
    private View convertView;
    private OnClickProduct listener;

    public GoumaiPubAdapter(ArrayList<MacBuyPoBean> list, Context context, OnClickProduct listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MacBuyPoBean  info=  list.get(position);
        if (convertView == null) {
            // With a null parent, the root layout_* attributes of item_goumaipub are not applied
            // to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goumaipub, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag set when the row was first inflated is the holder, so no view lookups repeat
            // for recycled rows.
            holder = (ViewHolder) convertView.getTag();
        }
            // Every view is set on every call because a recycled row still shows the previous
            // item's values.
            holder.titleTv.setText(info.getTitle());
            Glide.with(context).load("https://pic.example/"+info.getCoverImage()).into(holder.avatarIv);
            holder.tvPubdate.setText(info.getCreateDate());
            // getAddress and getPrice must be non-null; an empty string shows "-".
            if(!info.getAddress().isEmpty()){
                holder.cityTv.setText(info.getAddress());
            }else{
                holder.cityTv.setText("-");
            }
            if(!info.getPrice().isEmpty()){
                holder.tvMoney.setText(info.getPrice());
            }else{
                holder.tvMoney.setText("-");
            }
            info.getWorkTime().isEmpty();
            // Status "1" gives a take-down button and "2" a re-list button, each confirmed through
            // a dialog. Any other status shows the under-review text in the default colour on a
            // white background, and its click listener is removed.
            if (info.getStatus().equals("1")){
                holder.tvShangjia.setBackgroundResource(R.drawable.bg_shangjia);
                holder.tvShangjia.setText("下架");
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.blue));
                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommomDialog(context,"确认下架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).show();
                    }
                });
            }else if (info.getStatus().equals("2")){
                holder.tvShangjia.setBackgroundResource(R.drawable.bg_shangjia);
                holder.tvShangjia.setText("上架");
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.blue));
                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommomDialog(context,"确认上架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).show();
                    }
                });
            }else {
                holder.tvShangjia.setText("审核中");
                holder.tvShangjia.setBackgroundResource(R.color.white);
                // These colours were captured in the holder's constructor before any branch
                // changed them. Restoring them undoes the blue text a recycled row may carry from
                // a status "1" or "2" item.
                holder.tvShangjia.setTextColor(holder.tvShangjiaDefaultColors);
                holder.tvShangjia.setOnClickListener(null);

            }
            // A delete listener is attached for every status, replacing the one a recycled row
            // had.
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommomDialog(context,"确认删除?", "", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).show();
                }
            });

        return convertView;
    }

    /**
     * Fields are filled by the generated ViewBinding class when ButterKnife.bind runs.
     */
    class ViewHolder {
        @BindView(R.id.avatar_iv)
        CircleImageView avatarIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_shangjia)
        TextView tvShangjia;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_zustatus)
        TextView tvZustatus;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.city_tv)
        TextView cityTv;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_months)
        TextView tvMonths;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_pubdate)
        TextView tvPubdate;
        ColorStateList tvShangjiaDefaultColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // This must come after bind, since tvShangjia is null until then.
            tvShangjiaDefaultColors = tvShangjia.getTextColors();
        }
    }

    /**
     * Callback supplied at construction. It takes an item id, a status and a string.
     */
    public interface OnClickProduct{
        void clickChangStatus(String id,String status,String string);
    }

}
