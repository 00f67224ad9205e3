/*
 * ButterKnife binding for MyOrderFragmentAdapter.ViewHolder: the constructor looks up each of the
 * eleven views by id in the row view and writes it into the holder's matching field, and unbind
 * clears them again. Each lookup goes through Utils.findRequiredViewAsType, so a view that is
 * missing from the layout or of another class fails at bind time, with the field named in the
 * message.
 */
package com.mirorix.yiqiwa.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.mirorix.yiqiwa.widget.LabelImageView;

public class MyOrderFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderFragmentAdapter.ViewHolder target;

  public MyOrderFragmentAdapter$ViewHolder_ViewBinding(MyOrderFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvShibai = Utils.findRequiredViewAsType(source, R.id.tv_shibai, "field 'tvShibai'", TextView.class);
    target.llDefeat = Utils.findRequiredViewAsType(source, R.id.ll_defeat, "field 'llDefeat'", LinearLayout.class);
    // The avatar_iv view is held in the field avarariv and must be a CircleImageView.
    target.avarariv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avarariv'", CircleImageView.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", LabelImageView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragmentAdapter.ViewHolder target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContentName = null;
    target.tvPhone = null;
    target.tvOrdertype = null;
    target.titleTv = null;
    target.contentLl = null;
    target.llSuccess = null;
    target.tvShibai = null;
    target.llDefeat = null;
    target.avarariv = null;
    target.lable = null;
  }
}
