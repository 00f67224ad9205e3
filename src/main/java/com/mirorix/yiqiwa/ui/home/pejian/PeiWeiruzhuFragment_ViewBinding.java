/*
 * Binds PeiWeiruzhuFragment's two LinearLayout fields to the pj and wx views under the given
 * source view and routes both clicks to onViewClicked. The views are also kept here so that unbind
 * can drop their listeners after clearing the fragment's fields, and calling unbind a second time
 * throws.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class PeiWeiruzhuFragment_ViewBinding implements Unbinder {
  private PeiWeiruzhuFragment target;

  private View pjView;

  private View wxView;

  public PeiWeiruzhuFragment_ViewBinding(final PeiWeiruzhuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pj, "field 'pj' and method 'onViewClicked'");
    target.pj = Utils.castView(view, R.id.pj, "field 'pj'", LinearLayout.class);
    pjView = view;
    // The debounced listener passes the tapped view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'onViewClicked'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", LinearLayout.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeiWeiruzhuFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pj = null;
    target.wx = null;

    pjView.setOnClickListener(null);
    pjView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
