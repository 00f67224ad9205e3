/*
 * Connects XianZhiJianDetailsActivity to its layout. The constructor finds each view by id under a
 * root view and stores it in the activity's field. For twenty-three of them it also attaches a
 * click listener that passes the clicked view to target.onViewClicked. Most text views here are
 * tappable, including title, prices, units, date, name, phone, location and description, so
 * onViewClicked gets clicks from all of them and must tell them apart by id. The binding keeps
 * each clickable view in its own field, so unbind can detach listeners after clearing the
 * activity's fields. unbind works once and throws on a second call.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;

public class XianZhiJianDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind nulls this field, which is how a repeated unbind is
   * detected.
   */
  private XianZhiJianDetailsActivity target;

  /**
   * These twenty-three fields mirror the clickable views one for one. They exist so unbind can
   * remove listeners after the activity's own fields are gone.
   */
  private View viewBanner;

  private View viewXinxiFankui;

  private View viewJinrufainpu;

  private View viewBack;

  private View viewTvShare;

  private View viewTvTejia;

  private View viewTvJingpin;

  private View viewTvTitle;

  private View viewTvDate;

  private View viewTvLiulanliang;

  private View viewTvPrice1;

  private View viewJiagedanwei;

  private View viewTvPrice2;

  private View viewJiagedanwei2;

  private View viewTextYueyue;

  private View viewRentfrom;

  private View viewTvName;

  private View viewTvPhone;

  private View viewTvLocation;

  private View viewTvAddcontent;

  private View viewCallIbtn;

  private View viewBtnAddcolle;

  private View viewBtnContact;

  @UiThread
  public XianZhiJianDetailsActivity_ViewBinding(XianZhiJianDetailsActivity target) {
    // Searches under the window's decor view, so the activity's content must already be set.
    // Otherwise the first lookup, the banner, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianZhiJianDetailsActivity_ViewBinding(final XianZhiJianDetailsActivity target, View source) {
    // target is final so each anonymous listener below can capture it and call back into the
    // activity.
    this.target = target;

    // view is reused for every clickable id: it is found as a plain View, cast to the field's
    // type, kept in a binding field, then given its listener.
    View view;
    // The listener goes on the Banner widget as a whole, so the handler gets the Banner itself and
    // cannot tell from it which page was showing.
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", Banner.class);
    viewBanner = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, view count, badge and price views are tappable too. Each gets its own listener
    // object, but all of them forward to the same method.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A lookup failure throws with this text as its message. Fields and listeners set before it
    // stay in place, and no binding is returned to undo them.
    view = Utils.findRequiredView(source, R.id.tv_liulanliang, "field 'tvLiulanliang' and method 'onViewClicked'");
    target.tvLiulanliang = Utils.castView(view, R.id.tv_liulanliang, "field 'tvLiulanliang'", TextView.class);
    viewTvLiulanliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jingpin, "field 'tvJingpin' and method 'onViewClicked'");
    target.tvJingpin = Utils.castView(view, R.id.tv_jingpin, "field 'tvJingpin'", TextView.class);
    viewTvJingpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tejia, "field 'tvTejia' and method 'onViewClicked'");
    target.tvTejia = Utils.castView(view, R.id.tv_tejia, "field 'tvTejia'", TextView.class);
    viewTvTejia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_yueyue, "field 'textYueyue' and method 'onViewClicked'");
    target.textYueyue = Utils.castView(view, R.id.text_yueyue, "field 'textYueyue'", TextView.class);
    viewTextYueyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrice2 and tvPrice1 are both clickable, and each has its own unit view; onViewClicked
    // receives all four separately.
    view = Utils.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2' and method 'onViewClicked'");
    target.tvPrice2 = Utils.castView(view, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    viewTvPrice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlYuanjia is stored only; no handler is attached to it here.
    target.rlYuanjia = Utils.findRequiredViewAsType(source, R.id.rl_yuanjia, "field 'rlYuanjia'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jiagedanwei, "field 'jiagedanwei' and method 'onViewClicked'");
    target.jiagedanwei = Utils.castView(view, R.id.jiagedanwei, "field 'jiagedanwei'", TextView.class);
    viewJiagedanwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiagedanwei2, "field 'jiagedanwei2' and method 'onViewClicked'");
    // jiagedanwei2 is cast to View, not TextView, so the layout may use any view class for it and
    // the activity can only treat it as a plain View.
    target.jiagedanwei2 = Utils.castView(view, R.id.jiagedanwei2, "field 'jiagedanwei2'", View.class);
    viewJiagedanwei2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1' and method 'onViewClicked'");
    target.tvPrice1 = Utils.castView(view, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    viewTvPrice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three badge labels are stored without listeners, so taps on them do not reach
    // onViewClicked.
    target.bqGrsj = Utils.findRequiredViewAsType(source, R.id.bq_grsj, "field 'bqGrsj'", TextView.class);
    target.bqQysj = Utils.findRequiredViewAsType(source, R.id.bq_qysj, "field 'bqQysj'", TextView.class);
    target.bqPtzy = Utils.findRequiredViewAsType(source, R.id.bq_ptzy, "field 'bqPtzy'", TextView.class);
    // Both the phone text and the call icon forward to onViewClicked. Any difference between
    // tapping them depends on how that method handles their ids.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    viewCallIbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnContact is the only view here cast to Button. castView throws with a message naming the
    // field if the layout uses a different class.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    viewBtnContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView is stored for the activity's own use and takes no clicks here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnAddcolle is a TextView in this layout, even though it is used like a button.
    view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
    target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
    viewBtnAddcolle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line and lineLjlx are plain containers and are stored only.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jinrufainpu, "field 'jinrufainpu' and method 'onViewClicked'");
    target.jinrufainpu = Utils.castView(view, R.id.jinrufainpu, "field 'jinrufainpu'", TextView.class);
    viewJinrufainpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineLjlx = Utils.findRequiredViewAsType(source, R.id.line_ljlx, "field 'lineLjlx'", LinearLayout.class);
    // Name, location, rental source and description are all tappable, so each of their ids is a
    // case onViewClicked may receive.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rentFrom, "field 'rentFrom' and method 'onViewClicked'");
    target.rentFrom = Utils.castView(view, R.id.rentFrom, "field 'rentFrom'", TextView.class);
    viewRentfrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addcontent, "field 'tvAddcontent' and method 'onViewClicked'");
    target.tvAddcontent = Utils.castView(view, R.id.tv_addcontent, "field 'tvAddcontent'", TextView.class);
    viewTvAddcontent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xzpjtype, lineFx, caewm and catitle are found and cast in one step, with no listener.
    target.xzpjtype = Utils.findRequiredViewAsType(source, R.id.xzpjtype, "field 'xzpjtype'", TextView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. Finishing the constructor means every required view was found with the expected
    // class.
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    viewXinxiFankui = view;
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
    // The field is cleared before the views, so a second call finds null and throws rather than
    // touching an already cleared activity.
    XianZhiJianDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity lives on.
    // The activity reading them after unbind gets null.
    target.banner = null;
    target.tvTitle = null;
    target.tvLiulanliang = null;
    target.tvJingpin = null;
    target.tvTejia = null;
    target.textYueyue = null;
    target.tvPrice2 = null;
    // Views that never had a listener, such as rlYuanjia and xzpjtype, only need their fields
    // cleared.
    target.rlYuanjia = null;
    target.jiagedanwei = null;
    target.jiagedanwei2 = null;
    target.tvPrice1 = null;
    target.bqGrsj = null;
    target.bqQysj = null;
    target.bqPtzy = null;
    target.tvPhone = null;
    target.callIbtn = null;
    target.btnContact = null;
    target.scrollView = null;
    target.back = null;
    target.btnAddcolle = null;
    target.tvDate = null;
    target.line = null;
    target.jinrufainpu = null;
    target.lineLjlx = null;
    target.tvName = null;
    target.tvLocation = null;
    target.rentFrom = null;
    target.tvAddcontent = null;
    target.xzpjtype = null;
    target.lineFx = null;
    target.caewm = null;
    target.catitle = null;
    target.tvShare = null;
    target.xinxiFankui = null;

    // Each listener holds target, so removing it breaks the link from the view back to the
    // activity. All twenty-three fields are non-null here, because the constructor either sets
    // every one or throws.
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewXinxiFankui.setOnClickListener(null);
    viewXinxiFankui = null;
    viewJinrufainpu.setOnClickListener(null);
    viewJinrufainpu = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvTejia.setOnClickListener(null);
    viewTvTejia = null;
    viewTvJingpin.setOnClickListener(null);
    viewTvJingpin = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvLiulanliang.setOnClickListener(null);
    viewTvLiulanliang = null;
    viewTvPrice1.setOnClickListener(null);
    viewTvPrice1 = null;
    viewJiagedanwei.setOnClickListener(null);
    viewJiagedanwei = null;
    viewTvPrice2.setOnClickListener(null);
    viewTvPrice2 = null;
    viewJiagedanwei2.setOnClickListener(null);
    viewJiagedanwei2 = null;
    viewTextYueyue.setOnClickListener(null);
    viewTextYueyue = null;
    viewRentfrom.setOnClickListener(null);
    viewRentfrom = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewTvAddcontent.setOnClickListener(null);
    viewTvAddcontent = null;
    viewCallIbtn.setOnClickListener(null);
    viewCallIbtn = null;
    viewBtnAddcolle.setOnClickListener(null);
    viewBtnAddcolle = null;
    viewBtnContact.setOnClickListener(null);
    viewBtnContact = null;
  }
}
