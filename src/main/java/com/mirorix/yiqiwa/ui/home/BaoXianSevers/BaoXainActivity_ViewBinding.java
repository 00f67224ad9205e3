/*
 * Wires BaoXainActivity's sixteen annotated view fields and its click handler to the laid-out
 * views, and undoes that wiring in unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument one finds each required view, casts it to the field's type
 * and assigns it, throwing if the view is missing or of another type. Ten of the views also get a
 * DebouncingOnClickListener that forwards to onViewClicked. Each of those ten is kept in its own
 * field so unbind can detach its listener.
 */
package com.mirorix.yiqiwa.ui.home.BaoXianSevers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;

public class BaoXainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. unbind sets it back to null, and that null is how a second unbind call
   * is detected.
   */
  private BaoXainActivity target;

  /**
   * This field and the nine after it hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f090635;

  private View view7f090323;

  private View view7f0900d7;

  private View view7f0900d8;

  private View view7f0900d9;

  private View view7f0900da;

  private View view7f0900db;

  private View view7f0900dc;

  private View view7f0903a9;

  private View view7f0900c9;

  public BaoXainActivity_ViewBinding(BaoXainActivity target) {
    // Uses the whole window as the lookup root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BaoXainActivity_ViewBinding(final BaoXainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for the views
    // that need no listener.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    // Views that also take a listener use findRequiredView and then castView, because the uncast
    // View has to be kept for unbind. The message names both the field and the method so that a
    // failed lookup says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f090635 = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jfmingxi, "field 'jfmingxi' and method 'onViewClicked'");
    target.jfmingxi = Utils.castView(view, R.id.jfmingxi, "field 'jfmingxi'", TextView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.bxcm_img1, "field 'bxcmImg1' and method 'onViewClicked'");
    target.bxcmImg1 = Utils.castView(view, R.id.bxcm_img1, "field 'bxcmImg1'", ImageView.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxcm_img2, "field 'bxcmImg2' and method 'onViewClicked'");
    target.bxcmImg2 = Utils.castView(view, R.id.bxcm_img2, "field 'bxcmImg2'", ImageView.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxcm_img3, "field 'bxcmImg3' and method 'onViewClicked'");
    target.bxcmImg3 = Utils.castView(view, R.id.bxcm_img3, "field 'bxcmImg3'", ImageView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxcm_img4, "field 'bxcmImg4' and method 'onViewClicked'");
    target.bxcmImg4 = Utils.castView(view, R.id.bxcm_img4, "field 'bxcmImg4'", ImageView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxcm_img5, "field 'bxcmImg5' and method 'onViewClicked'");
    target.bxcmImg5 = Utils.castView(view, R.id.bxcm_img5, "field 'bxcmImg5'", ImageView.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bxcm_img6, "field 'bxcmImg6' and method 'onViewClicked'");
    target.bxcmImg6 = Utils.castView(view, R.id.bxcm_img6, "field 'bxcmImg6'", ImageView.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.fuwuyoushiImg = Utils.findRequiredViewAsType(source, R.id.fuwuyoushi_img, "field 'fuwuyoushiImg'", ImageView.class);
    target.hzppImg = Utils.findRequiredViewAsType(source, R.id.hzpp_img, "field 'hzppImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lplc, "field 'lplc' and method 'onViewClicked'");
    target.lplc = Utils.castView(view, R.id.lplc, "field 'lplc'", RelativeLayout.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", RelativeLayout.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartImg = Utils.findRequiredViewAsType(source, R.id.chart_img, "field 'chartImg'", ImageView.class);
  }

  /**
   * Clears the sixteen view fields on the activity, then detaches and forgets the ten stored
   * listeners. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BaoXainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any field is cleared, so the binding counts as used from this point.
    this.target = null;

    target.chart = null;
    target.tvBack = null;
    target.jfmingxi = null;
    target.banner = null;
    target.bxcmImg1 = null;
    target.bxcmImg2 = null;
    target.bxcmImg3 = null;
    target.bxcmImg4 = null;
    target.bxcmImg5 = null;
    target.bxcmImg6 = null;
    target.scrollview = null;
    target.fuwuyoushiImg = null;
    target.hzppImg = null;
    target.lplc = null;
    target.btnPublish = null;
    target.chartImg = null;

    // The anonymous listeners capture the activity through target, so detaching them stops the
    // views from keeping it reachable.
    view7f090635.setOnClickListener(null);
    view7f090635 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
