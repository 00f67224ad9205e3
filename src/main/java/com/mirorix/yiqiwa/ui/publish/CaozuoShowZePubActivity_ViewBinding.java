/*
 * Connects a publishing screen's layout to its fields and click handling. Construction looks up
 * each required view in the given root, or in the window's decor view, casts it and stores it on
 * the screen. Views that respond to taps are also kept in this object and given a listener that
 * forwards every tap to the screen's single onClick. unbind reverses this: it nulls the screen's
 * view fields, removes the listeners and drops the kept views. A second call to unbind throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CaozuoShowZePubActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen; it is cleared in unbind to mark the binding as finished.
   */
  private CaozuoShowZePubActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners after the
   * screen's own fields have been nulled.
   */
  private View tvBackClickable;
  private View callIbtnClickable;
  private View btnPublishClickable;
  private View etBuchongshuomingClickable;
  private View selectPriceClickable;
  private View selectPrice1Clickable;
  private View selectCityClickable;
  private View btDownClickable;
  private View btnUpClickable;
  private View deleteImageClickable;
  private View addImageClickable;
  private View demoClickable;
  private View yjSelectCityClickable;
  private View yjDaimanClickable;
  private View yjChengqiClickable;

  /**
   * Uses the whole window's decor view as the search root, so the screen's content must be set
   * before this runs.
   */
  public CaozuoShowZePubActivity_ViewBinding(CaozuoShowZePubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaozuoShowZePubActivity_ViewBinding(final CaozuoShowZePubActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up untyped, cast into the field,
    // kept for unbind, and then given its listener.
    View view;
    // The description string is used only in the exception message thrown when the id is not found
    // under the root.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    // Throws if the found view is not a TextView.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackClickable = view;
    // Every listener calls the same onClick, which must tell views apart by the view passed in.
    // The debouncing base ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields are found and cast in one call and get no listener.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // Six tag flow layouts are bound here in order; two more are bound near the end.
    target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
    target.flowlayout3 = Utils.findRequiredViewAsType(source, R.id.flowlayout3, "field 'flowlayout3'", TagFlowLayout.class);
    target.flowlayout4 = Utils.findRequiredViewAsType(source, R.id.flowlayout4, "field 'flowlayout4'", TagFlowLayout.class);
    target.flowlayout5 = Utils.findRequiredViewAsType(source, R.id.flowlayout5, "field 'flowlayout5'", TagFlowLayout.class);
    target.flowlayout6 = Utils.findRequiredViewAsType(source, R.id.flowlayout6, "field 'flowlayout6'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onClick'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    callIbtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The publish button is bound and routed the same way, so its tap also goes to onClick.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btn_publish' and method 'onClick'");
    target.btn_publish = Utils.castView(view, R.id.btn_publish, "field 'btn_publish'", Button.class);
    btnPublishClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is cast only to TextView, so an EditText in the layout is also accepted, and taps
    // on it still reach onClick.
    view = Utils.findRequiredView(source, R.id.et_buchongshuoming, "field 'et_buchongshuoming' and method 'onClick'");
    target.et_buchongshuoming = Utils.castView(view, R.id.et_buchongshuoming, "field 'et_buchongshuoming'", TextView.class);
    etBuchongshuomingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two price selectors have separate ids and listeners, and both are routed to onClick.
    view = Utils.findRequiredView(source, R.id.select_price, "field 'select_price' and method 'onClick'");
    target.select_price = Utils.castView(view, R.id.select_price, "field 'select_price'", TextView.class);
    selectPriceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_price1, "field 'select_price1' and method 'onClick'");
    target.select_price1 = Utils.castView(view, R.id.select_price1, "field 'select_price1'", TextView.class);
    selectPrice1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A layout container with no listener; only the field is set.
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    // City selector; its taps go to the same shared onClick.
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'onClick'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", TextView.class);
    selectCityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The down and up controls are separate views, each with its own id and listener, and both are
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'bt_down' and method 'onClick'");
    target.bt_down = Utils.castView(view, R.id.bt_down, "field 'bt_down'", TextView.class);
    btDownClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btn_up' and method 'onClick'");
    target.btn_up = Utils.castView(view, R.id.btn_up, "field 'btn_up'", TextView.class);
    btnUpClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These plain views between the clickable groups get no listener.
    target.tv_shebeinub = Utils.findRequiredViewAsType(source, R.id.tv_shebeinub, "field 'tv_shebeinub'", TextView.class);
    target.show_image1 = Utils.findRequiredViewAsType(source, R.id.show_image1, "field 'show_image1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_1image, "field 'delete_1image' and method 'onClick'");
    target.delete_1image = Utils.castView(view, R.id.delete_1image, "field 'delete_1image'", ImageView.class);
    deleteImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Image view between the delete and add controls, bound without a listener.
    target.chuzuimage1 = Utils.findRequiredViewAsType(source, R.id.chuzuimage1, "field 'chuzuimage1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'add_image' and method 'onClick'");
    target.add_image = Utils.castView(view, R.id.add_image, "field 'add_image'", ImageView.class);
    addImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.demo, "field 'demo' and method 'onClick'");
    target.demo = Utils.castView(view, R.id.demo, "field 'demo'", TextView.class);
    demoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    // The three yj controls are the last clickable views bound; unbind clears them in the same
    // order.
    view = Utils.findRequiredView(source, R.id.yj_select_city, "field 'yjSelectCity' and method 'onClick'");
    target.yjSelectCity = Utils.castView(view, R.id.yj_select_city, "field 'yjSelectCity'", TextView.class);
    yjSelectCityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_daiman, "field 'yjDaiman' and method 'onClick'");
    target.yjDaiman = Utils.castView(view, R.id.yj_daiman, "field 'yjDaiman'", TextView.class);
    yjDaimanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_chengqi, "field 'yjChengqi' and method 'onClick'");
    target.yjChengqi = Utils.castView(view, R.id.yj_chengqi, "field 'yjChengqi'", TextView.class);
    yjChengqiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound as plain fields without listeners.
    target.flowlayout7 = Utils.findRequiredViewAsType(source, R.id.flowlayout7, "field 'flowlayout7'", TagFlowLayout.class);
    target.flowlayoutlx = Utils.findRequiredViewAsType(source, R.id.flowlayoutlx, "field 'flowlayoutlx'", TagFlowLayout.class);
    // A text input and a text counter, both plain fields.
    target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.douyu = Utils.findRequiredView(source, R.id.douyu, "field 'douyu'");
    // The scroll container and a relative layout are the last plain fields bound.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rlSelectCity = Utils.findRequiredViewAsType(source, R.id.rl_select_city, "field 'rlSelectCity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second call finds null and
    // throws.
    CaozuoShowZePubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the screen no longer holds views of a
    // layout that is gone.
    target.tv_back = null;
    target.et_name = null;
    target.et_phone = null;
    target.flowlayout1 = null;
    target.flowlayout2 = null;
    target.flowlayout3 = null;
    target.flowlayout4 = null;
    target.flowlayout5 = null;
    target.flowlayout6 = null;
    target.call_ibtn = null;
    target.btn_publish = null;
    target.et_buchongshuoming = null;
    target.select_price = null;
    target.select_price1 = null;
    target.line2 = null;
    target.select_city = null;
    target.bt_down = null;
    target.btn_up = null;
    target.tv_shebeinub = null;
    target.show_image1 = null;
    target.delete_1image = null;
    target.chuzuimage1 = null;
    target.add_image = null;
    target.demo = null;
    target.line1 = null;
    target.yjSelectCity = null;
    target.yjDaiman = null;
    target.yjChengqi = null;
    target.flowlayout7 = null;
    target.flowlayoutlx = null;
    target.etTsyq = null;
    target.tvNumber = null;
    target.douyu = null;
    target.scrollview = null;
    target.rlSelectCity = null;

    // Listeners are removed from the kept views. Each listener refers to the screen, so leaving
    // one in place would keep the screen reachable through its view.
    tvBackClickable.setOnClickListener(null);
    tvBackClickable = null;
    callIbtnClickable.setOnClickListener(null);
    callIbtnClickable = null;
    btnPublishClickable.setOnClickListener(null);
    btnPublishClickable = null;
    etBuchongshuomingClickable.setOnClickListener(null);
    etBuchongshuomingClickable = null;
    selectPriceClickable.setOnClickListener(null);
    selectPriceClickable = null;
    selectPrice1Clickable.setOnClickListener(null);
    selectPrice1Clickable = null;
    selectCityClickable.setOnClickListener(null);
    selectCityClickable = null;
    btDownClickable.setOnClickListener(null);
    btDownClickable = null;
    btnUpClickable.setOnClickListener(null);
    btnUpClickable = null;
    deleteImageClickable.setOnClickListener(null);
    deleteImageClickable = null;
    addImageClickable.setOnClickListener(null);
    addImageClickable = null;
    demoClickable.setOnClickListener(null);
    demoClickable = null;
    yjSelectCityClickable.setOnClickListener(null);
    yjSelectCityClickable = null;
    yjDaimanClickable.setOnClickListener(null);
    yjDaimanClickable = null;
    yjChengqiClickable.setOnClickListener(null);
    yjChengqiClickable = null;
  }
}
