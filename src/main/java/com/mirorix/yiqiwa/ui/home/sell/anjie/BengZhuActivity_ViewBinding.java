/*
 * Connects BengZhuActivity's tvBack, ten imagejy image views, nine title/content text pairs and
 * bengzhuRv to views in its layout, and wires tv_back's click to the no-argument onViewClicked.
 * Every field is filled through a required lookup. A layout missing any of these ids, or holding
 * one of the wrong type, therefore fails during construction rather than later. unbind reverses
 * the work: it nulls each field, detaches the one listener it registered and may run only once.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class BengZhuActivity_ViewBinding implements Unbinder {
  private BengZhuActivity target;

  /**
   * The tv_back view, kept because it is the only one given a listener and unbind must remove it.
   */
  private View view7f090635;

  @UiThread
  public BengZhuActivity_ViewBinding(BengZhuActivity target) {
    // Searches the window's decor view when no narrower root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BengZhuActivity_ViewBinding(final BengZhuActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: throws if tv_back is absent, with the description string used only in the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f090635 = view;
    // Debounced listener; the target method takes no View, so the clicked view p0 is not
    // forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines lookup and cast, throwing if the id is absent or the view is
    // not an ImageView.
    target.imagejy1 = Utils.findRequiredViewAsType(source, R.id.imagejy1, "field 'imagejy1'", ImageView.class);
    target.imagejy2 = Utils.findRequiredViewAsType(source, R.id.imagejy2, "field 'imagejy2'", ImageView.class);
    target.imagejy3 = Utils.findRequiredViewAsType(source, R.id.imagejy3, "field 'imagejy3'", ImageView.class);
    target.imagejy4 = Utils.findRequiredViewAsType(source, R.id.imagejy4, "field 'imagejy4'", ImageView.class);
    target.imagejy5 = Utils.findRequiredViewAsType(source, R.id.imagejy5, "field 'imagejy5'", ImageView.class);
    target.imagejy6 = Utils.findRequiredViewAsType(source, R.id.imagejy6, "field 'imagejy6'", ImageView.class);
    target.imagejy7 = Utils.findRequiredViewAsType(source, R.id.imagejy7, "field 'imagejy7'", ImageView.class);
    target.imagejy8 = Utils.findRequiredViewAsType(source, R.id.imagejy8, "field 'imagejy8'", ImageView.class);
    target.imagejy9 = Utils.findRequiredViewAsType(source, R.id.imagejy9, "field 'imagejy9'", ImageView.class);
    target.imagejy0 = Utils.findRequiredViewAsType(source, R.id.imagejy0, "field 'imagejy0'", ImageView.class);
    // Titles and contents are bound pairwise by number, each required to be a TextView.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.content5 = Utils.findRequiredViewAsType(source, R.id.content5, "field 'content5'", TextView.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", TextView.class);
    target.title7 = Utils.findRequiredViewAsType(source, R.id.title7, "field 'title7'", TextView.class);
    target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'", TextView.class);
    target.title8 = Utils.findRequiredViewAsType(source, R.id.title8, "field 'title8'", TextView.class);
    target.content8 = Utils.findRequiredViewAsType(source, R.id.content8, "field 'content8'", TextView.class);
    target.title9 = Utils.findRequiredViewAsType(source, R.id.title9, "field 'title9'", TextView.class);
    target.content9 = Utils.findRequiredViewAsType(source, R.id.content9, "field 'content9'", TextView.class);
    // bengzhuRv is the list that BengZhuActivity.initData configures; like the others, a missing
    // or mistyped view fails here.
    target.bengzhuRv = Utils.findRequiredViewAsType(source, R.id.bengzhu_rv, "field 'bengzhuRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BengZhuActivity target = this.target;
    // Calling unbind twice throws here instead of dereferencing a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes the guard above reject any later
    // call.
    this.target = null;

    // Nulling the view fields drops the activity's references to its layout views.
    target.tvBack = null;
    target.imagejy1 = null;
    target.imagejy2 = null;
    target.imagejy3 = null;
    target.imagejy4 = null;
    target.imagejy5 = null;
    target.imagejy6 = null;
    target.imagejy7 = null;
    target.imagejy8 = null;
    target.imagejy9 = null;
    target.imagejy0 = null;
    target.title1 = null;
    target.content1 = null;
    target.title2 = null;
    target.content2 = null;
    target.title3 = null;
    target.content3 = null;
    target.title4 = null;
    target.content4 = null;
    target.title5 = null;
    target.content5 = null;
    target.title6 = null;
    target.content6 = null;
    target.title7 = null;
    target.content7 = null;
    target.title8 = null;
    target.content8 = null;
    target.title9 = null;
    target.content9 = null;
    target.bengzhuRv = null;

    // The listener captures target, so detaching it stops the tv_back view from keeping the
    // activity reachable.
    view7f090635.setOnClickListener(null);
    view7f090635 = null;
  }
}
