/*
 * Feeds a list of forum posts to an Android list view, one row per MacForumBean. getView inflates
 * the row layout only when no recycled row is passed in. It binds the row's views once through a
 * ViewHolder stored as the row's tag. It then fills the type name, content, start time, nickname,
 * round avatar and like icon from the bean at that position. Count and rows are read straight from
 * the public list field, so changing that list changes what the next getCount and getView calls
 * return.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacForumBean;

import java.util.ArrayList;

public class MypostlistFragmentAdapter extends BaseAdapter {
    private Context context;
    private View view;
    private ViewHolder viewHolder;
    public ArrayList<MacForumBean> list;


    public MypostlistFragmentAdapter(Context context, ArrayList<MacForumBean> list) {
        this.context = context;
        this.list = list;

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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        MacForumBean bean = list.get(i);
        // A recycled row already carries its holder in its tag, so inflation and view lookup
        // happen only for new rows. All texts and the icon are set on every call, because a
        // recycled row still shows the previous bean's values.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_fragment_mypost, null);
            this.view = view;
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
            viewHolder.tagTv.setText(bean.getTypeName());
            viewHolder.contentTv.setText(bean.getContent());
            viewHolder.time.setText(bean.getStartTime());
            viewHolder.name_tv.setText(bean.getNickName());
            // The avatar URL is the fixed image host followed by the bean's relative head path.
            // The placeholder shows until the load finishes, and circleCrop draws the image as a
            // circle.
            Glide.with(context)
                    .load("https://images.example/" + bean.getHeadUrl())
                    .placeholder(R.mipmap.test_wjj)
                    .circleCrop()
                    .into(viewHolder.iv_avatar);
            // The post counts as liked when the likes text is exactly true or 1. For example, 1
            // gives the highlighted icon, while 0 or false gives the plain one.
            if (bean.getLikes().equals("true") || bean.getLikes().equals("1")) {
                viewHolder.up.setBackgroundResource(R.mipmap.icon_dz_hover);
            } else {
                viewHolder.up.setBackgroundResource(R.mipmap.icon_dz);
            }
            viewHolder.up_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.up)
        TextView up;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.up_comment)
        RelativeLayout up_comment;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
