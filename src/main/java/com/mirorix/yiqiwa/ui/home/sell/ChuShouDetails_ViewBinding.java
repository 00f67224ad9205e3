/*
 * Connects the ChuShouDetails activity to its layout. The constructor looks up each view by id
 * under a root view and stores it in the matching field of the activity. For ten of those views it
 * also attaches a click listener that passes the clicked view to target.onViewClicked, which tells
 * them apart by id. The binding keeps its own reference to each clickable view, so unbind can
 * detach those listeners after it has nulled the activity's fields. A binding is used once: unbind
 * clears it, and a second call throws.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChuShouDetails_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ChuShouDetails target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still reach them
   * to remove listeners after it has nulled the activity's fields.
   */
  private View viewBack;

  private View viewBaoxain;

  private View viewXinxiFankui;

  private View viewAj;

  private View viewBtnAddcolle;

  private View viewJinrufainpu;

  private View viewCallIbtn;

  private View viewBtnContact;

  private View viewTextYueyue;

  private View viewTvShare;

  @UiThread
  public ChuShouDetails_ViewBinding(ChuShouDetails target) {
    // Searches under the window's decor view, so every id must be inside the activity's window.
    // Construct this only after the content view is set, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuShouDetails_ViewBinding(final ChuShouDetails target, View source) {
    // The root is passed in, so the same binding can read a view tree other than the window's.
    // target is final so the anonymous listeners below can capture it.
    this.target = target;

    // view is reused for each clickable id: it is found as a plain View, cast to the field's type,
    // kept in a binding field, then given a listener.
    View view;
    // findRequiredView throws IllegalStateException, quoting this text, when the id is not in the
    // tree. Fields and listeners already set before that point stay set, and no binding is
    // returned to unbind them.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap runs onViewClicked once. The handler gets the clicked view, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    viewCallIbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are found and cast in one step. A view of the wrong class fails
    // here, with a message naming the field, rather than later when the activity uses it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvHuanbaonub = Utils.findRequiredViewAsType(source, R.id.tv_huanbaonub, "field 'tvHuanbaonub'", TextView.class);
    target.tvNubfadongji = Utils.findRequiredViewAsType(source, R.id.tv_nubfadongji, "field 'tvNubfadongji'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRongliang = Utils.findRequiredViewAsType(source, R.id.tv_rongliang, "field 'tvRongliang'", TextView.class);
    target.tvOutfactory = Utils.findRequiredViewAsType(source, R.id.tv_outfactory, "field 'tvOutfactory'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvShebeishijian = Utils.findRequiredViewAsType(source, R.id.tv_shebeishijian, "field 'tvShebeishijian'", TextView.class);
    target.tvShebeixinghao = Utils.findRequiredViewAsType(source, R.id.tv_shebeixinghao, "field 'tvShebeixinghao'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvAddcontent = Utils.findRequiredViewAsType(source, R.id.tv_addcontent, "field 'tvAddcontent'", TextView.class);
    // The contact button is a Button, while the other tappable labels are TextViews. All of them
    // still share the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    viewBtnContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
    target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
    viewBtnAddcolle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container, the badges and the price views below are stored only; taps on them are
    // not routed to the activity.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvJingpin = Utils.findRequiredViewAsType(source, R.id.tv_jingpin, "field 'tvJingpin'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field is named text_yueyue, with an underscore, and the description text matches that
    // name. A missing-view message therefore says text_yueyue, not textYueyue.
    view = Utils.findRequiredView(source, R.id.text_yueyue, "field 'text_yueyue' and method 'onViewClicked'");
    target.text_yueyue = Utils.castView(view, R.id.text_yueyue, "field 'text_yueyue'", TextView.class);
    viewTextYueyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiulanliang = Utils.findRequiredViewAsType(source, R.id.tv_liulanliang, "field 'tvLiulanliang'", TextView.class);
    target.jiagedanwei = Utils.findRequiredViewAsType(source, R.id.jiagedanwei, "field 'jiagedanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinrufainpu, "field 'jinrufainpu' and method 'onViewClicked'");
    target.jinrufainpu = Utils.castView(view, R.id.jinrufainpu, "field 'jinrufainpu'", TextView.class);
    viewJinrufainpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bqPtzy = Utils.findRequiredViewAsType(source, R.id.bq_ptzy, "field 'bqPtzy'", TextView.class);
    target.bqGrsj = Utils.findRequiredViewAsType(source, R.id.bq_grsj, "field 'bqGrsj'", TextView.class);
    target.bqQysj = Utils.findRequiredViewAsType(source, R.id.bq_qysj, "field 'bqQysj'", TextView.class);
    target.ptwa = Utils.findRequiredViewAsType(source, R.id.ptwa, "field 'ptwa'", TextView.class);
    // baoxain is an ImageView but is clickable like the text buttons, so onViewClicked must also
    // handle the id R.id.baoxain.
    view = Utils.findRequiredView(source, R.id.baoxain, "field 'baoxain' and method 'onViewClicked'");
    target.baoxain = Utils.castView(view, R.id.baoxain, "field 'baoxain'", ImageView.class);
    viewBaoxain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.lineLjlx = Utils.findRequiredViewAsType(source, R.id.line_ljlx, "field 'lineLjlx'", LinearLayout.class);
    target.rentFrom = Utils.findRequiredViewAsType(source, R.id.rentFrom, "field 'rentFrom'", TextView.class);
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    viewXinxiFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id aj is stored in the field financeIcon. Any error for this lookup names financeIcon,
    // and onViewClicked receives a view whose id is R.id.aj.
    view = Utils.findRequiredView(source, R.id.aj, "field 'financeIcon' and method 'onViewClicked'");
    target.financeIcon = Utils.castView(view, R.id.aj, "field 'financeIcon'", ImageView.class);
    viewAj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. Reaching the end of the constructor means every required view was found and has
    // the right class.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before anything is cleared. A second
    // call then finds null and throws, instead of running on an activity that is already cleared.
    ChuShouDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity lives on.
    // Code in the activity that reads them after unbind gets null.
    target.back = null;
    target.call_ibtn = null;
    target.toolbar = null;
    target.banner = null;
    target.tvHuanbaonub = null;
    target.tvNubfadongji = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvRongliang = null;
    target.tvOutfactory = null;
    target.tvBrand = null;
    target.tvShebeishijian = null;
    target.tvShebeixinghao = null;
    target.tvLocation = null;
    target.tvShebeitype = null;
    target.tvAddcontent = null;
    target.btnContact = null;
    target.btnAddcolle = null;
    target.scrollView = null;
    target.tvJingpin = null;
    target.tvPrice1 = null;
    target.tvShare = null;
    target.caewm = null;
    target.lineFx = null;
    target.tvTitle = null;
    target.text_yueyue = null;
    target.tvLiulanliang = null;
    target.jiagedanwei = null;
    target.jinrufainpu = null;
    target.bqPtzy = null;
    target.bqGrsj = null;
    target.bqQysj = null;
    target.ptwa = null;
    target.baoxain = null;
    target.line = null;
    target.tv_tejia = null;
    target.lineLjlx = null;
    target.rentFrom = null;
    target.catitle = null;
    target.xinxiFankui = null;
    target.financeIcon = null;
    target.flowlayout = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity. None of these fields can be null here, since the constructor either sets all ten
    // or throws.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBaoxain.setOnClickListener(null);
    viewBaoxain = null;
    viewXinxiFankui.setOnClickListener(null);
    viewXinxiFankui = null;
    viewAj.setOnClickListener(null);
    viewAj = null;
    viewBtnAddcolle.setOnClickListener(null);
    viewBtnAddcolle = null;
    viewJinrufainpu.setOnClickListener(null);
    viewJinrufainpu = null;
    viewCallIbtn.setOnClickListener(null);
    viewCallIbtn = null;
    viewBtnContact.setOnClickListener(null);
    viewBtnContact = null;
    viewTextYueyue.setOnClickListener(null);
    viewTextYueyue = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
