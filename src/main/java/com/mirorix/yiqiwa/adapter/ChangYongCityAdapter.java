/*
 * Each row is one CityOftenJsonBean. convert sets the group title, gives the row's TagFlowLayout a
 * fresh TagAdapter over the group's city names, and wires tag taps to post the chosen name to the
 * Handler passed in at construction.
 */
package com.mirorix.yiqiwa.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CityOftenJsonBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-pick city groups of the city picker (定位, 最近访问...): a title over the group's cities as
 * tags. A tapped city goes to the screen's handler as a message (what 0, obj = the name).
 */
public class ChangYongCityAdapter extends BaseQuickAdapter<CityOftenJsonBean, BaseViewHolder> {

    private final Handler handler;

    public ChangYongCityAdapter(int layoutResId, List<CityOftenJsonBean> data, Handler handler) {
        super(layoutResId, data);
        this.handler = handler;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityOftenJsonBean item) {
        helper.setText(R.id.title, item.getTitle());
        // A group without a city list gets an empty one, so the flow layout shows no tags and the
        // click lookup never indexes a null list.
        final List<String> cities = item.getCity() == null ? new ArrayList<String>() : item.getCity();
        TagFlowLayout flow = helper.getView(R.id.tag_flow_layout);
        // A new adapter and listener are set on every bind because rows are recycled. Without
        // them, a reused row would keep the tags and taps of the group it showed before.
        flow.setAdapter(new TagAdapter<String>(cities) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.utils_item_city_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        // The lambda captures this bind's cities, so position indexes the same list the tags were
        // drawn from. Returning true consumes the tap; with a null handler the tap is consumed and
        // nothing is sent.
        flow.setOnTagClickListener((view, position, parent) -> {
            if (handler != null) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = cities.get(position);
                handler.sendMessage(message);
            }
            return true;
        });
    }
}
