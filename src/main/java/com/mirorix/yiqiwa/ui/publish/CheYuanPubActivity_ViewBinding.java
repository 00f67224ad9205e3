/*
 * Binds views in CheYuanPubActivity's layout to fields on that activity, wires a set of them to
 * its single onViewClicked method, and undoes both in unbind. The constructor looks up each view
 * by id under a source view, casts it to the field's declared type and assigns it to the target.
 * Twelve views also get a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked, so that method must tell them apart by id. Those twelve views are also
 * held in this object's own fields so unbind can later detach their listeners. unbind works once;
 * a second call throws.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheYuanPubActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which also marks the bindings
   * as cleared.
   */
  private CheYuanPubActivity target;

  /**
   * Each view field below holds one clickable view until unbind removes its listener; views bound
   * without a click handler are not kept here.
   */
  private View view7f090635;

  private View view7f0904f6;

  private View view7f090629;

  private View view7f090773;

  private View view7f090504;

  private View view7f0900c9;

  private View view7f09062a;

  private View view7f090774;

  private View view7f090505;

  private View view7f0906cb;

  private View view7f090772;

  private View view7f090503;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * required lookups fail.
   */
  public CheYuanPubActivity_ViewBinding(CheYuanPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws if an id is missing or the view has the wrong type, and
   * the quoted description names the field in that error.
   */
  public CheYuanPubActivity_ViewBinding(final CheYuanPubActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the raw view is also kept in a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f090635 = view;
    // The listener ignores a click that arrives before the previous one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this object.
    target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
    // The click target here is the whole LinearLayout row, not a single text view.
    view = Utils.findRequiredView(source, R.id.rl_gongyou, "field 'rlGongyou' and method 'onViewClicked'");
    target.rlGongyou = Utils.castView(view, R.id.rl_gongyou, "field 'rlGongyou'", LinearLayout.class);
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
    target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_tv_adress, "field 'yjTvAdress' and method 'onViewClicked'");
    target.yjTvAdress = Utils.castView(view, R.id.yj_tv_adress, "field 'yjTvAdress'", TextView.class);
    view7f090773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvAdress, yjTvAdress and this row container all share the same handler, so a tap anywhere on
    // the row reaches onViewClicked with one of these three ids.
    view = Utils.findRequiredView(source, R.id.rl_tv_adress, "field 'rlTvAdress' and method 'onViewClicked'");
    target.rlTvAdress = Utils.castView(view, R.id.rl_tv_adress, "field 'rlTvAdress'", RelativeLayout.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text fields are only bound; reading and checking their input is left to the activity.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
    target.yjTvEntertimes = Utils.findRequiredViewAsType(source, R.id.yj_tv_entertimes, "field 'yjTvEntertimes'", TextView.class);
    target.rlEntertimes = Utils.findRequiredViewAsType(source, R.id.rl_entertimes, "field 'rlEntertimes'", RelativeLayout.class);
    target.imgSpzt1 = Utils.findRequiredViewAsType(source, R.id.img_spzt1, "field 'imgSpzt1'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The publish button goes through the same onViewClicked as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCclength = Utils.findRequiredViewAsType(source, R.id.et_cclength, "field 'etCclength'", EditText.class);
    target.duoyu = Utils.findRequiredViewAsType(source, R.id.duoyu, "field 'duoyu'", RelativeLayout.class);
    // Second address row, with the same three-view pattern as the first: text, yj text and row
    // container.
    view = Utils.findRequiredView(source, R.id.tv_adress1, "field 'tvAdress1' and method 'onViewClicked'");
    target.tvAdress1 = Utils.castView(view, R.id.tv_adress1, "field 'tvAdress1'", TextView.class);
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_tv_adress1, "field 'yjTvAdress1' and method 'onViewClicked'");
    target.yjTvAdress1 = Utils.castView(view, R.id.yj_tv_adress1, "field 'yjTvAdress1'", TextView.class);
    view7f090774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv_adress1, "field 'rlTvAdress1' and method 'onViewClicked'");
    target.rlTvAdress1 = Utils.castView(view, R.id.rl_tv_adress1, "field 'rlTvAdress1'", RelativeLayout.class);
    view7f090505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.daodadi = Utils.findRequiredViewAsType(source, R.id.daodadi, "field 'daodadi'", LinearLayout.class);
    // Time row: tvTime, yjTime and rlTime all send their clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0906cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_time, "field 'yjTime' and method 'onViewClicked'");
    target.yjTime = Utils.castView(view, R.id.yj_time, "field 'yjTime'", TextView.class);
    view7f090772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last bindings have no listener and need only their fields cleared in unbind.
    target.zuiwantime = Utils.findRequiredViewAsType(source, R.id.zuiwantime, "field 'zuiwantime'", LinearLayout.class);
    target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and the field is set to null before anything else,
    // so a repeated call fails at the check instead of clearing twice.
    CheYuanPubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views, so nothing is kept
    // through them after unbind.
    target.tvBack = null;
    target.flowlayout1 = null;
    target.rlGongyou = null;
    target.tvAdress = null;
    target.yjTvAdress = null;
    target.rlTvAdress = null;
    target.etPhone = null;
    target.flowlayout2 = null;
    target.yjTvEntertimes = null;
    target.rlEntertimes = null;
    target.imgSpzt1 = null;
    target.scrollView = null;
    target.btnPublish = null;
    target.etCclength = null;
    target.duoyu = null;
    target.tvAdress1 = null;
    target.yjTvAdress1 = null;
    target.rlTvAdress1 = null;
    target.daodadi = null;
    target.tvTime = null;
    target.yjTime = null;
    target.rlTime = null;
    target.zuiwantime = null;
    target.etTsyq = null;
    target.tvNumber = null;

    // Each anonymous listener holds a reference to the target, so removing it stops the views from
    // keeping the activity and from calling onViewClicked after unbind; the field is then set to
    // null too.
    view7f090635.setOnClickListener(null);
    view7f090635 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f090774.setOnClickListener(null);
    view7f090774 = null;
    view7f090505.setOnClickListener(null);
    view7f090505 = null;
    view7f0906cb.setOnClickListener(null);
    view7f0906cb = null;
    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
  }
}
