/*
 * Binds views in MyCvActivity's layout to the activity's fields, and routes clicks on five of them
 * to the activity's single onClick method, using ButterKnife's lookup helpers. The one-argument
 * constructor passes the window's decor view to the two-argument one, which does all the work.
 * Each required lookup throws if the id is missing or the view has the wrong type, and the message
 * names the field. Each clickable view is also stored in a private field so that unbind can remove
 * its listener. unbind clears every bound field and can run only once.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyCvActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private MyCvActivity target;

  /**
   * Each clickable view is stored here so unbind can detach its listener later. There is one field
   * per id that has a click binding.
   */
  private View backView;
  private View compileView;
  private View cvStateView;
  private View shauxinView;
  private View fenxiangView;

  public MyCvActivity_ViewBinding(MyCvActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's view tree
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public MyCvActivity_ViewBinding(final MyCvActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and castView as two separate steps. The untyped View is
    // needed for the listener, and the typed one is needed for the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap gives one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick, so that method must tell the views
        // apart by their ids.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.compile, "field 'compile' and method 'onClick'");
    target.compile = Utils.castView(view, R.id.compile, "field 'compile'", TextView.class);
    compileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which looks up and casts in one
    // call.
    target.avatar_iv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar_iv'", ImageView.class);
    target.job_type = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'job_type'", TextView.class);
    target.drive_age = Utils.findRequiredViewAsType(source, R.id.drive_age, "field 'drive_age'", TextView.class);
    // The field name and the layout id differ here (job_scope is bound to R.id.job_fanwei).
    // Renaming either side must keep them paired.
    target.job_scope = Utils.findRequiredViewAsType(source, R.id.job_fanwei, "field 'job_scope'", TextView.class);
    target.qiwangdiyu = Utils.findRequiredViewAsType(source, R.id.qiwangdiyu, "field 'qiwangdiyu'", TextView.class);
    target.flowlayoutDunwei = Utils.findRequiredViewAsType(source, R.id.activity_resume_dunwei, "field 'flowlayoutDunwei'", TagFlowLayout.class);
    target.fl_add_score = Utils.findRequiredViewAsType(source, R.id.activity_resume_add_score, "field 'fl_add_score'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_state, "field 'cv_state' and method 'onClick'");
    // cv_state is cast to Button, unlike the other clickable views, which are TextViews. Changing
    // its type in the layout makes this cast throw.
    target.cv_state = Utils.castView(view, R.id.cv_state, "field 'cv_state'", Button.class);
    cvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.describes = Utils.findRequiredViewAsType(source, R.id.describes, "field 'describes'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone_num'", TextView.class);
    target.mtName = Utils.findRequiredViewAsType(source, R.id.mtName, "field 'mtName'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", ImageView.class);
    target.flowlayoutJineng = Utils.findRequiredViewAsType(source, R.id.activity_jineng, "field 'flowlayoutJineng'", TagFlowLayout.class);
    target.xinzi1 = Utils.findRequiredViewAsType(source, R.id.xinzi1, "field 'xinzi1'", TextView.class);
    target.lineDb = Utils.findRequiredViewAsType(source, R.id.line_db, "field 'lineDb'", LinearLayout.class);
    target.xinzi2 = Utils.findRequiredViewAsType(source, R.id.xinzi2, "field 'xinzi2'", TextView.class);
    target.lineCq = Utils.findRequiredViewAsType(source, R.id.line_cq, "field 'lineCq'", LinearLayout.class);
    target.lineDbcq = Utils.findRequiredViewAsType(source, R.id.line_dbcq, "field 'lineDbcq'", LinearLayout.class);
    target.xzdy = Utils.findRequiredViewAsType(source, R.id.xzdy, "field 'xzdy'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.cklx = Utils.findRequiredViewAsType(source, R.id.cklx, "field 'cklx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shauxin, "field 'shauxin' and method 'onClick'");
    target.shauxin = Utils.castView(view, R.id.shauxin, "field 'shauxin'", TextView.class);
    shauxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onClick'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", TextView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared below.
    MyCvActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.compile = null;
    target.avatar_iv = null;
    target.job_type = null;
    target.drive_age = null;
    target.job_scope = null;
    target.qiwangdiyu = null;
    target.flowlayoutDunwei = null;
    target.fl_add_score = null;
    target.cv_state = null;
    target.describes = null;
    target.name = null;
    target.phone_num = null;
    target.mtName = null;
    target.rv_pic = null;
    target.flowlayoutJineng = null;
    target.xinzi1 = null;
    target.lineDb = null;
    target.xinzi2 = null;
    target.lineCq = null;
    target.lineDbcq = null;
    target.xzdy = null;
    target.flowlayout = null;
    target.cklx = null;
    target.shauxin = null;
    target.fenxiang = null;

    // Each anonymous listener holds the target activity, so the listeners are detached and the
    // stored views released.
    backView.setOnClickListener(null);
    backView = null;
    compileView.setOnClickListener(null);
    compileView = null;
    cvStateView.setOnClickListener(null);
    cvStateView = null;
    shauxinView.setOnClickListener(null);
    shauxinView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
