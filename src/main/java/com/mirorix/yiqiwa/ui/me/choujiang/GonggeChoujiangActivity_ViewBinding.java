/*
 * Looks up GonggeChoujiangActivity's views by id under a root view, assigns them to the activity's
 * fields, and sends clicks on four of them to target.onViewClicked, following ButterKnife's
 * Unbinder contract. The one-argument constructor passes the window's decor view as the root, and
 * the two-argument constructor does all the lookups. Each required lookup throws if the id is
 * absent or the view has another type. The target and the four clickable views stay in fields so
 * that unbind can null the activity's fields and detach the listeners, which it allows only once
 * per binding.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.AutoPollRecyclerView;

public class GonggeChoujiangActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, then becomes null; unbind uses that null to detect a second
   * call.
   */
  private GonggeChoujiangActivity target;

  /**
   * kaishiView and the three fields after it keep the clickable views apart from the activity's
   * fields, so unbind can still reach them after it has nulled those fields.
   */
  private View kaishiView;

  private View butKaishiView;

  private View tvBackView;

  private View textSycsView;

  /**
   * Searches the activity's whole window hierarchy, so the content view must already be set;
   * otherwise the first required lookup throws.
   */
  public GonggeChoujiangActivity_ViewBinding(GonggeChoujiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and the first failing id aborts binding with an exception, leaving
   * only the fields before it assigned.
   */
  public GonggeChoujiangActivity_ViewBinding(final GonggeChoujiangActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the exception message when the view is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.kaishi, "field 'kaishi' and method 'onViewClicked'");
    target.kaishi = Utils.castView(view, R.id.kaishi, "field 'kaishi'", TextView.class);
    kaishiView = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier debounced
    // click is still pending in the same frame, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked with the tapped view, so that
        // method has to tell them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // The imgN and zheNimg pairs are bound for N from 1 to 12 in the order 1, 2, 3, 4, 12, 11, 5,
    // 6, 10, 9, 8, 7, not in numeric order.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.zhe1img = Utils.findRequiredViewAsType(source, R.id.zhe1img, "field 'zhe1img'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.zhe2img = Utils.findRequiredViewAsType(source, R.id.zhe2img, "field 'zhe2img'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.zhe3img = Utils.findRequiredViewAsType(source, R.id.zhe3img, "field 'zhe3img'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.zhe4img = Utils.findRequiredViewAsType(source, R.id.zhe4img, "field 'zhe4img'", ImageView.class);
    target.img12 = Utils.findRequiredViewAsType(source, R.id.img12, "field 'img12'", ImageView.class);
    target.zhe12img = Utils.findRequiredViewAsType(source, R.id.zhe12img, "field 'zhe12img'", ImageView.class);
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.zhe11img = Utils.findRequiredViewAsType(source, R.id.zhe11img, "field 'zhe11img'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.zhe5img = Utils.findRequiredViewAsType(source, R.id.zhe5img, "field 'zhe5img'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.zhe6img = Utils.findRequiredViewAsType(source, R.id.zhe6img, "field 'zhe6img'", ImageView.class);
    target.img10 = Utils.findRequiredViewAsType(source, R.id.img10, "field 'img10'", ImageView.class);
    target.zhe10img = Utils.findRequiredViewAsType(source, R.id.zhe10img, "field 'zhe10img'", ImageView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    target.zhe9img = Utils.findRequiredViewAsType(source, R.id.zhe9img, "field 'zhe9img'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.zhe8img = Utils.findRequiredViewAsType(source, R.id.zhe8img, "field 'zhe8img'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.zhe7img = Utils.findRequiredViewAsType(source, R.id.zhe7img, "field 'zhe7img'", ImageView.class);
    target.lineBg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'lineBg'", LinearLayout.class);
    // castView throws if the view under but_kaishi is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.but_kaishi, "field 'butKaishi' and method 'onViewClicked'");
    target.butKaishi = Utils.castView(view, R.id.but_kaishi, "field 'butKaishi'", RelativeLayout.class);
    butKaishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgKaishi = Utils.findRequiredViewAsType(source, R.id.img_kaishi, "field 'imgKaishi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_sycs, "field 'textSycs' and method 'onViewClicked'");
    target.textSycs = Utils.castView(view, R.id.text_sycs, "field 'textSycs'", TextView.class);
    textSycsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zjxx = Utils.findRequiredViewAsType(source, R.id.zjxx, "field 'zjxx'", TextView.class);
    target.hdgz = Utils.findRequiredViewAsType(source, R.id.hdgz, "field 'hdgz'", TextView.class);
    // The view under recy_zjxx must be the app's AutoPollRecyclerView, or the typed lookup throws.
    target.recyZjxx = Utils.findRequiredViewAsType(source, R.id.recy_zjxx, "field 'recyZjxx'", AutoPollRecyclerView.class);
    // The zjtextN fields follow the same 1, 2, 3, 4, 12, 11, 5, 6, 10, 9, 8, 7 order as the image
    // pairs above.
    target.zjtext1 = Utils.findRequiredViewAsType(source, R.id.zjtext1, "field 'zjtext1'", TextView.class);
    target.zjtext2 = Utils.findRequiredViewAsType(source, R.id.zjtext2, "field 'zjtext2'", TextView.class);
    target.zjtext3 = Utils.findRequiredViewAsType(source, R.id.zjtext3, "field 'zjtext3'", TextView.class);
    target.zjtext4 = Utils.findRequiredViewAsType(source, R.id.zjtext4, "field 'zjtext4'", TextView.class);
    target.zjtext12 = Utils.findRequiredViewAsType(source, R.id.zjtext12, "field 'zjtext12'", TextView.class);
    target.zjtext11 = Utils.findRequiredViewAsType(source, R.id.zjtext11, "field 'zjtext11'", TextView.class);
    target.zjtext5 = Utils.findRequiredViewAsType(source, R.id.zjtext5, "field 'zjtext5'", TextView.class);
    target.zjtext6 = Utils.findRequiredViewAsType(source, R.id.zjtext6, "field 'zjtext6'", TextView.class);
    target.zjtext10 = Utils.findRequiredViewAsType(source, R.id.zjtext10, "field 'zjtext10'", TextView.class);
    target.zjtext9 = Utils.findRequiredViewAsType(source, R.id.zjtext9, "field 'zjtext9'", TextView.class);
    target.zjtext8 = Utils.findRequiredViewAsType(source, R.id.zjtext8, "field 'zjtext8'", TextView.class);
    target.zjtext7 = Utils.findRequiredViewAsType(source, R.id.zjtext7, "field 'zjtext7'", TextView.class);
    target.relCly = Utils.findRequiredViewAsType(source, R.id.rel_cly, "field 'relCly'", RelativeLayout.class);
    target.syjf = Utils.findRequiredViewAsType(source, R.id.syjf, "field 'syjf'", TextView.class);
  }

  /**
   * Clears every activity field assigned in the constructor, then removes the four click
   * listeners, whose anonymous classes hold the activity through target.
   */
  @Override
  public void unbind() {
    GonggeChoujiangActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of acting on a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kaishi = null;
    target.img1 = null;
    target.zhe1img = null;
    target.img2 = null;
    target.zhe2img = null;
    target.img3 = null;
    target.zhe3img = null;
    target.img4 = null;
    target.zhe4img = null;
    target.img12 = null;
    target.zhe12img = null;
    target.img11 = null;
    target.zhe11img = null;
    target.img5 = null;
    target.zhe5img = null;
    target.img6 = null;
    target.zhe6img = null;
    target.img10 = null;
    target.zhe10img = null;
    target.img9 = null;
    target.zhe9img = null;
    target.img8 = null;
    target.zhe8img = null;
    target.img7 = null;
    target.zhe7img = null;
    target.lineBg = null;
    target.butKaishi = null;
    target.imgKaishi = null;
    target.tvBack = null;
    target.textSycs = null;
    target.zjxx = null;
    target.hdgz = null;
    target.recyZjxx = null;
    target.zjtext1 = null;
    target.zjtext2 = null;
    target.zjtext3 = null;
    target.zjtext4 = null;
    target.zjtext12 = null;
    target.zjtext11 = null;
    target.zjtext5 = null;
    target.zjtext6 = null;
    target.zjtext10 = null;
    target.zjtext9 = null;
    target.zjtext8 = null;
    target.zjtext7 = null;
    target.relCly = null;
    target.syjf = null;

    // Listeners are removed through the saved view fields because the activity's own fields were
    // nulled just above.
    kaishiView.setOnClickListener(null);
    kaishiView = null;
    butKaishiView.setOnClickListener(null);
    butKaishiView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    textSycsView.setOnClickListener(null);
    textSycsView = null;
  }
}
