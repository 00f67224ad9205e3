/*
 * Binds 26 views of HomeFragment by id, and 18 of them also get a debouncing click listener that
 * forwards to the single onViewClicked method. The constructor looks up each view in a fixed order
 * and casts it to its field's type. For each clickable view it also keeps the view in a matching
 * ClickView field. unbind reverses this: it drops the target, nulls all 26 fragment fields, then
 * removes the 18 listeners, so neither the fragment nor the views keep a reference to the other. A
 * second unbind throws IllegalStateException.
 */
package com.mirorix.yiqiwa.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.MyListView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null means the bindings are gone.
   */
  private HomeFragment target;

  /**
   * Each ClickView field holds the same view object as its fragment field, kept here because
   * unbind nulls the fragment fields before it detaches the listeners.
   */
  private View locationTvClickView;

  private View menu1ClickView;

  private View menu2ClickView;

  private View munu3ClickView;

  private View menu4ClickView;

  private View menu5ClickView;

  private View menu6ClickView;

  private View menu7ClickView;

  private View menu8ClickView;

  private View pic1ClickView;

  private View pic2ClickView;

  /**
   * Holds the tv_msg view, which the fragment knows as tvMsg.
   */
  private View msgClickView;

  private View lingjiangwebClickView;

  private View menu9ClickView;

  private View menu10ClickView;

  private View menu13ClickView;

  private View menu14ClickView;

  private View qiandaoClickView;

  /**
   * If any lookup throws, listeners already set on the views found before it stay attached, and no
   * binding object is returned to unbind them.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description names the field and method, so the message shows what was being bound.
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'locationTv' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a TextView.
    target.locationTv = Utils.castView(view, R.id.location_tv, "field 'locationTv'", TextView.class);
    locationTvClickView = view;
    // Each clickable view gets its own listener, but all of them call onViewClicked with the
    // clicked view, which is the only thing that tells the 18 sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", TextView.class);
    menu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvDot is looked up and cast in one call and gets no listener.
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", TextView.class);
    menu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id, the fragment field and this binding all spell munu3, so a rename has to change all
    // three together.
    view = Utils.findRequiredView(source, R.id.munu3, "field 'munu3' and method 'onViewClicked'");
    target.munu3 = Utils.castView(view, R.id.munu3, "field 'munu3'", TextView.class);
    munu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onViewClicked'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", TextView.class);
    menu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu5, "field 'menu5' and method 'onViewClicked'");
    target.menu5 = Utils.castView(view, R.id.menu5, "field 'menu5'", TextView.class);
    menu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu6, "field 'menu6' and method 'onViewClicked'");
    target.menu6 = Utils.castView(view, R.id.menu6, "field 'menu6'", TextView.class);
    menu6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu7, "field 'menu7' and method 'onViewClicked'");
    target.menu7 = Utils.castView(view, R.id.menu7, "field 'menu7'", TextView.class);
    menu7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu8, "field 'menu8' and method 'onViewClicked'");
    target.menu8 = Utils.castView(view, R.id.menu8, "field 'menu8'", TextView.class);
    menu8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'onViewClicked'");
    // pic1 and pic2 are bound as TextView, so the layout views with these ids must be TextViews or
    // subclasses of it.
    target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", TextView.class);
    pic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2' and method 'onViewClicked'");
    target.pic2 = Utils.castView(view, R.id.pic2, "field 'pic2'", TextView.class);
    pic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two lists are only bound; their adapters and item clicks are not set in this binding.
    target.rvTejia = Utils.findRequiredViewAsType(source, R.id.rv_tejia, "field 'rvTejia'", RecyclerView.class);
    target.lvTuijian = Utils.findRequiredViewAsType(source, R.id.lv_tuijian, "field 'lvTuijian'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    // tv_msg is cast to ImageView, unlike the TextView menus around it.
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", ImageView.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewflipper, pmdline, menu5s and nestedscrollview take no clicks, so each needs only one
    // findRequiredViewAsType call that looks up and casts together; menu5s is a separate view from
    // menu5.
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    target.pmdline = Utils.findRequiredViewAsType(source, R.id.pmdline, "field 'pmdline'", LinearLayout.class);
    target.menu5s = Utils.findRequiredViewAsType(source, R.id.menu5s, "field 'menu5s'", TextView.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.lingjiangweb, "field 'lingjiangweb' and method 'onViewClicked'");
    // lingjiangweb and qiandao are ImageViews, and their clicks reach the same onViewClicked as
    // the text menus.
    target.lingjiangweb = Utils.castView(view, R.id.lingjiangweb, "field 'lingjiangweb'", ImageView.class);
    lingjiangwebClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu9, "field 'menu9' and method 'onViewClicked'");
    target.menu9 = Utils.castView(view, R.id.menu9, "field 'menu9'", TextView.class);
    menu9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu10, "field 'menu10' and method 'onViewClicked'");
    target.menu10 = Utils.castView(view, R.id.menu10, "field 'menu10'", TextView.class);
    menu10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu13, "field 'menu13' and method 'onViewClicked'");
    target.menu13 = Utils.castView(view, R.id.menu13, "field 'menu13'", TextView.class);
    menu13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu14, "field 'menu14' and method 'onViewClicked'");
    target.menu14 = Utils.castView(view, R.id.menu14, "field 'menu14'", TextView.class);
    menu14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onViewClicked'");
    target.qiandao = Utils.castView(view, R.id.qiandao, "field 'qiandao'", ImageView.class);
    qiandaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.managerTv = Utils.findRequiredViewAsType(source, R.id.manager_tv, "field 'managerTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any other step makes a second
    // unbind throw instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected even while the fragment
    // object is still referenced.
    target.locationTv = null;
    target.menu1 = null;
    target.tvDot = null;
    target.menu2 = null;
    target.munu3 = null;
    target.menu4 = null;
    target.menu5 = null;
    target.menu6 = null;
    target.menu7 = null;
    target.menu8 = null;
    target.pic1 = null;
    target.pic2 = null;
    target.rvTejia = null;
    target.lvTuijian = null;
    target.tvMsg = null;
    target.viewflipper = null;
    target.pmdline = null;
    target.menu5s = null;
    target.nestedscrollview = null;
    target.lingjiangweb = null;
    target.menu9 = null;
    target.menu10 = null;
    target.menu13 = null;
    target.menu14 = null;
    target.qiandao = null;
    target.managerTv = null;

    // All 18 click fields are non-null here, since a constructor that returned set each of them;
    // removing each listener drops that listener's reference to the fragment.
    locationTvClickView.setOnClickListener(null);
    locationTvClickView = null;
    menu1ClickView.setOnClickListener(null);
    menu1ClickView = null;
    menu2ClickView.setOnClickListener(null);
    menu2ClickView = null;
    munu3ClickView.setOnClickListener(null);
    munu3ClickView = null;
    menu4ClickView.setOnClickListener(null);
    menu4ClickView = null;
    menu5ClickView.setOnClickListener(null);
    menu5ClickView = null;
    menu6ClickView.setOnClickListener(null);
    menu6ClickView = null;
    menu7ClickView.setOnClickListener(null);
    menu7ClickView = null;
    menu8ClickView.setOnClickListener(null);
    menu8ClickView = null;
    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;
    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    lingjiangwebClickView.setOnClickListener(null);
    lingjiangwebClickView = null;
    menu9ClickView.setOnClickListener(null);
    menu9ClickView = null;
    menu10ClickView.setOnClickListener(null);
    menu10ClickView = null;
    menu13ClickView.setOnClickListener(null);
    menu13ClickView = null;
    menu14ClickView.setOnClickListener(null);
    menu14ClickView = null;
    // Each step touches only its own view, so the order of these removals, which follows the
    // binding order, has no effect.
    qiandaoClickView.setOnClickListener(null);
    qiandaoClickView = null;
  }
}
