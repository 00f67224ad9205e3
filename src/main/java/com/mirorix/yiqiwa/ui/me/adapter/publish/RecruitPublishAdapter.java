/*
 * Fills a list of recruitment posts, one row per MacJobRecruitPoBean, and turns row buttons into
 * status-change requests. getView inflates item_zhaopingpub only when no recycled row is passed,
 * keeps a ViewHolder in the row's tag, then writes the post into it. Both the delete button and
 * the listing toggle open a CommomDialog. Only a confirmed dialog calls
 * OnClickProduct.clickChangStatus with the post's jrId and a target status code. The list is kept
 * by reference, so getCount and getView read whatever the caller has put in it.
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

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacJobRecruitPoBean;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.CommomDialog;

import java.util.ArrayList;

public class RecruitPublishAdapter extends BaseAdapter {
    private ArrayList<MacJobRecruitPoBean> list;
    private Context context;
    private View convertView;
    /**
     * Holder of the row being bound; getView reassigns it on every call, so it only means
     * something during that call.
     */
    private ViewHolder holder;
    private OnClickProduct listener;

    /**
     * Receives confirmed changes: orid is the post id and status the code to move to; this adapter
     * always passes an empty remark.
     */
    public interface OnClickProduct {
        public void clickChangStatus(String orid, String status, String remark);
    }

    public RecruitPublishAdapter(ArrayList<MacJobRecruitPoBean> list, Context context, OnClickProduct listener) {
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
        // Row ids are positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MacJobRecruitPoBean recruitPoBean= list.get(position);
        // A null convertView means no row can be reused; otherwise the holder stored in the
        // recycled row's tag is reused, avoiding new findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zhaopingpub, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            holder.nameTv.setText(recruitPoBean.getUserNickName());
            holder.titleTv.setText(recruitPoBean.getTitle());
            // Empty address, job type and phone show "-"; these getters, like getStatus below,
            // must not return null because isEmpty and equals are called on them directly.
            if(!(recruitPoBean.getAddress().isEmpty())){
                holder.cityTv.setText(recruitPoBean.getAddress());
            }else {
                holder.cityTv.setText("-");
            }
            if(!(recruitPoBean.getJobType().isEmpty())){
                holder.tvWorkhouses.setText(recruitPoBean.getJobType());
            }else {
                holder.tvWorkhouses.setText("-");
            }
            if(!(recruitPoBean.getPhone().isEmpty())){
                holder.tvPhone.setText(recruitPoBean.getPhone());
            }else {
                holder.tvPhone.setText("-");
            }
            holder.timeTv.setText(recruitPoBean.getCreateDate());
            // The listener is replaced on every bind so that a recycled row deletes the post now
            // shown in it; delete sends status "2".
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommomDialog dialog = new CommomDialog(context, "确认删除?", "",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        listener.clickChangStatus(recruitPoBean.getJrId(), "2", "");
                                    }
                                }
                            });
                    dialog.show();
                }
            });
            // Reset to the text and colors captured when the holder was made and drop any old
            // listener, so a recycled row that showed orange 待审核 or a toggle does not carry them
            // into a post with another status.
            holder.tvShangjia.setText(holder.shangjiaText);
            holder.tvShangjia.setTextColor(holder.shangjiaColors);
            holder.tvShangjia.setOnClickListener(null);
            // Status "0" shows 下架 and, once confirmed, requests "1"; status "1" shows 上架 and
            // requests "0", so the button flips between these two codes.
            if(recruitPoBean.getStatus().equals("0")){
                holder.tvShangjia.setText("下架");
                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomDialog dialog = new CommomDialog(context, "确认下架?", "",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            listener.clickChangStatus(recruitPoBean.getJrId(), "1", "");
                                        }
                                    }
                                });
                        dialog.show();
                    }
                });
            }
            else if(recruitPoBean.getStatus().equals("1")){
                holder.tvShangjia.setText("上架");
                holder.tvShangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommomDialog dialog = new CommomDialog(context, "确认上架?", "",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            listener.clickChangStatus(recruitPoBean.getJrId(), "0", "");
                                        }
                                    }
                                });
                        dialog.show();
                    }
                });
            }else if(recruitPoBean.getStatus().equals("3")){
                //待审核
                holder.tvShangjia.setText("待审核");
                // Status "3" only changes label and color and gets no listener; any other status
                // keeps the reset defaults above with no listener.
                holder.tvShangjia.setTextColor(context.getResources().getColor(R.color.orange2));
            }
        return convertView;
    }
    /**
     * Static, so it keeps no reference to the adapter. Its view fields are filled by ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.avatar_iv)
         CircleImageView avatarIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_shangjia)
        TextView tvShangjia;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.city_tv)
        TextView cityTv;

        @BindView(R.id.tv_workhours)
        TextView tvWorkhouses;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_date)
        TextView timeTv;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_viewCv)
        TextView tvViewCv;
        /**
         * Layout defaults for tvShangjia, used by getView to undo per-status changes on a recycled
         * row.
         */
        CharSequence shangjiaText;
        ColorStateList shangjiaColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before getView has changed anything, so these hold the
            // text and colors from the layout.
            shangjiaText = tvShangjia.getText();
            shangjiaColors = tvShangjia.getTextColors();
        }
    }
}
