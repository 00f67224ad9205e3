/*
 * Connects TiJIaoXinXIActivity to its layout. tv_back and btn_tijiao get debounced listeners that
 * call onViewClicked. For tv_back that finishes the activity; for btn_tijiao it checks et_pinpai
 * and then et_xinghao before showing the dialog. unbind detaches both listeners and nulls the four
 * fields, and it works once only.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class TiJIaoXinXIActivity_ViewBinding implements Unbinder {
  private TiJIaoXinXIActivity target;

  private View tvBackView;

  private View btnTijiaoView;

  public TiJIaoXinXIActivity_ViewBinding(TiJIaoXinXIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiJIaoXinXIActivity_ViewBinding(final TiJIaoXinXIActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked reads both EditTexts when btn_tijiao is tapped. For example, if et_pinpai
    // holds only spaces, trim gives an empty string, so a toast is shown and no dialog appears.
    target.etPinpai = Utils.findRequiredViewAsType(source, R.id.et_pinpai, "field 'etPinpai'", EditText.class);
    target.etXinghao = Utils.findRequiredViewAsType(source, R.id.et_xinghao, "field 'etXinghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
    btnTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiJIaoXinXIActivity target = this.target;
    // this.target is cleared before anything else, which is what makes this check catch a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPinpai = null;
    target.etXinghao = null;
    target.btnTijiao = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
  }
}
