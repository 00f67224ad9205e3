/*
 * Backs a list of forum posts with an ArrayList of MacForumBean, recycling row views through a
 * ButterKnife ViewHolder kept in each row's tag. Each bind fills the type name, content, nickname,
 * end time and a circle-cropped avatar. An onUpListener is taken in the constructor and held in a
 * field.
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

/**
 * 真机论坛列表
 */
public class MyRealPostListAdapter extends BaseAdapter {
    /**
     * Callback that receives a String id.
     */
    public interface onUpListener{//点赞
        void onDianzhan(String id);
    }
    private Context context;
    /**
     * Row most recently inflated; recycled rows passed into getView do not change it.
     */
    private View view;
    private ArrayList<MacForumBean> list;
    /**
     * Holder of the row currently being bound, replaced on each getView call.
     */
    private ViewHolder viewHolder;
    private onUpListener listener;

    public MyRealPostListAdapter(Context context, ArrayList<MacForumBean> list,onUpListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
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

    /**
     * Views are inflated only when no recycled view is passed in. Otherwise the holder is taken
     * from the view's tag. Either way the row is filled with this position's post.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MacForumBean bean = list.get(i);
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.item_fragment_mypost, null);
            this.view = view;
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
            // A fresh listener is set on every bind, replacing the one the row had for its
            // previous post.
            viewHolder.up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            viewHolder.tagTv.setText(bean.getTypeName());
            viewHolder.contentTv.setText(bean.getContent());
            viewHolder.nameTv.setText(bean.getNickName());
            // The time column shows getEndTime() as stored, with no formatting.
            viewHolder.time.setText(bean.getEndTime());
            // Glide shows test_wjj until the avatar loads, then crops the image to a circle. The
            // head path is appended to a fixed image host, so it must be relative.
            Glide.with(context).load("https://syxxpic.oss-cn-chengdu.aliyuncs.com/"+bean.getHeadUrl()).placeholder(R.mipmap.test_wjj).circleCrop().into(viewHolder.ivAvatar);




        return view;
    }

    class ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.name_tv)
        TextView nameTv;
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
        @BindView(R.id.rl_comment)
        RelativeLayout rlComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
