/*
 * Binds twenty views of an ErShouDetailActivity by id and attaches a click listener to every one
 * of them. All of the listeners forward to the activity's one onViewClicked method, which must
 * tell the taps apart by the view passed in. A second field per view keeps that view, so unbind
 * can still remove its listener after the activity's fields are nulled. Construct the binding once
 * the layout is set, and call unbind only once, since a second call throws.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;

public class ErShouDetailActivity_ViewBinding implements Unbinder {
  private ErShouDetailActivity target;

  /**
   * Each view* field holds the same view as one target field, kept so unbind can still reach it
   * after the target field is set to null. The twenty fields match the twenty listeners set in the
   * constructor one to one.
   */
  private View viewTvBack;

  private View viewBianji;

  private View viewToolbar;

  private View viewXinzengchushou;

  private View viewBanner;

  private View viewName;

  private View viewAddress;

  private View viewCopyAddress;

  private View viewDaohang;

  private View viewLine2;

  private View viewPhoneNum;

  private View viewLine3;

  private View viewText1;

  private View viewShengjaixinxi;

  private View viewRelative1;

  private View viewText2;

  private View viewMyPublishTablayout;

  private View viewViewpager;

  private View viewCoordinatorLayout;

  private View viewLine4;

  /**
   * Searches the activity's whole window from its decor view, so the content layout must already
   * be set. If it is not, the first required lookup throws.
   */
  @UiThread
  public ErShouDetailActivity_ViewBinding(ErShouDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. Each step looks up one id under source, casts the view to the field's
   * class, stores it in the activity and in the matching view* field, then attaches a listener. A
   * missing id or a wrong class throws at that step, and the fields and listeners before it stay
   * set.
   */
  @UiThread
  public ErShouDetailActivity_ViewBinding(final ErShouDetailActivity target, View source) {
    this.target = target;

    // view is reused by every step, so it must be copied into its own view* field before the next
    // lookup overwrites it.
    View view;
    // The quoted text only labels the field and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // Every listener here calls the same onViewClicked with the tapped view, so that method must
    // branch on the view or its id to tell the twenty sources apart. Setting a listener also makes
    // the view clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    viewBianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar, line2, line3, relative1, line4 and coordinatorLayout are layouts. A listener makes
    // each of them clickable, and a tap on a clickable child inside one goes to the child rather
    // than to the layout.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    viewToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinzengchushou, "field 'xinzengchushou' and method 'onViewClicked'");
    target.xinzengchushou = Utils.castView(view, R.id.xinzengchushou, "field 'xinzengchushou'", TextView.class);
    viewXinzengchushou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner and the name, address and phone labels are also routed to onViewClicked. Tapping
    // the picture area or any of these texts therefore reaches the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", Banner.class);
    viewBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_address, "field 'copyAddress' and method 'onViewClicked'");
    target.copyAddress = Utils.castView(view, R.id.copy_address, "field 'copyAddress'", TextView.class);
    viewCopyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daohang, "field 'daohang' and method 'onViewClicked'");
    target.daohang = Utils.castView(view, R.id.daohang, "field 'daohang'", TextView.class);
    viewDaohang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'onViewClicked'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", RelativeLayout.class);
    viewLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num, "field 'phoneNum' and method 'onViewClicked'");
    target.phoneNum = Utils.castView(view, R.id.phone_num, "field 'phoneNum'", TextView.class);
    viewPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'onViewClicked'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    viewLine3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    viewText1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengjaixinxi, "field 'shengjaixinxi' and method 'onViewClicked'");
    target.shengjaixinxi = Utils.castView(view, R.id.shengjaixinxi, "field 'shengjaixinxi'", TextView.class);
    viewShengjaixinxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative1, "field 'relative1' and method 'onViewClicked'");
    target.relative1 = Utils.castView(view, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    viewRelative1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    viewText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id my_publish_tablayout fills the field named tablayout. The lookup goes by id and the
    // assignment by field name, so a rename on either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.my_publish_tablayout, "field 'tablayout' and method 'onViewClicked'");
    target.tablayout = Utils.castView(view, R.id.my_publish_tablayout, "field 'tablayout'", SlidingTabLayout.class);
    viewMyPublishTablayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    viewViewpager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout' and method 'onViewClicked'");
    target.coordinatorLayout = Utils.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    viewCoordinatorLayout = view;
    // The debounce applies across these listeners. A tap that comes while an earlier debounced tap
    // is still being handled is dropped, so quick taps on two of these views give one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line4 is the last binding; once this step finishes, all twenty fields and listeners are in
    // place.
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'onViewClicked'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    viewLine4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErShouDetailActivity target = this.target;
    // A null target means unbind already ran. The check comes before any clearing, so a second
    // call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, any further call fails at the check above
    // instead of running again.
    this.target = null;

    // The fields are nulled in an order unlike the binding order. Each assignment stands alone, so
    // the order does not matter, but a field added to the constructor needs a matching line here.
    target.banner = null;
    target.name = null;
    target.phoneNum = null;
    target.address = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewpager = null;
    target.coordinatorLayout = null;
    target.relative1 = null;
    target.tvBack = null;
    target.daohang = null;
    target.copyAddress = null;
    target.line2 = null;
    target.shengjaixinxi = null;
    target.line3 = null;
    target.text1 = null;
    target.text2 = null;
    target.line4 = null;
    target.xinzengchushou = null;
    target.bianji = null;

    // Each listener is removed before its view is dropped, so a view that outlives this binding no
    // longer refers to the activity through its anonymous listener. The twenty pairs here match
    // the twenty listeners set.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBianji.setOnClickListener(null);
    viewBianji = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewXinzengchushou.setOnClickListener(null);
    viewXinzengchushou = null;
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewCopyAddress.setOnClickListener(null);
    viewCopyAddress = null;
    viewDaohang.setOnClickListener(null);
    viewDaohang = null;
    viewLine2.setOnClickListener(null);
    viewLine2 = null;
    viewPhoneNum.setOnClickListener(null);
    viewPhoneNum = null;
    viewLine3.setOnClickListener(null);
    viewLine3 = null;
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewShengjaixinxi.setOnClickListener(null);
    viewShengjaixinxi = null;
    viewRelative1.setOnClickListener(null);
    viewRelative1 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;
    viewMyPublishTablayout.setOnClickListener(null);
    viewMyPublishTablayout = null;
    viewViewpager.setOnClickListener(null);
    viewViewpager = null;
    viewCoordinatorLayout.setOnClickListener(null);
    viewCoordinatorLayout = null;
    viewLine4.setOnClickListener(null);
    viewLine4 = null;
  }
}
