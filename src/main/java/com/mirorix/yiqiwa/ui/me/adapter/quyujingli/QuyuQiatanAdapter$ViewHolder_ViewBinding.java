/*
 * Binds the view fields of a QuyuQiatanAdapter.ViewHolder to the views of one inflated row and
 * clears them again. The constructor looks up each id in the source view and stores the result in
 * the target's matching field; unbind nulls all eleven fields and succeeds only once.
 */
package com.mirorix.yiqiwa.ui.me.adapter.quyujingli;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.LabelImageView;

public class QuyuQiatanAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QuyuQiatanAdapter.ViewHolder target;

    public QuyuQiatanAdapter$ViewHolder_ViewBinding(QuyuQiatanAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is absent from source or the view has
        // another type, naming the quoted field in the error. Note that llUp comes from ll_success
        // and llDown from ll_defeat.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llUp'", LinearLayout.class);
        target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_defeat, "field 'llDown'", LinearLayout.class);
        target.piciv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'piciv'", CircleImageView.class);
        target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", LabelImageView.class);
        target.chenggong = Utils.findRequiredViewAsType(source, R.id.tv_chenggong, "field 'chenggong'", TextView.class);
        target.shibai = Utils.findRequiredViewAsType(source, R.id.tv_shibai, "field 'shibai'", TextView.class);
    }

    @Override
    public void unbind() {
        QuyuQiatanAdapter.ViewHolder target = this.target;
        // The target is copied and the field nulled before the views are cleared, so a second
        // unbind finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvContentName = null;
        target.tvPhone = null;
        target.tvOrdertype = null;
        target.titleTv = null;
        target.llUp = null;
        target.llDown = null;
        target.piciv = null;
        target.lable = null;
        target.chenggong = null;
        target.shibai = null;
    }
}
