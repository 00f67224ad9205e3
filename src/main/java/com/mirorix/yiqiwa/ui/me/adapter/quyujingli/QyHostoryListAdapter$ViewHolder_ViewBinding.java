/*
 * Binds the nine view fields of a QyHostoryListAdapter.ViewHolder to the views of one inflated row
 * and clears them again. Each lookup throws when the id is absent from source or the view has
 * another type, naming the quoted field in the error.
 */
package com.mirorix.yiqiwa.ui.me.adapter.quyujingli;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.LabelImageView;

public class QyHostoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QyHostoryListAdapter.ViewHolder target;

    public QyHostoryListAdapter$ViewHolder_ViewBinding(QyHostoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fields are written directly on target, so they must stay at least package-visible to
        // this class in the holder's package.
        target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvSuccessIcon = Utils.findRequiredViewAsType(source, R.id.tv_success_icon, "field 'tvSuccessIcon'", TextView.class);
        target.tvFaild = Utils.findRequiredViewAsType(source, R.id.tv_faild, "field 'tvFaild'", TextView.class);
        target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", LabelImageView.class);
    }

    @Override
    public void unbind() {
        QyHostoryListAdapter.ViewHolder target = this.target;
        // The target is copied and nulled before the fields are cleared, so unbind works once and
        // a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picIv = null;
        target.tvName = null;
        target.tvContentName = null;
        target.tvPhone = null;
        target.tvOrdertype = null;
        target.titleTv = null;
        target.tvSuccessIcon = null;
        target.tvFaild = null;
        target.lable = null;
    }
}
