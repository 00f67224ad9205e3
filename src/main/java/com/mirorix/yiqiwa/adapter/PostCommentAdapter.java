/*
 * Holds two list adapters. The outer one serves a list of comment strings, and the nested
 * ScoreFragmentAdapter shows points records from UserScoreBean items. Both inflate their row
 * layout only when the list view hands in no recycled row, and both keep a holder in the row's tag
 * so a recycled row can be reused. The nested adapter fills each row with dates, a title and a
 * signed, colored score.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.UserScoreBean;

import java.util.ArrayList;
import java.util.List;

public class PostCommentAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> comment_list;
    private View view;
    private ViewHolder viewHolder;

    public PostCommentAdapter(Context context, ArrayList<String> comment_list) {
        this.comment_list = comment_list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return comment_list.size();
    }

    @Override
    public Object getItem(int position) {
        return comment_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row passed back by the list view is reused with the holder from its tag, so the layout
        // is inflated once per new row.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
            viewHolder = new ViewHolder();
            view.setTag(viewHolder);
            convertView = view;

        }  else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }



    class ViewHolder {
        TextView name;
        TextView time;
        TextView content;
        ImageView avatar_tv;
    }


    /**
     * Static, so it is created without any outer PostCommentAdapter instance. It is a separate
     * adapter over its own list and shares nothing with the outer class but the file.
     */
    public static class ScoreFragmentAdapter extends BaseAdapter {

        private Context context;
        private String titleLeft;
        private ViewHolder holder;
        public List<UserScoreBean> mList;

        public ScoreFragmentAdapter(Context context, List<UserScoreBean> list) {
            this.context = context;
            mList = list;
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
            UserScoreBean bean = mList.get(position);

            // New rows get a holder bound by ButterKnife and stored as the tag, while recycled
            // rows take their holder back from the tag. All fields are then rewritten, because a
            // recycled row still shows the previous record.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_score_fragment, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
                // The title-date view and the time view both get the same create date text,
                // unformatted.
                holder.titledateTv.setText(bean.getCreateDate());
                holder.timeTv.setText(bean.getCreateDate());
                holder.tvContent.setText(bean.getTitle());
                // This plain score is overwritten just below by the signed text, so only the
                // signed form is ever shown.
                holder.tvScore.setText(bean.getScore());
                // Type 1 is shown in black with a minus, so a score of 20 becomes -20. Any other
                // type is shown in red with a plus, as +20.
                if (bean.getType().equals("1")) {
                    titleLeft = "[提取积分] ";
                    holder.tvScore.setTextColor(Color.BLACK);
                    holder.tvScore.setText("-"+bean.getScore());
                } else {
                    titleLeft = "[获取积分] ";
                    holder.tvScore.setTextColor(Color.RED);
                    holder.tvScore.setText("+"+bean.getScore());
                }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.titledate_tv)
            TextView titledateTv;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.tv_score)
            TextView tvScore;
            @BindView(R.id.time_tv)
            TextView timeTv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }


        }
    }
}
