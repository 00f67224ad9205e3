/*
 * Binds JiZhuZhaoPinDetailsActivity's layout to its fields with ButterKnife. Plain views are
 * looked up by id and cast. The seven clickable views (back, tv_share, certificate_image,
 * btn_call, call_ibtn, xinxi_fankui, jinrufainpu) also get a DebouncingOnClickListener that
 * forwards to target.onClick. Those seven are kept in their own fields so unbind can detach the
 * listeners after it nulls the activity's view fields.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JiZhuZhaoPinDetailsActivity_ViewBinding implements Unbinder {
  private JiZhuZhaoPinDetailsActivity target;

  /**
   * Held only so unbind can remove the listeners; each anonymous listener captures target, so a
   * view left with its listener would still reach the activity.
   */
  private View backClickView;
  private View tvShareClickView;
  private View certificateImageClickView;
  private View btnCallClickView;
  private View callIbtnClickView;
  private View xinxiFankuiClickView;
  private View jinrufainpuClickView;

  /**
   * Searches the whole window through its decor view, so it must run after the activity's content
   * view is set or the required lookups throw.
   */
  public JiZhuZhaoPinDetailsActivity_ViewBinding(JiZhuZhaoPinDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiZhuZhaoPinDetailsActivity_ViewBinding(final JiZhuZhaoPinDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up as a plain View first. The same object is then cast for the
    // field and kept for the listener, and the message names both the field and the onClick method
    // for the error text.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before calling doClick, so a
    // double tap does not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share one onClick(View), so the activity must tell them apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here, views without a click handler are only looked up and cast to their declared type.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.job_type = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'job_type'", TextView.class);
    target.mtName = Utils.findRequiredViewAsType(source, R.id.mtName, "field 'mtName'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.jobStatus, "field 'jobStatus'", TextView.class);
    target.drive_age = Utils.findRequiredViewAsType(source, R.id.drive_age, "field 'drive_age'", TextView.class);
    target.xinzi1 = Utils.findRequiredViewAsType(source, R.id.xinzi1, "field 'xinzi1'", TextView.class);
    target.xinzi2 = Utils.findRequiredViewAsType(source, R.id.xinzi2, "field 'xinzi2'", TextView.class);
    target.job_fanwei = Utils.findRequiredViewAsType(source, R.id.job_fanwei, "field 'job_fanwei'", TextView.class);
    target.qiwangdiyu = Utils.findRequiredViewAsType(source, R.id.qiwangdiyu, "field 'qiwangdiyu'", TextView.class);
    // Tag rows use TagFlowLayout from the com.zhy flowlayout library; the layout element must be
    // that class or the cast fails.
    target.activity_resume_dunwei = Utils.findRequiredViewAsType(source, R.id.activity_resume_dunwei, "field 'activity_resume_dunwei'", TagFlowLayout.class);
    target.activity_resume_add_score = Utils.findRequiredViewAsType(source, R.id.activity_resume_add_score, "field 'activity_resume_add_score'", TagFlowLayout.class);
    // certificate_image is both a field and a click target, so it follows the same lookup, cast
    // and listener steps as back.
    view = Utils.findRequiredView(source, R.id.certificate_image, "field 'certificate_image' and method 'onClick'");
    target.certificate_image = Utils.castView(view, R.id.certificate_image, "field 'certificate_image'", ImageView.class);
    certificateImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.describes = Utils.findRequiredViewAsType(source, R.id.describes, "field 'describes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btn_call' and method 'onClick'");
    target.btn_call = Utils.castView(view, R.id.btn_call, "field 'btn_call'", Button.class);
    btnCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onClick'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    callIbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the field name and id differ: activity_jineng is bound to activityJineng, and the lines
    // below bind bq_ptrz to ptrz and line_cq to lineCq. Renaming either side means changing the
    // matching string and id here.
    target.activityJineng = Utils.findRequiredViewAsType(source, R.id.activity_jineng, "field 'activityJineng'", TagFlowLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.ptrz = Utils.findRequiredViewAsType(source, R.id.bq_ptrz, "field 'ptrz'", TextView.class);
    target.cklx = Utils.findRequiredViewAsType(source, R.id.cklx, "field 'cklx'", TextView.class);
    target.lineCq = Utils.findRequiredViewAsType(source, R.id.line_cq, "field 'lineCq'", LinearLayout.class);
    target.lineDb = Utils.findRequiredViewAsType(source, R.id.line_db, "field 'lineDb'", LinearLayout.class);
    target.lineDbcq = Utils.findRequiredViewAsType(source, R.id.line_dbcq, "field 'lineDbcq'", LinearLayout.class);
    target.xzdy = Utils.findRequiredViewAsType(source, R.id.xzdy, "field 'xzdy'", TextView.class);
    // ivAvatars is the app's own CircleImageView, while iv_avatar above is a plain ImageView, so
    // the two avatar views have different required types.
    target.ivAvatars = Utils.findRequiredViewAsType(source, R.id.iv_avatars, "field 'ivAvatars'", CircleImageView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // xinxi_fankui is bound to the field xinxiFankui and is the sixth view given a forwarding
    // click listener.
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onClick'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    xinxiFankuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bqYqwdb = Utils.findRequiredViewAsType(source, R.id.bq_yqwdb, "field 'bqYqwdb'", TextView.class);
    // jinrufainpu is the last clickable view, so all seven fields held for unbind are set once the
    // constructor passes here.
    view = Utils.findRequiredView(source, R.id.jinrufainpu, "field 'jinrufainpu' and method 'onClick'");
    target.jinrufainpu = Utils.castView(view, R.id.jinrufainpu, "field 'jinrufainpu'", TextView.class);
    jinrufainpuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields, down to scrollView, are plain lookups with no listener.
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    JiZhuZhaoPinDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field, clickable or not, is nulled so the activity no longer references views
    // after unbinding.
    target.back = null;
    target.tv_share = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.job_type = null;
    target.mtName = null;
    target.jobStatus = null;
    target.drive_age = null;
    target.xinzi1 = null;
    target.xinzi2 = null;
    target.job_fanwei = null;
    target.qiwangdiyu = null;
    target.activity_resume_dunwei = null;
    target.activity_resume_add_score = null;
    target.certificate_image = null;
    target.describes = null;
    target.btn_call = null;
    target.call_ibtn = null;
    target.activityJineng = null;
    target.line1 = null;
    target.ptrz = null;
    target.cklx = null;
    target.lineCq = null;
    target.lineDb = null;
    target.lineDbcq = null;
    target.xzdy = null;
    target.ivAvatars = null;
    target.flowlayout = null;
    target.xinxiFankui = null;
    target.bqYqwdb = null;
    target.jinrufainpu = null;
    target.catitle = null;
    target.caewm = null;
    target.lineFx = null;
    target.scrollView = null;

    // Listeners are removed from the kept click views, and then those references are dropped. This
    // cuts the path from each view through its listener back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    certificateImageClickView.setOnClickListener(null);
    certificateImageClickView = null;
    btnCallClickView.setOnClickListener(null);
    btnCallClickView = null;
    callIbtnClickView.setOnClickListener(null);
    callIbtnClickView = null;
    xinxiFankuiClickView.setOnClickListener(null);
    xinxiFankuiClickView = null;
    jinrufainpuClickView.setOnClickListener(null);
    jinrufainpuClickView = null;
  }
}
