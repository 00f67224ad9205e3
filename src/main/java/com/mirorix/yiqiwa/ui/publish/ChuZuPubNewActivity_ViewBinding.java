/*
 * Connects ChuZuPubNewActivity's four clickable views to its fields and sends every tap to its
 * onViewClicked(View). The constructor finds and type-checks each id, stores the view on the
 * activity and in a private field, then attaches a debounced listener. unbind() clears the
 * activity fields and the listeners, and may run only once.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ChuZuPubNewActivity_ViewBinding implements Unbinder {
  private ChuZuPubNewActivity target;

  /**
   * Kept only so unbind() can remove the listener from each view.
   */
  private View tvBackView;

  private View wjtgView;

  private View czfbView;

  private View wjcsView;

  /**
   * Searches the decor view, so the activity's content must be set first.
   */
  public ChuZuPubNewActivity_ViewBinding(ChuZuPubNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuZuPubNewActivity_ViewBinding(final ChuZuPubNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing tv_back id, or a view there that is not a TextView, makes this throw
    // IllegalStateException naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // A second tap that arrives before the listener re-enables itself on the main thread is
    // ignored, so onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjtg, "field 'wjtg' and method 'onViewClicked'");
    target.wjtg = Utils.castView(view, R.id.wjtg, "field 'wjtg'", ImageView.class);
    wjtgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.czfb, "field 'czfb' and method 'onViewClicked'");
    target.czfb = Utils.castView(view, R.id.czfb, "field 'czfb'", ImageView.class);
    czfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjcs, "field 'wjcs' and method 'onViewClicked'");
    target.wjcs = Utils.castView(view, R.id.wjcs, "field 'wjcs'", ImageView.class);
    wjcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChuZuPubNewActivity target = this.target;
    // Calling unbind() twice throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.wjtg = null;
    target.czfb = null;
    target.wjcs = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    wjtgView.setOnClickListener(null);
    wjtgView = null;
    czfbView.setOnClickListener(null);
    czfbView = null;
    wjcsView.setOnClickListener(null);
    wjcsView = null;
  }
}
