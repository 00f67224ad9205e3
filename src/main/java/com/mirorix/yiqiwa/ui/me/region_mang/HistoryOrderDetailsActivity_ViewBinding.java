/*
 * Binds the activity's layout views to its fields and routes their clicks, following ButterKnife's
 * binding pattern. The constructor looks up each view by id in the given root, casts it to the
 * field's type and assigns it. Five of the views also get a debouncing click listener that
 * forwards to the activity's onClick, and those five views are kept in fields here. unbind undoes
 * both steps: it nulls every bound field on the activity and detaches the five listeners, and it
 * may run only once per binding.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class HistoryOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which then marks the binding as
   * cleared.
   */
  private HistoryOrderDetailsActivity target;

  /**
   * Back view, kept only so unbind can remove the listener set on it; the four fields below do the
   * same for the other clickable views.
   */
  private View view7f090093;

  private View view7f0900e2;

  private View view7f0900e3;

  private View view7f0900c5;

  private View view7f0900ca;

  @UiThread
  public HistoryOrderDetailsActivity_ViewBinding(HistoryOrderDetailsActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderDetailsActivity_ViewBinding(final HistoryOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming this description if the id is not in source, so a
    // layout missing any bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // The debouncing listener drops clicks that arrive before the previously accepted click has
    // been reset, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick, which must tell them apart by the view
        // it receives.
        target.onClick(p0);
      }
    });
    // Views without click handling go through findRequiredViewAsType, which does the lookup and
    // the cast in one call.
    target.order_state = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'order_state'", ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_shop_user, "field 'call_shop_user' and method 'onClick'");
    target.call_shop_user = Utils.castView(view, R.id.call_shop_user, "field 'call_shop_user'", TextView.class);
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_subscribe_user, "field 'call_subscribe_user' and method 'onClick'");
    target.call_subscribe_user = Utils.castView(view, R.id.call_subscribe_user, "field 'call_subscribe_user'", TextView.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.subscribe_username = Utils.findRequiredViewAsType(source, R.id.subscribe_username, "field 'subscribe_username'", TextView.class);
    target.subscribe_phone_num = Utils.findRequiredViewAsType(source, R.id.subscribe_phone_num, "field 'subscribe_phone_num'", TextView.class);
    target.subscribe_quyu = Utils.findRequiredViewAsType(source, R.id.subscribe_quyu, "field 'subscribe_quyu'", TextView.class);
    target.subscribe_dingdan_num = Utils.findRequiredViewAsType(source, R.id.subscribe_dingdan_num, "field 'subscribe_dingdan_num'", TextView.class);
    target.subscribe_date = Utils.findRequiredViewAsType(source, R.id.subscribe_date, "field 'subscribe_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_file, "field 'btn_file' and method 'onClick'");
    target.btn_file = Utils.castView(view, R.id.btn_file, "field 'btn_file'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_order_type = Utils.findRequiredViewAsType(source, R.id.line_order_type, "field 'line_order_type'", LinearLayout.class);
    target.line_order_explain = Utils.findRequiredViewAsType(source, R.id.line_order_explain, "field 'line_order_explain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.back = null;
    target.order_state = null;
    target.tv_tag = null;
    target.tv_title = null;
    target.call_shop_user = null;
    target.user_name = null;
    target.phone_num = null;
    target.quyu = null;
    target.money = null;
    target.start_time = null;
    target.call_subscribe_user = null;
    target.subscribe_username = null;
    target.subscribe_phone_num = null;
    target.subscribe_quyu = null;
    target.subscribe_dingdan_num = null;
    target.subscribe_date = null;
    target.btn_file = null;
    target.btn_sure = null;
    target.line_order_type = null;
    target.line_order_explain = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
