/*
 * Connects each row holder of CZadapter to the views in its inflated row. The constructor looks up
 * nine views by resource id and stores them in the holder's fields, and unbind clears those fields
 * again. The constructor must run before the holder's fields are read, and unbind may run only
 * once per binding.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;

public class CZadapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled; unbind sets it to null so that a second call can be
     * detected.
     */
    private CZadapter.MyHolder target;

    public CZadapter$MyHolder_ViewBinding(CZadapter.MyHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the row or the
        // view has another class, so a layout change fails here rather than as a later null.
        target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", TextView.class);
    }

    @Override
    public void unbind() {
        CZadapter.MyHolder target = this.target;
        // A repeated unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPic = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvTag = null;
        target.title = null;
        target.tvTime = null;
        target.rlAll = null;
        target.distance = null;
        target.gfrz = null;
    }
}
