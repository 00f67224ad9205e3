/*
 * Binds the views of MeFragment's layout to the fragment's fields and routes their clicks,
 * following Butter Knife's generated-binding pattern. The only constructor takes the fragment and
 * an already inflated root view. It looks up each required id in that root, casts the result to
 * the field's declared type and assigns it. Clickable views are also stored privately and given a
 * debouncing listener that calls the fragment's onViewClicked(View). unbind(), which may run only
 * once, nulls all fragment fields and then removes the listeners through those private copies; the
 * binding must be constructed after the root exists and unbound at most once.
 */
package com.mirorix.yiqiwa.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unlike the activity binding there is no single-argument constructor here, so the caller must
 * pass the root to search; a root lacking any of the ids makes construction throw.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how a repeated unbind() is
   * detected.
   */
  private MeFragment target;

  /**
   * One private reference per view that has a click listener, thirty-seven in all; they stay valid
   * after unbind() has nulled the fragment's own fields, so the listeners can still be reached and
   * removed. Their declaration order differs from the binding order in the constructor and has no
   * effect on behaviour.
   */
  private View viewSetting;

  private View viewTvQyAllorder;

  private View viewLineBank;

  private View viewLineScore;

  private View viewLineCjhd;

  private View viewLineZqjf;

  private View viewLineJfsc;

  private View viewTvQyQiatan;

  private View viewTvQyHistoryorder;

  private View viewMyCv;

  private View viewTvChushouhistory;

  private View viewRlEditprofil;

  private View viewTvChuzupub;

  private View viewTvMyqrcode;

  private View viewTvChuzuhistory;

  private View viewTvZhaopingpub;

  private View viewTvZulinhistory;

  private View viewTvMyluntan;

  private View viewTvZhaopingpub1;

  private View viewTvYingpinghistory;

  private View viewMyDainpu;

  private View viewMyShangjia;

  private View viewTvXianzhijian;

  private View viewTvYaoqingren;

  private View viewTvXianzhijiangoumai;

  private View viewTvMyfatie;

  private View viewMyTuoche;

  private View viewCehyuanxinxi;

  private View viewShunluxinxi;

  private View viewTvChushoupub;

  private View viewYjfkIbtn;

  private View viewMyPj;

  private View viewMyWx;

  private View viewTvGoumaihistory;

  private View viewTvGoumaipub;

  private View viewTvChengzupub;

  private View viewTvHuoyuan;

  /**
   * Lookups run top to bottom against source; the first id that is absent, or present with an
   * incompatible class, throws IllegalStateException from the constructor. Everything bound before
   * it stays set on the fragment with listeners attached, but no Unbinder is returned to remove
   * them.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch variable for the clickable views: each one is fetched untyped, cast onto the
    // fragment's field, copied to its private field and then given a listener, in that order.
    View view;
    // Fields without a click handler are fetched and cast in one call and are not remembered by
    // the binding, so unbind() only nulls them on the fragment.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The message string is only used in the exception for a missing id and names both the field
    // and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.tv_goumaihistory, "field 'tvGoumaihistory' and method 'onViewClicked'");
    target.tvGoumaihistory = Utils.castView(view, R.id.tv_goumaihistory, "field 'tvGoumaihistory'", TextView.class);
    viewTvGoumaihistory = view;
    // The anonymous listener captures the constructor's final target parameter, so it keeps the
    // fragment reachable and keeps forwarding clicks until unbind() replaces it with null; nulling
    // this.target alone would not stop it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirty-seven listeners call this same method with the clicked view, so onViewClicked
        // has only that argument to tell which view was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zulinhistory, "field 'tvZulinhistory' and method 'onViewClicked'");
    target.tvZulinhistory = Utils.castView(view, R.id.tv_zulinhistory, "field 'tvZulinhistory'", TextView.class);
    viewTvZulinhistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goumaipub, "field 'tvGoumaipub' and method 'onViewClicked'");
    target.tvGoumaipub = Utils.castView(view, R.id.tv_goumaipub, "field 'tvGoumaipub'", TextView.class);
    viewTvGoumaipub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chushoupub, "field 'tvChushoupub' and method 'onViewClicked'");
    target.tvChushoupub = Utils.castView(view, R.id.tv_chushoupub, "field 'tvChushoupub'", TextView.class);
    viewTvChushoupub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chengzupub, "field 'tvChengzupub' and method 'onViewClicked'");
    target.tvChengzupub = Utils.castView(view, R.id.tv_chengzupub, "field 'tvChengzupub'", TextView.class);
    viewTvChengzupub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huoyuan, "field 'tvHuoyuan' and method 'onViewClicked'");
    target.tvHuoyuan = Utils.castView(view, R.id.tv_huoyuan, "field 'tvHuoyuan'", TextView.class);
    viewTvHuoyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuzupub, "field 'tvChuzupub' and method 'onViewClicked'");
    target.tvChuzupub = Utils.castView(view, R.id.tv_chuzupub, "field 'tvChuzupub'", TextView.class);
    viewTvChuzupub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianzhijian, "field 'tvXianzhijian' and method 'onViewClicked'");
    target.tvXianzhijian = Utils.castView(view, R.id.tv_xianzhijian, "field 'tvXianzhijian'", TextView.class);
    viewTvXianzhijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianzhijiangoumai, "field 'tvXianzhijiangoumai' and method 'onViewClicked'");
    target.tvXianzhijiangoumai = Utils.castView(view, R.id.tv_xianzhijiangoumai, "field 'tvXianzhijiangoumai'", TextView.class);
    viewTvXianzhijiangoumai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qy_qiatan, "field 'tvQyQiatan' and method 'onViewClicked'");
    target.tvQyQiatan = Utils.castView(view, R.id.tv_qy_qiatan, "field 'tvQyQiatan'", TextView.class);
    viewTvQyQiatan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qy_allorder, "field 'tvQyAllorder' and method 'onViewClicked'");
    target.tvQyAllorder = Utils.castView(view, R.id.tv_qy_allorder, "field 'tvQyAllorder'", TextView.class);
    viewTvQyAllorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qy_historyorder, "field 'tvQyHistoryorder' and method 'onViewClicked'");
    target.tvQyHistoryorder = Utils.castView(view, R.id.tv_qy_historyorder, "field 'tvQyHistoryorder'", TextView.class);
    viewTvQyHistoryorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myluntan, "field 'tvMyluntan' and method 'onViewClicked'");
    target.tvMyluntan = Utils.castView(view, R.id.tv_myluntan, "field 'tvMyluntan'", TextView.class);
    viewTvMyluntan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvJifen and tvHuiyuan are bound without a listener; this binding gives them no click
    // handling.
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yaoqingren, "field 'tvYaoqingren' and method 'onViewClicked'");
    target.tvYaoqingren = Utils.castView(view, R.id.tv_yaoqingren, "field 'tvYaoqingren'", TextView.class);
    viewTvYaoqingren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankcardnub = Utils.findRequiredViewAsType(source, R.id.tv_bankcardnub, "field 'tvBankcardnub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myqrcode, "field 'tvMyqrcode' and method 'onViewClicked'");
    target.tvMyqrcode = Utils.castView(view, R.id.tv_myqrcode, "field 'tvMyqrcode'", TextView.class);
    viewTvMyqrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chushouhistory, "field 'tv_chushouhistory' and method 'onViewClicked'");
    target.tv_chushouhistory = Utils.castView(view, R.id.tv_chushouhistory, "field 'tv_chushouhistory'", TextView.class);
    viewTvChushouhistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuzuhistory, "field 'tv_chuzuhistory' and method 'onViewClicked'");
    target.tv_chuzuhistory = Utils.castView(view, R.id.tv_chuzuhistory, "field 'tv_chuzuhistory'", TextView.class);
    viewTvChuzuhistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SmartRefreshLayout is a third-party container; the cast succeeds only if the layout declares
    // that class or a subclass at R.id.refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zhaopingpub, "field 'tvZhaopingpub' and method 'onViewClicked'");
    target.tvZhaopingpub = Utils.castView(view, R.id.tv_zhaopingpub, "field 'tvZhaopingpub'", TextView.class);
    viewTvZhaopingpub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound separately from tv_zhaopingpub above, with its own private field and listener; both
    // end in the same onViewClicked and differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.tv_zhaopingpub1, "field 'tvZhaopingpub1' and method 'onViewClicked'");
    target.tvZhaopingpub1 = Utils.castView(view, R.id.tv_zhaopingpub1, "field 'tvZhaopingpub1'", TextView.class);
    viewTvZhaopingpub1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingpinghistory, "field 'tvYingpinghistory' and method 'onViewClicked'");
    target.tvYingpinghistory = Utils.castView(view, R.id.tv_yingpinghistory, "field 'tvYingpinghistory'", TextView.class);
    viewTvYingpinghistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myfatie, "field 'tv_myfatie' and method 'onViewClicked'");
    target.tv_myfatie = Utils.castView(view, R.id.tv_myfatie, "field 'tv_myfatie'", TextView.class);
    viewTvMyfatie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfk_ibtn, "field 'yjfkIbtn' and method 'onViewClicked'");
    // The cast class follows the field's declared type, here ImageView; changing the widget in the
    // layout without changing the field makes castView throw.
    target.yjfkIbtn = Utils.castView(view, R.id.yjfk_ibtn, "field 'yjfkIbtn'", ImageView.class);
    viewYjfkIbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiaoxinum = Utils.findRequiredViewAsType(source, R.id.xiaoxinum, "field 'xiaoxinum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_editprofil, "field 'rlEditprofil' and method 'onViewClicked'");
    // Clickable views are not only text views: rlEditprofil is a RelativeLayout and several line_*
    // entries below are LinearLayouts, so the listener sits on the container itself.
    target.rlEditprofil = Utils.castView(view, R.id.rl_editprofil, "field 'rlEditprofil'", RelativeLayout.class);
    viewRlEditprofil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEditprofil gets no listener of its own, unlike rlEditprofil just above it.
    target.tvEditprofil = Utils.findRequiredViewAsType(source, R.id.tv_editprofil, "field 'tvEditprofil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_cv, "field 'myCv' and method 'onViewClicked'");
    target.myCv = Utils.castView(view, R.id.my_cv, "field 'myCv'", TextView.class);
    viewMyCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llQy, titleTvQy, jiaoyijilu and faabu have no handler and are only assigned.
    target.llQy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
    target.titleTvQy = Utils.findRequiredViewAsType(source, R.id.title_tv_qy, "field 'titleTvQy'", TextView.class);
    target.jiaoyijilu = Utils.findRequiredViewAsType(source, R.id.jiaoyijilu, "field 'jiaoyijilu'", TextView.class);
    target.faabu = Utils.findRequiredViewAsType(source, R.id.faabu, "field 'faabu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tuoche, "field 'myTuoche' and method 'onViewClicked'");
    target.myTuoche = Utils.castView(view, R.id.my_tuoche, "field 'myTuoche'", TextView.class);
    viewMyTuoche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shangjia, "field 'myShangjia' and method 'onViewClicked'");
    target.myShangjia = Utils.castView(view, R.id.my_shangjia, "field 'myShangjia'", TextView.class);
    viewMyShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_score, "field 'line_score' and method 'onViewClicked'");
    // Some fields use underscores (line_score, line_bank) while the private copies are camel case
    // (viewLineScore, viewLineBank), so match a field to its private copy by the R.id used rather
    // than by spelling.
    target.line_score = Utils.castView(view, R.id.line_score, "field 'line_score'", LinearLayout.class);
    viewLineScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_bank, "field 'line_bank' and method 'onViewClicked'");
    target.line_bank = Utils.castView(view, R.id.line_bank, "field 'line_bank'", LinearLayout.class);
    viewLineBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_cjhd, "field 'lineCjhd' and method 'onViewClicked'");
    target.lineCjhd = Utils.castView(view, R.id.line_cjhd, "field 'lineCjhd'", LinearLayout.class);
    viewLineCjhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_jfsc, "field 'lineJfsc' and method 'onViewClicked'");
    target.lineJfsc = Utils.castView(view, R.id.line_jfsc, "field 'lineJfsc'", LinearLayout.class);
    viewLineJfsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jfscimg and lineSjdp are bound without listeners, even though the neighbouring line_*
    // containers have them.
    target.jfscimg = Utils.findRequiredViewAsType(source, R.id.jfscimg, "field 'jfscimg'", ImageView.class);
    target.lineSjdp = Utils.findRequiredViewAsType(source, R.id.line_sjdp, "field 'lineSjdp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.line_zqjf, "field 'lineZqjf' and method 'onViewClicked'");
    target.lineZqjf = Utils.castView(view, R.id.line_zqjf, "field 'lineZqjf'", LinearLayout.class);
    viewLineZqjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dainpu, "field 'myDainpu' and method 'onViewClicked'");
    target.myDainpu = Utils.castView(view, R.id.my_dainpu, "field 'myDainpu'", TextView.class);
    viewMyDainpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pj, "field 'myPj' and method 'onViewClicked'");
    target.myPj = Utils.castView(view, R.id.my_pj, "field 'myPj'", TextView.class);
    viewMyPj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wx, "field 'myWx' and method 'onViewClicked'");
    target.myWx = Utils.castView(view, R.id.my_wx, "field 'myWx'", TextView.class);
    viewMyWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shunluxinxi, "field 'shunluxinxi' and method 'onViewClicked'");
    target.shunluxinxi = Utils.castView(view, R.id.shunluxinxi, "field 'shunluxinxi'", TextView.class);
    viewShunluxinxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cehyuanxinxi, "field 'cehyuanxinxi' and method 'onViewClicked'");
    target.cehyuanxinxi = Utils.castView(view, R.id.cehyuanxinxi, "field 'cehyuanxinxi'", TextView.class);
    viewCehyuanxinxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups have no handler; if any earlier lookup threw, these stay unassigned.
    target.wdfb = Utils.findRequiredViewAsType(source, R.id.wdfb, "field 'wdfb'", LinearLayout.class);
    target.wodefabu = Utils.findRequiredViewAsType(source, R.id.wodefabu, "field 'wodefabu'", TextView.class);
    // Final lookup; reaching the end of the constructor means every required id was found with a
    // compatible class.
    target.management = Utils.findRequiredViewAsType(source, R.id.management, "field 'management'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second call, which would otherwise fail on the already-nulled private view
    // fields with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulls every fragment field the constructor assigned, with and without handlers; fragment
    // code running after unbind() must expect these to be null.
    target.avatarIv = null;
    target.nameTv = null;
    target.tvPhone = null;
    target.tvGoumaihistory = null;
    target.tvZulinhistory = null;
    target.tvGoumaipub = null;
    target.tvChushoupub = null;
    target.tvChengzupub = null;
    target.tvHuoyuan = null;
    target.tvChuzupub = null;
    target.tvXianzhijian = null;
    target.tvXianzhijiangoumai = null;
    target.tvQyQiatan = null;
    target.tvQyAllorder = null;
    target.tvQyHistoryorder = null;
    target.tvMyluntan = null;
    target.tvJifen = null;
    target.tvHuiyuan = null;
    target.tvYaoqingren = null;
    target.tvBankcardnub = null;
    target.tvMyqrcode = null;
    target.tv_chushouhistory = null;
    target.tv_chuzuhistory = null;
    target.refreshLayout = null;
    target.tvZhaopingpub = null;
    target.tvZhaopingpub1 = null;
    target.tvYingpinghistory = null;
    target.tv_myfatie = null;
    target.yjfkIbtn = null;
    target.xiaoxinum = null;
    target.rlEditprofil = null;
    target.tvEditprofil = null;
    target.setting = null;
    target.myCv = null;
    target.llQy = null;
    target.titleTvQy = null;
    target.jiaoyijilu = null;
    target.faabu = null;
    target.myTuoche = null;
    target.myShangjia = null;
    target.line_score = null;
    target.line_bank = null;
    target.lineCjhd = null;
    target.lineJfsc = null;
    target.jfscimg = null;
    target.lineSjdp = null;
    target.lineZqjf = null;
    target.myDainpu = null;
    target.myPj = null;
    target.myWx = null;
    target.shunluxinxi = null;
    target.cehyuanxinxi = null;
    target.wdfb = null;
    target.wodefabu = null;
    target.management = null;

    // Listener removal goes through the private copies in their declaration order rather than the
    // binding order; clearing each listener drops the fragment reference it captured, and the copy
    // is nulled right after.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewTvQyAllorder.setOnClickListener(null);
    viewTvQyAllorder = null;
    viewLineBank.setOnClickListener(null);
    viewLineBank = null;
    viewLineScore.setOnClickListener(null);
    viewLineScore = null;
    viewLineCjhd.setOnClickListener(null);
    viewLineCjhd = null;
    viewLineZqjf.setOnClickListener(null);
    viewLineZqjf = null;
    viewLineJfsc.setOnClickListener(null);
    viewLineJfsc = null;
    viewTvQyQiatan.setOnClickListener(null);
    viewTvQyQiatan = null;
    viewTvQyHistoryorder.setOnClickListener(null);
    viewTvQyHistoryorder = null;
    viewMyCv.setOnClickListener(null);
    viewMyCv = null;
    viewTvChushouhistory.setOnClickListener(null);
    viewTvChushouhistory = null;
    viewRlEditprofil.setOnClickListener(null);
    viewRlEditprofil = null;
    viewTvChuzupub.setOnClickListener(null);
    viewTvChuzupub = null;
    viewTvMyqrcode.setOnClickListener(null);
    viewTvMyqrcode = null;
    viewTvChuzuhistory.setOnClickListener(null);
    viewTvChuzuhistory = null;
    viewTvZhaopingpub.setOnClickListener(null);
    viewTvZhaopingpub = null;
    viewTvZulinhistory.setOnClickListener(null);
    viewTvZulinhistory = null;
    viewTvMyluntan.setOnClickListener(null);
    viewTvMyluntan = null;
    viewTvZhaopingpub1.setOnClickListener(null);
    viewTvZhaopingpub1 = null;
    viewTvYingpinghistory.setOnClickListener(null);
    viewTvYingpinghistory = null;
    viewMyDainpu.setOnClickListener(null);
    viewMyDainpu = null;
    viewMyShangjia.setOnClickListener(null);
    viewMyShangjia = null;
    viewTvXianzhijian.setOnClickListener(null);
    viewTvXianzhijian = null;
    viewTvYaoqingren.setOnClickListener(null);
    viewTvYaoqingren = null;
    viewTvXianzhijiangoumai.setOnClickListener(null);
    viewTvXianzhijiangoumai = null;
    viewTvMyfatie.setOnClickListener(null);
    viewTvMyfatie = null;
    viewMyTuoche.setOnClickListener(null);
    viewMyTuoche = null;
    viewCehyuanxinxi.setOnClickListener(null);
    viewCehyuanxinxi = null;
    viewShunluxinxi.setOnClickListener(null);
    viewShunluxinxi = null;
    viewTvChushoupub.setOnClickListener(null);
    viewTvChushoupub = null;
    viewYjfkIbtn.setOnClickListener(null);
    viewYjfkIbtn = null;
    viewMyPj.setOnClickListener(null);
    viewMyPj = null;
    viewMyWx.setOnClickListener(null);
    viewMyWx = null;
    viewTvGoumaihistory.setOnClickListener(null);
    viewTvGoumaihistory = null;
    viewTvGoumaipub.setOnClickListener(null);
    viewTvGoumaipub = null;
    viewTvChengzupub.setOnClickListener(null);
    viewTvChengzupub = null;
    // Last listener cleared; after this the binding holds neither a view nor the fragment, and a
    // further unbind() throws IllegalStateException.
    viewTvHuoyuan.setOnClickListener(null);
    viewTvHuoyuan = null;
  }
}
