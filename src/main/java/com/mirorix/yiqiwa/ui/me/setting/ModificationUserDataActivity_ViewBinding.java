/*
 * Connects the views in a ModificationUserDataActivity's layout to that activity's fields, and
 * sends clicks on nine of them to the activity's single onClick method. The constructor looks up
 * each id inside the given source view, checks its type and writes it into the activity. For each
 * clickable view it also keeps its own reference and attaches a debouncing listener. unbind undoes
 * this: it nulls the activity's fields, then detaches the listeners through the kept references. A
 * second unbind call throws.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ModificationUserDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ModificationUserDataActivity target;

  /**
   * Each clickable view is held here as well as in the activity. unbind nulls the activity's
   * fields first, and these references still let it remove the listeners afterwards.
   */
  private View view7f0903f6;

  private View view7f090372;

  private View view7f090371;

  private View view7f09054f;

  private View view7f09014c;

  private View view7f09014d;

  private View view7f0903f8;

  private View view7f09014a;

  private View view7f09014b;

  public ModificationUserDataActivity_ViewBinding(ModificationUserDataActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set. If it is not, every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ModificationUserDataActivity_ViewBinding(ModificationUserDataActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that ButterKnife throws when the id
    // is missing or the view has the wrong type. findRequiredView is used here instead of
    // findRequiredViewAsType because the untyped View is also kept and given a listener.
    view = Utils.findRequiredView(source, R.id.modification_back, "field 'modification_back' and method 'onClick'");
    target.modification_back = Utils.castView(view, R.id.modification_back, "field 'modification_back'", TextView.class);
    view7f0903f6 = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // re-enabling has been posted to the main thread. A fast double tap therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view is routed to the same onClick, so the activity has to tell them
        // apart by the view's id. The anonymous listener captures target, which means the view
        // keeps the activity reachable until unbind detaches it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_user_birth, "field 'line_user_birth' and method 'onClick'");
    target.line_user_birth = Utils.castView(view, R.id.line_user_birth, "field 'line_user_birth'", LinearLayout.class);
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are found and cast in one step. No extra reference is kept for
    // them because they get no listener.
    target.user_birth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'user_birth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_user_address, "field 'line_user_address' and method 'onClick'");
    target.line_user_address = Utils.castView(view, R.id.line_user_address, "field 'line_user_address'", LinearLayout.class);
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_address = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'user_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_user_image, "field 'set_user_image' and method 'onClick'");
    target.set_user_image = Utils.castView(view, R.id.set_user_image, "field 'set_user_image'", TextView.class);
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_name, "field 'clear_name' and method 'onClick'");
    target.clear_name = Utils.castView(view, R.id.clear_name, "field 'clear_name'", ImageView.class);
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_user_name = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edt_user_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_phone_num, "field 'clear_phone_num' and method 'onClick'");
    target.clear_phone_num = Utils.castView(view, R.id.clear_phone_num, "field 'clear_phone_num'", ImageView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is cast to TextView, while the other editable name fields are cast to EditText.
    // The activity's field must be typed to match.
    target.edt_user_phone_num = Utils.findRequiredViewAsType(source, R.id.edt_user_phone_num, "field 'edt_user_phone_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modification_user_data_finish, "field 'modification_user_data_finish' and method 'onClick'");
    target.modification_user_data_finish = Utils.castView(view, R.id.modification_user_data_finish, "field 'modification_user_data_finish'", TextView.class);
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layout containers are bound only as references, with no click handling.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.edtUserHuoyunguanli = Utils.findRequiredViewAsType(source, R.id.edt_user_huoyunguanli, "field 'edtUserHuoyunguanli'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_huoyun, "field 'clearHuoyun' and method 'onClick'");
    target.clearHuoyun = Utils.castView(view, R.id.clear_huoyun, "field 'clearHuoyun'", ImageView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linehuoyun = Utils.findRequiredViewAsType(source, R.id.linehuoyun, "field 'linehuoyun'", LinearLayout.class);
    target.edtUserGuanliyuanphone = Utils.findRequiredViewAsType(source, R.id.edt_user_guanliyuanphone, "field 'edtUserGuanliyuanphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_huoyunphone, "field 'clearHuoyunphone' and method 'onClick'");
    target.clearHuoyunphone = Utils.castView(view, R.id.clear_huoyunphone, "field 'clearHuoyunphone'", ImageView.class);
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linehuoyunphone = Utils.findRequiredViewAsType(source, R.id.linehuoyunphone, "field 'linehuoyunphone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModificationUserDataActivity target = this.target;
    // Guards against a second call: at that point target is already null, so the method throws
    // instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above, even if
    // something below throws.
    this.target = null;

    // Dropping the activity's view references lets the views be collected once the activity is
    // done with them.
    target.modification_back = null;
    target.line_user_birth = null;
    target.user_birth = null;
    target.line_user_address = null;
    target.user_address = null;
    target.set_user_image = null;
    target.user_image = null;
    target.clear_name = null;
    target.edt_user_name = null;
    target.clear_phone_num = null;
    target.edt_user_phone_num = null;
    target.modification_user_data_finish = null;
    target.toolbar = null;
    target.relative1 = null;
    target.line1 = null;
    target.line2 = null;
    target.edtUserHuoyunguanli = null;
    target.clearHuoyun = null;
    target.linehuoyun = null;
    target.edtUserGuanliyuanphone = null;
    target.clearHuoyunphone = null;
    target.linehuoyunphone = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target. Nulling the kept field then releases the view from this binding.
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
