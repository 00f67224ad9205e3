/*
 * Connects the views of MsgFragment's layout to its fields and routes four of them to the
 * fragment's onViewClicked handler. The constructor looks up each id in source and casts it to the
 * field's type, throwing if one is missing. For manager_tv, seleall_rb, tv_delete and tv_weidu it
 * also keeps the untyped view and installs a debouncing listener that forwards the clicked view.
 * unbind clears target first so it can run only once, then nulls all nine fields and detaches the
 * four listeners.
 */
package com.mirorix.yiqiwa.ui.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  /**
   * These four keep the clickable views apart from the typed fields, so unbind can still detach
   * their listeners after the fragment fields are nulled.
   */
  private View managerTvView;

  private View seleallRbView;

  private View tvDeleteView;

  private View tvWeiduView;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same untyped view can be stored for later listener removal,
    // and the message names both the field and the method for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.manager_tv, "field 'managerTv' and method 'onViewClicked'");
    target.managerTv = Utils.castView(view, R.id.manager_tv, "field 'managerTv'", TextView.class);
    managerTvView = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on a later main-thread
    // message, so a rapid double tap reaches onViewClicked once; the anonymous listener captures
    // target, which keeps the fragment reachable from this view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smsLv = Utils.findRequiredViewAsType(source, R.id.sms_lv, "field 'smsLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.seleall_rb, "field 'seleallRb' and method 'onViewClicked'");
    // Because seleall_rb is a CheckBox, its checked state has already toggled by the time the
    // click is forwarded to onViewClicked.
    target.seleallRb = Utils.castView(view, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
    seleallRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomCb = Utils.findRequiredViewAsType(source, R.id.bottom_cb, "field 'bottomCb'", RelativeLayout.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptylayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weidu, "field 'tvWeidu' and method 'onViewClicked'");
    target.tvWeidu = Utils.castView(view, R.id.tv_weidu, "field 'tvWeidu'", TextView.class);
    tvWeiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.msgFrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.msg_fr_refreshLayout, "field 'msgFrRefreshLayout'", SmartRefreshLayout.class);
    target.jiange = Utils.findRequiredViewAsType(source, R.id.jiange, "field 'jiange'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    // A null target means unbind already ran, and throwing here keeps a second call from
    // dereferencing click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managerTv = null;
    target.smsLv = null;
    target.seleallRb = null;
    target.bottomCb = null;
    target.emptylayout = null;
    target.tvDelete = null;
    target.tvWeidu = null;
    target.msgFrRefreshLayout = null;
    target.jiange = null;

    // Detaching the listeners drops the anonymous classes holding the fragment, so any view still
    // referenced elsewhere no longer keeps the fragment alive.
    managerTvView.setOnClickListener(null);
    managerTvView = null;
    seleallRbView.setOnClickListener(null);
    seleallRbView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvWeiduView.setOnClickListener(null);
    tvWeiduView = null;
  }
}
