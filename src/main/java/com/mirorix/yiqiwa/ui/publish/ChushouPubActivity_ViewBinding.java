/*
 * Binds the views of the activity's window to the activity's fields and routes their clicks to one
 * handler, using ButterKnife's internal helpers. The constructor looks up each id under a root
 * view, checks its type, and stores it in the matching field of the target. Eighteen of those
 * views also get a debouncing click listener that calls target.onViewClicked, and each of them is
 * kept in a field of this object. unbind() then clears every target field and detaches and drops
 * those eighteen listeners; it works once per binding, and a second call throws.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Holds the activity only between construction and unbind(); the activity reaches the bound views
 * through its own fields, not through this object.
 */
public class ChushouPubActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its sign that clearing
   * has already happened.
   */
  private ChushouPubActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, so unbind() can call
   * setOnClickListener(null) on it without looking the id up again.
   */
  private View delete1imageClickView;

  private View delete2imageClickView;

  private View delete3imageClickView;

  private View callIbtnClickView;

  private View rlTvAdressClickView;

  private View rlXiangxiAddressClickView;

  private View yjTvAdressClickView;

  private View yjXiangxiAddressClickView;

  private View yjEntertimeClickView;

  private View bengzhuClickView;

  private View tvBackClickView;

  private View tvAdressClickView;

  private View tvPinpaitypeClickView;

  private View rlEntertimeClickView;

  private View etBuchongshuomingClickView;

  private View btnPublishClickView;

  private View addImageClickView;

  private View xiangxiAddressClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * content view must already be set, or the first required lookup fails with an exception.
   */
  public ChushouPubActivity_ViewBinding(ChushouPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. The quoted description
   * strings are used only to build the error message when a view is missing or has the wrong type.
   */
  public ChushouPubActivity_ViewBinding(final ChushouPubActivity target, View source) {
    this.target = target;

    // One local reused for every view that needs both a typed field and a listener, so each lookup
    // happens once per id.
    View view;
    // findRequiredView fails with an exception if the id is absent under source; the cast on the
    // next line then checks the type separately, because the same untyped view is also needed for
    // the listener.
    view = Utils.findRequiredView(source, R.id.delete_1image, "field 'delete1image' and method 'onViewClicked'");
    target.delete1image = Utils.castView(view, R.id.delete_1image, "field 'delete1image'", ImageView.class);
    // Stored before the listener is set, so unbind() can later detach exactly this view.
    delete1imageClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view. The
        // activity must therefore tell the views apart by that argument, and a new clickable id
        // needs handling there as well.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference here.
    target.showImage1 = Utils.findRequiredViewAsType(source, R.id.show_image1, "field 'showImage1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_2image, "field 'delete2image' and method 'onViewClicked'");
    target.delete2image = Utils.castView(view, R.id.delete_2image, "field 'delete2image'", ImageView.class);
    delete2imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showImage2 = Utils.findRequiredViewAsType(source, R.id.show_image2, "field 'showImage2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_3image, "field 'delete3image' and method 'onViewClicked'");
    target.delete3image = Utils.castView(view, R.id.delete_3image, "field 'delete3image'", ImageView.class);
    delete3imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three showImageN layouts are bound next to the deleteNimage buttons; the pairing is by
    // naming only and is not enforced here.
    target.showImage3 = Utils.findRequiredViewAsType(source, R.id.show_image3, "field 'showImage3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    callIbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check accepts any subclass of the class given, so the layout may declare a subclass
    // of RecyclerView under this id.
    target.imgSpzt = Utils.findRequiredViewAsType(source, R.id.img_spzt, "field 'imgSpzt'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_tv_adress, "field 'rlTvAdress' and method 'onViewClicked'");
    target.rlTvAdress = Utils.castView(view, R.id.rl_tv_adress, "field 'rlTvAdress'", RelativeLayout.class);
    rlTvAdressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress' and method 'onViewClicked'");
    target.rlXiangxiAddress = Utils.castView(view, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress'", RelativeLayout.class);
    rlXiangxiAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_tv_adress, "field 'yjTvAdress' and method 'onViewClicked'");
    target.yjTvAdress = Utils.castView(view, R.id.yj_tv_adress, "field 'yjTvAdress'", TextView.class);
    yjTvAdressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress' and method 'onViewClicked'");
    target.yjXiangxiAddress = Utils.castView(view, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress'", TextView.class);
    yjXiangxiAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_entertime, "field 'yjEntertime' and method 'onViewClicked'");
    target.yjEntertime = Utils.castView(view, R.id.yj_entertime, "field 'yjEntertime'", TextView.class);
    yjEntertimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next six views have no listener, so unbind() only nulls their fields in the activity.
    target.contactperson_title = Utils.findRequiredViewAsType(source, R.id.contactperson_title, "field 'contactperson_title'", TextView.class);
    target.duoyu = Utils.findRequiredViewAsType(source, R.id.duoyu, "field 'duoyu'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.flowlayout4 = Utils.findRequiredViewAsType(source, R.id.flowlayout4, "field 'flowlayout4'", TagFlowLayout.class);
    target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Reuses the shared local again; the previous view is already stored in its ...ClickView
    // field, so overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.bengzhu, "field 'bengzhu' and method 'onViewClicked'");
    target.bengzhu = Utils.castView(view, R.id.bengzhu, "field 'bengzhu'", ImageView.class);
    bengzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
    target.etContactperson = Utils.findRequiredViewAsType(source, R.id.et_contactperson, "field 'etContactperson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tvAdress and rlTvAdress are separate ids, each with its own listener and click-view field,
    // even though both route to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
    target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    tvAdressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pinpaitype, "field 'tvPinpaitype' and method 'onViewClicked'");
    target.tvPinpaitype = Utils.castView(view, R.id.tv_pinpaitype, "field 'tvPinpaitype'", TextView.class);
    tvPinpaitypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvEntertime = Utils.findRequiredViewAsType(source, R.id.tv_entertime, "field 'tvEntertime'", TextView.class);
    // Only the rl_entertime container gets a listener; tvEntertime, bound just above, is a plain
    // field, so taps on it reach the handler only through the container.
    view = Utils.findRequiredView(source, R.id.rl_entertime, "field 'rlEntertime' and method 'onViewClicked'");
    target.rlEntertime = Utils.castView(view, R.id.rl_entertime, "field 'rlEntertime'", RelativeLayout.class);
    rlEntertimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShijianbiao = Utils.findRequiredViewAsType(source, R.id.et_shijianbiao, "field 'etShijianbiao'", EditText.class);
    // Bound as a TextView with a click listener, so the cast accepts an EditText or any other
    // TextView subclass under this id.
    view = Utils.findRequiredView(source, R.id.et_buchongshuoming, "field 'etBuchongshuoming' and method 'onViewClicked'");
    target.etBuchongshuoming = Utils.castView(view, R.id.et_buchongshuoming, "field 'etBuchongshuoming'", TextView.class);
    etBuchongshuomingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain EditText fields with no listener; the activity reads them directly.
    target.etZhengjixuliehao = Utils.findRequiredViewAsType(source, R.id.et_zhengjixuliehao, "field 'etZhengjixuliehao'", EditText.class);
    target.etFadongjihao = Utils.findRequiredViewAsType(source, R.id.et_fadongjihao, "field 'etFadongjihao'", EditText.class);
    target.etHuanbaobiaoshihao = Utils.findRequiredViewAsType(source, R.id.et_huanbaobiaoshihao, "field 'etHuanbaobiaoshihao'", EditText.class);
    // The cast checks against Button, so the layout must declare this id as a Button or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    btnPublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string uses the field name add_image verbatim; it appears only in error
    // messages.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'add_image' and method 'onViewClicked'");
    target.add_image = Utils.castView(view, R.id.add_image, "field 'add_image'", ImageView.class);
    addImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three chuzuimageN views are bound as plain ImageViews; the add_image and deleteNimage
    // listeners are separate and do not reference them here.
    target.chuzuimage1 = Utils.findRequiredViewAsType(source, R.id.chuzuimage1, "field 'chuzuimage1'", ImageView.class);
    target.chuzuimage2 = Utils.findRequiredViewAsType(source, R.id.chuzuimage2, "field 'chuzuimage2'", ImageView.class);
    target.chuzuimage3 = Utils.findRequiredViewAsType(source, R.id.chuzuimage3, "field 'chuzuimage3'", ImageView.class);
    // Last lookup; if it fails, the constructor throws after listeners have already been attached
    // to earlier views, and unbind() cannot reach them because no binding object is returned.
    view = Utils.findRequiredView(source, R.id.xiangxi_address, "field 'xiangxi_address' and method 'onViewClicked'");
    target.xiangxi_address = Utils.castView(view, R.id.xiangxi_address, "field 'xiangxi_address'", TextView.class);
    xiangxiAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the clearing below can still reach the
    // activity.
    ChushouPubActivity target = this.target;
    // A second unbind() on the same binding fails at once; by then this.target is null and the
    // view fields have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step threw, a repeat call would still see the cleared
    // state.
    this.target = null;

    // Nulls every field assigned in the constructor, including those without listeners, so the
    // activity no longer holds views. Code in the activity that reads these fields afterwards gets
    // null.
    target.delete1image = null;
    target.showImage1 = null;
    target.delete2image = null;
    target.showImage2 = null;
    target.delete3image = null;
    target.showImage3 = null;
    target.callIbtn = null;
    target.imgSpzt = null;
    target.rlTvAdress = null;
    target.rlXiangxiAddress = null;
    target.yjTvAdress = null;
    target.yjXiangxiAddress = null;
    target.yjEntertime = null;
    target.contactperson_title = null;
    target.duoyu = null;
    target.scrollView = null;
    target.flowlayout4 = null;
    target.etTsyq = null;
    target.tvNumber = null;
    target.bengzhu = null;
    target.tvBack = null;
    target.toolbar = null;
    target.etTitle = null;
    target.flowlayout1 = null;
    target.etContactperson = null;
    target.etPhone = null;
    target.tvAdress = null;
    target.flowlayout2 = null;
    target.tvPinpaitype = null;
    target.etPrice = null;
    target.tvEntertime = null;
    target.rlEntertime = null;
    target.etShijianbiao = null;
    target.etBuchongshuoming = null;
    target.etZhengjixuliehao = null;
    target.etFadongjihao = null;
    target.etHuanbaobiaoshihao = null;
    target.btnPublish = null;
    target.add_image = null;
    target.chuzuimage1 = null;
    target.chuzuimage2 = null;
    target.chuzuimage3 = null;
    target.xiangxi_address = null;

    // Detaches each listener before dropping the reference. The anonymous listeners capture the
    // activity, so removing them stops the views from calling onViewClicked after unbind().
    delete1imageClickView.setOnClickListener(null);
    delete1imageClickView = null;
    delete2imageClickView.setOnClickListener(null);
    delete2imageClickView = null;
    delete3imageClickView.setOnClickListener(null);
    delete3imageClickView = null;
    callIbtnClickView.setOnClickListener(null);
    callIbtnClickView = null;
    rlTvAdressClickView.setOnClickListener(null);
    rlTvAdressClickView = null;
    rlXiangxiAddressClickView.setOnClickListener(null);
    rlXiangxiAddressClickView = null;
    yjTvAdressClickView.setOnClickListener(null);
    yjTvAdressClickView = null;
    yjXiangxiAddressClickView.setOnClickListener(null);
    yjXiangxiAddressClickView = null;
    yjEntertimeClickView.setOnClickListener(null);
    yjEntertimeClickView = null;
    bengzhuClickView.setOnClickListener(null);
    bengzhuClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvAdressClickView.setOnClickListener(null);
    tvAdressClickView = null;
    tvPinpaitypeClickView.setOnClickListener(null);
    tvPinpaitypeClickView = null;
    rlEntertimeClickView.setOnClickListener(null);
    rlEntertimeClickView = null;
    etBuchongshuomingClickView.setOnClickListener(null);
    etBuchongshuomingClickView = null;
    btnPublishClickView.setOnClickListener(null);
    btnPublishClickView = null;
    addImageClickView.setOnClickListener(null);
    addImageClickView = null;
    // The final pair mirrors the constructor's last binding; a new clickable view needs a matching
    // pair here.
    xiangxiAddressClickView.setOnClickListener(null);
    xiangxiAddressClickView = null;
  }
}
