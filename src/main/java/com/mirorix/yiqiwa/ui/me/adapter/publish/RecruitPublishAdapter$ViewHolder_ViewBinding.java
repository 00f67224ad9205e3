/*
 * Assigns each view field of RecruitPublishAdapter.ViewHolder from a row layout and later clears
 * those fields. The constructor looks up every id under the source view with
 * findRequiredViewAsType. That call fails when a view is absent or of another type, and its
 * message names the field. unbind hands the views back by nulling every field.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;

public class RecruitPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitPublishAdapter.ViewHolder target;

  public RecruitPublishAdapter$ViewHolder_ViewBinding(RecruitPublishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvShangjia = Utils.findRequiredViewAsType(source, R.id.tv_shangjia, "field 'tvShangjia'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.tvWorkhouses = Utils.findRequiredViewAsType(source, R.id.tv_workhours, "field 'tvWorkhouses'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'timeTv'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvViewCv = Utils.findRequiredViewAsType(source, R.id.tv_viewCv, "field 'tvViewCv'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitPublishAdapter.ViewHolder target = this.target;
    // unbind works at most once: the stored target is nulled before the fields are, so a second
    // call reaches this check and throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they are not kept
    // alive through the holder after unbinding.
    target.avatarIv = null;
    target.nameTv = null;
    target.tvShangjia = null;
    target.titleTv = null;
    target.cityTv = null;
    target.tvWorkhouses = null;
    target.tvPhone = null;
    target.timeTv = null;
    target.tvDelete = null;
    target.tvViewCv = null;
  }
}
