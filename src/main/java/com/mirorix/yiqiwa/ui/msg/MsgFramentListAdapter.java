/*
 * Supplies rows for a message list. Each row shows the sender avatar, the title, a relative update
 * time, the body text with HTML tags stripped, an unread marker and a selection checkbox. getView
 * reuses inflated rows through a holder stored as the row's tag and fills them from the shared
 * list. Every checkbox change goes to the callback given at construction, together with the row's
 * position. setVisibility only stores a flag, and the checkboxes are shown or hidden when rows are
 * next bound.
 */
package com.mirorix.yiqiwa.ui.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.NewsListBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.HtmlUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MsgFramentListAdapter extends BaseAdapter {
    /**
     * Public and held by reference, so changes the caller makes to this list show up in getCount
     * and getView the next time rows are drawn.
     */
    public List<NewsListBean> mList;
    private Context context;
    private ViewHolder holder;
    private boolean isShow= false;
    private OnClickAdapter listener;
    private MainActivity activity;
    public MsgFramentListAdapter(Context context, List<NewsListBean> mList,OnClickAdapter listener) {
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position past the end of the list skips all binding and returns the recycled view as
        // given, which may be null.
        if (position<=mList.size()-1) {
            NewsListBean bean = mList.get(position);


            // A new row is inflated once and its holder is stored as the tag. Recycled rows read
            // the holder back, so nothing else may overwrite that tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_msg, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            //头像显示
            Glide.with(context).load("https://img-bucket.example/"+bean.getPusheUserId()).placeholder(R.mipmap.logo1).into(holder.icTv);
            //标题
            holder.titleTv.setText(bean.getMsgTitle());
            // Today's day, month and year come from the device clock as integers, for comparison
            // with the message date.
            final SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
            SimpleDateFormat monthFormat = new SimpleDateFormat("M");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            Date date = new Date(System.currentTimeMillis());
            int currentday = Integer.parseInt(dayFormat.format(date));
            int currentMonth = Integer.parseInt(monthFormat.format(date));
            int currentYear = Integer.parseInt(yearFormat.format(date));

            if (bean.getUpdataDate().isEmpty()) {
                holder.tvTime.setText("暂无");
            } else {


                int dataDay = Integer.parseInt(DateFormatUtil.getDateFormat(bean.getUpdataDate(), "dd"));
                int dataMonth = Integer.parseInt(DateFormatUtil.getDateFormat(bean.getUpdataDate(), "M"));
                int dataYear = Integer.parseInt(DateFormatUtil.getDateFormat(bean.getUpdataDate(), "yyyy"));


                // Picks the label from the date. The same day shows only the time, e.g. 09:30. One
                // day earlier in the same month adds a yesterday prefix, and two days earlier a
                // day-before-yesterday prefix. Other dates this year show month, day and time, and
                // earlier years show the full date. Day differences are checked only within one
                // month, so a message from the 31st viewed on the 1st gets the month-and-day form.
                if (dataYear == currentYear) {

                    if (dataMonth == currentMonth) {

                        if (currentday == dataDay) {

                            holder.tvTime.setText(DateFormatUtil.getDateFormat(bean.getUpdataDate(), "HH:mm"));
                        } else if (currentday - 1 == dataDay) {
                            holder.tvTime.setText("昨天" + DateFormatUtil.getDateFormat(bean.getUpdataDate(), "HH:mm"));
                        } else if (currentday - 2 == dataDay) {
                            holder.tvTime.setText("前天" + DateFormatUtil.getDateFormat(bean.getUpdataDate(), "HH:mm"));
                        } else {
                            holder.tvTime.setText(DateFormatUtil.getDateFormat(bean.getUpdataDate(), "MM月dd日 HH:mm"));
                        }
                    } else {

                        holder.tvTime.setText(DateFormatUtil.getDateFormat(bean.getUpdataDate(), "MM月dd日 HH:mm"));
                    }
                } else {
                    holder.tvTime.setText(DateFormatUtil.getDateFormat(bean.getUpdataDate(), "yyyy年MM月dd日"));
                }

            }

            // Only bodies containing a paragraph tag go through the HTML tag stripper; all others
            // are shown unchanged.
            if (bean.getMsgContent().contains("<p>")) {     //去除HTML标签
                holder.contentTv.setText(HtmlUtil.delHTMLTag(bean.getMsgContent()));

            } else {
                holder.contentTv.setText(bean.getMsgContent());

            }
            // The listener is replaced on every bind, so a recycled checkbox reports the position
            // it now shows. It is set before setChecked below, so restoring the stored state also
            // calls the callback with that state whenever it differs from the recycled one.
            holder.checkBox_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onChcekMessage(position,isChecked);
                }
            });

            if (isShow){
                holder.checkBox_item.setVisibility(View.VISIBLE);

            }else {
                holder.checkBox_item.setVisibility(View.GONE);
            }
            // A HadRead value of "0" marks the message as unread and shows the marker; any other
            // value hides it.
            if (bean.getHadRead().equals("0")){
                holder.Isread.setVisibility(View.VISIBLE);

            }else {
                holder.Isread.setVisibility(View.GONE);
            }

            holder.checkBox_item.setChecked(bean.isCheck());


        }
        return convertView;
    }

    /**
     * Only stores the flag; visibility changes when rows are next bound.
     */
    public void setVisibility(boolean isShow){
        this.isShow = isShow;
    }


    static
    class ViewHolder {
        @BindView(R.id.ic_tv)
        ImageView icTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.isread)
        ImageView Isread;
        @BindView(R.id.cb_item)
        CheckBox checkBox_item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
    public interface OnClickAdapter {
         void onChcekMessage(int i,boolean ischeck);
     }
}
