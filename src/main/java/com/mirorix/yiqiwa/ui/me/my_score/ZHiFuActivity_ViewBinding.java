/*
 * Connects ZHiFuActivity's annotated fields to views found under a root view, routes clicks to its
 * onViewClicked, and undoes both in unbind. The constructor looks up each id and casts it to the
 * field's type. For the six clickable ids and for the root itself, it installs a
 * DebouncingOnClickListener that forwards the clicked view. unbind may be called only once; it
 * nulls the activity's fields and removes every listener it set.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ZHiFuActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private ZHiFuActivity target;

  /**
   * Kept only so unbind can remove the listeners attached to these views.
   */
  private View tvBackClickView;
  private View jifenClickView;
  private View jiageClickView;
  private View weixinClickView;
  private View zhifubaoClickView;
  private View btnPublishClickView;
  private View viewSource;

  /**
   * Uses the window's decor view as the root, so views are searched across the whole window
   * content.
   */
  public ZHiFuActivity_ViewBinding(ZHiFuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZHiFuActivity_ViewBinding(final ZHiFuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message,
    // and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    // The debounced listener drops repeat clicks that arrive before the previous one is handled,
    // and it passes on the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allscore, "field 'jifen' and method 'onViewClicked'");
    target.jifen = Utils.castView(view, R.id.tv_allscore, "field 'jifen'", TextView.class);
    jifenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_latest, "field 'jiage' and method 'onViewClicked'");
    target.jiage = Utils.castView(view, R.id.tv_score_latest, "field 'jiage'", TextView.class);
    jiageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two checkboxes and the grid get no click binding here; their behaviour comes from the
    // activity's own listeners and adapter.
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", CheckBox.class);
    target.zhifujinerRecy = Utils.findRequiredViewAsType(source, R.id.zhifujiner_recy, "field 'zhifujinerRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onViewClicked'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", LinearLayout.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao, "field 'zhifubao' and method 'onViewClicked'");
    target.zhifubao = Utils.castView(view, R.id.zhifubao, "field 'zhifubao'", LinearLayout.class);
    zhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    btnPublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewSource = source;
    // The root also forwards its clicks to onViewClicked, which acts on them only if the root's id
    // matches one of its cases.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZHiFuActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.jifen = null;
    target.jiage = null;
    target.cbWx = null;
    target.cbZfb = null;
    target.zhifujinerRecy = null;
    target.weixin = null;
    target.zhifubao = null;
    target.btnPublish = null;

    // Removing the listeners drops their references to the activity, along with the stored view
    // references.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    jifenClickView.setOnClickListener(null);
    jifenClickView = null;
    jiageClickView.setOnClickListener(null);
    jiageClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    zhifubaoClickView.setOnClickListener(null);
    zhifubaoClickView = null;
    btnPublishClickView.setOnClickListener(null);
    btnPublishClickView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
