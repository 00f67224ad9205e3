package com.mirorix.yiqiwa.ui.home.sell.xianzhiType;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.XianZhiItemBean;

import java.util.ArrayList;

/**
 * Rows of the first level of the part-type picker: the type name on grey, the selected row in blue
 * on white, so the chosen top-level type stands out beside the lower levels.
 */
public class MyxianzhitypeSelectAdapter1 extends MyxianzhitypeSelectAdapter {

    public MyxianzhitypeSelectAdapter1(ArrayList<XianZhiItemBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setBackgroundColor(mContext.getResources().getColor(position == selectedPosition ? R.color.white : R.color.per2));
        return view;
    }
}
