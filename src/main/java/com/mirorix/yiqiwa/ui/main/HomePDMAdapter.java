/*
 * Fills ListView rows from a list of ShouyePMD entries, each row showing highlighted content text
 * and a button label picked by the entry's getWeiPhone value. getView inflates list_pmd_weixinitem
 * only when there is no recycled view, caches its two TextViews in a Holder stored as the view's
 * tag, and rebinds both texts on every call. The list is kept by reference, so getCount reflects
 * whatever the caller's list holds at that moment.
 */
package com.mirorix.yiqiwa.ui.main;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ShouyePMD;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.util.ArrayList;

public class HomePDMAdapter extends BaseAdapter {
    private int selectedPosition = 0;
    private ArrayList<ShouyePMD> mList;
    private Context mContext;

    public HomePDMAdapter(ArrayList<ShouyePMD> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
        Holder holder = null;
        // A null convertView means there is no row to recycle, so a fresh row is inflated and its
        // Holder is created once here.
        if (convertView == null) {
            holder = new Holder();
            // 加载布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_pmd_weixinitem, null);
            holder.mText = convertView.findViewById(R.id.mText);
            holder.bText = convertView.findViewById(R.id.bText);
            convertView.setTag(holder);// 将该控件保存起来
        } else {
            // Recycled rows carry the Holder set as their tag, so the findViewById lookups happen
            // only once per row view.
            holder = (Holder) convertView.getTag();
        }
        // Passes the blue color, the entry's content and its getWenXin value to
        // HighLightKeyWordUtil and sets the returned spannable unchanged.
        SpannableString spannableString = HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.blue), mList.get(position).getContent(), mList.get(position).getWenXin());
        holder.mText.setText(spannableString);
        // Only a value of exactly 0 gets the 复制并前往微信 label; every other value, negatives included,
        // gets 联系平台.
        if (mList.get(position).getWeiPhone() == 0) {
            holder.bText.setText("复制并前往微信");
        } else {
            holder.bText.setText("联系平台");
        }

        return convertView;
    }

    class Holder {
        private TextView mText;
        private TextView bText;
    }
}
